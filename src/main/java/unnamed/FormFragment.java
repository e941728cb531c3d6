/*
 * Builds the forms list as plain rows. The presenter is created with the view, loadForms runs on
 * every resume, and the presenter calls back showProgress and showForms. showForms rebuilds all
 * rows from the open forms followed by the finished ones, decides per row whether it opens for
 * filling in or for results, and also opens the form whose id came in the arguments. openForm
 * passes that choice and the id to SingleFormActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.form.activities.SingleFormActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The community's open and finished forms. A tap opens the form to fill in while it can still be
 * answered (open, and not answered yet or open to several answers), otherwise the user's results.
 * A form id in the arguments opens that form once the list has come.
 */
public class FormFragment extends Fragment implements FormView {

    public FormPresenter presenter;
    public LinearLayout formsLayout;
    public TextView noDataText;
    public View loader;
    /**
     * 0 means there is nothing to open; it is set back to 0 once that form has been opened.
     */
    public int formId;

    public static FormFragment newInstance(int formId) {
        FormFragment fragment = new FormFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("form_id_object_extra", formId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz, container, false);
        formsLayout = root.findViewById(R.id.llQuizzes);
        noDataText = root.findViewById(R.id.tvNoData);
        loader = root.findViewById(R.id.flLoader);
        // MainActivity hands the id over as an int, parsed from its String extra.
        formId = getArguments() != null ? getArguments().getInt("form_id_object_extra") : 0;
        // Its view is set right away, because loadForms in onResume makes the presenter call back
        // showProgress and showForms.
        presenter = new FormPresenter(MainApplication.component);
        presenter.view = this;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so a form just sent shows as answered.
        presenter.loadForms();
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void showProgress(boolean show) {
        loader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showForms(GetForms getForms) {
        // The response may arrive after the fragment has left its activity, and the rows need an
        // attached fragment.
        if (!isAdded()) {
            return;
        }
        // Rows are rebuilt from scratch on each load, so repeated resumes never duplicate them.
        formsLayout.removeAllViews();
        // A copy, so adding the finished forms leaves the response's own open list untouched,
        // which the play test below relies on.
        List<FormData> forms = new ArrayList<>(getForms.getForms());
        forms.addAll(getForms.getFinished());
        noDataText.setVisibility(forms.isEmpty() ? View.VISIBLE : View.GONE);
        FormData requested = null;
        for (FormData form : forms) {
            // Example: an open form already answered, with isMultiAnswers 0, gives false and shows
            // as answered; the same form with isMultiAnswers 1 gives true. A form only in the
            // finished list always gives false.
            boolean play = getForms.getForms().contains(form) && (!form.isUserAnswers() || form.isMultiAnswers() == 1);
            View row = getLayoutInflater().inflate(R.layout.row_quiz_item, formsLayout, false);
            ((TextView) row.findViewById(R.id.tvTitle)).setText(form.getTitle());
            ((TextView) row.findViewById(R.id.tvState)).setText(play ? R.string.form_to_fill : R.string.form_answered);
            // Each row captures its own form and play flag, fixed as they were at this load.
            row.setOnClickListener(v -> openForm(form, play));
            formsLayout.addView(row);
            // If the id matches more than once, the last match wins, which is one from the
            // finished part if present.
            if (form.getIdForm() == formId) {
                requested = form;
            }
        }
        // Done after the loop, so all rows are in place before the form opens over them.
        if (requested != null) {
            // Opened once: the list shows again on return.
            formId = 0;
            // Applies the same play rule as the rows.
            openForm(requested, getForms.getForms().contains(requested) && (!requested.isUserAnswers() || requested.isMultiAnswers() == 1));
        }
    }

    /**
     * Needs the fragment attached, since the intent is built from getActivity.
     */
    public void openForm(FormData form, boolean play) {
        Intent intent = new Intent(getActivity(), SingleFormActivity.class);
        // Uses the same key as the fragment's own argument, "form_id_object_extra".
        intent.putExtra("form_id_object_extra", form.getIdForm());
        intent.putExtra("IS_FORM_PLAY_EXTRA", play);
        startActivity(intent);
    }
}
