/*
 * Builds a result view once, from formData and formResult, both set by the caller before it is
 * shown. For each question of the form, it finds the matching answer in the result and writes one
 * row: the question, then everything given, joined by commas. Questions the result has no answer
 * for get no row.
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
import com.brabenex.roadoonetwork.models.form.FormAnswer;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormQuestion;
import com.brabenex.roadoonetwork.models.form.FormResult;
import com.brabenex.roadoonetwork.models.form.UserAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * One of the user's results of a form: each question with the text, the choices or the file sent.
 */
public class FormResultFragment extends Fragment {

    public FormData formData;
    public FormResult formResult;
    public LinearLayout answersLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_form_result, container, false);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(formData.getTitle());
        ((TextView) root.findViewById(R.id.tvDate)).setText(getString(R.string.form_result_date, formResult.getDateAdd()));
        answersLayout = root.findViewById(R.id.llAnswers);
        for (FormQuestion question : formData.getFormQuestions()) {
            UserAnswer answer = null;
            // There is no break, so with several answers for one question the last one wins.
            for (UserAnswer userAnswer : formResult.getAnswers()) {
                if (userAnswer.getIdFormQuestion() == question.getIdFormQuestion()) {
                    answer = userAnswer;
                }
            }
            if (answer == null) {
                continue;
            }
            View row = inflater.inflate(R.layout.row_quiz_item, answersLayout, false);
            ((TextView) row.findViewById(R.id.tvTitle)).setText(question.getQuestion());
            // Example: choices A (id 1), B (2) and C (3), answer ids [3,1], text "ok" and no file
            // give "A, C, ok". Choices follow the question's order, not the answer's, then come
            // the text and the file.
            List<String> given = new ArrayList<>();
            for (FormAnswer formAnswer : question.getAnswers()) {
                // Null-checked because an answer in a result may lack any of these values.
                if (answer.getIdFormAnswer() != null && answer.getIdFormAnswer().contains(formAnswer.getIdFormAnswer())) {
                    given.add(formAnswer.getAnswer());
                }
            }
            if (answer.getText() != null && !answer.getText().isEmpty()) {
                given.add(answer.getText());
            }
            if (answer.getFile() != null && !answer.getFile().isEmpty()) {
                // A file shows as its stored address.
                given.add(answer.getFile());
            }
            ((TextView) row.findViewById(R.id.tvState)).setText(String.join(", ", given));
            answersLayout.addView(row);
        }
        return root;
    }
}
