/*
 * Shows a form's results as rows built once, when the view is created, from formData. The caller
 * must set formData before the fragment is shown; nothing is loaded here. A tap makes a
 * FormResultFragment, hands it the same form and that result, and pushes it through the hosting
 * BaseActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormResult;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

/**
 * The user's results of one form, by date; a tap shows that result, and going back returns here.
 */
public class FormListFragment extends Fragment {

    public FormData formData;
    public LinearLayout resultsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz, container, false);
        // Hidden straight away because the results are already in formData.
        root.findViewById(R.id.flLoader).setVisibility(View.GONE);
        resultsLayout = root.findViewById(R.id.llQuizzes);
        // With no results there are no rows, and tvNoData stays as the layout has it.
        for (FormResult formResult : formData.getUserResults()) {
            View row = inflater.inflate(R.layout.row_quiz_item, resultsLayout, false);
            ((TextView) row.findViewById(R.id.tvTitle)).setText(getString(R.string.form_result_date, formResult.getDateAdd()));
            ((TextView) row.findViewById(R.id.tvState)).setText(getString(R.string.quiz_coins, formResult.getWins()));
            row.setOnClickListener(v -> {
                // The fields are set directly rather than through arguments, so both must be set
                // before the push.
                FormResultFragment formResultFragment = new FormResultFragment();
                formResultFragment.formData = formData;
                formResultFragment.formResult = formResult;
                ((BaseActivity) requireActivity()).pushFragment(formResultFragment, true, false, null);
            });
            resultsLayout.addView(row);
        }
        return root;
    }
}
