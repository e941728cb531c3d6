/*
 * Builds the result screen for one quiz: it inflates the layout, creates its own QuizPresenter,
 * loads the quiz whose id came in the arguments and, only when that quiz carries results, fills
 * the title, the correct-answer count over the question count, and the formatted coins.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.quiz.QuizData;

/**
 * A played quiz's result as the server scored it: good answers and coins won.
 */
public class QuizResultFragment extends Fragment {

    public QuizPresenter presenter;
    public QuizData quizData;
    public TextView scoreText;
    public TextView coinsText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz_result, container, false);
        scoreText = root.findViewById(R.id.tvScore);
        coinsText = root.findViewById(R.id.tvCoins);
        presenter = new QuizPresenter(MainApplication.component);
        // The id is read under the same argument key that QuizStartFragment reads.
        quizData = presenter.loadQuiz(getArguments().getString("quiz_id_object_extra"));
        if (quizData != null && quizData.getQuizResults() != null) {
            ((TextView) root.findViewById(R.id.tvTitle)).setText(quizData.getTitreQuizz());
            // Example: 7 correct answers in a quiz of 10 questions gives the quiz_score string the
            // arguments 7 and 10.
            scoreText.setText(getString(R.string.quiz_score, quizData.getQuizResults().getNbCorrectAnswers(), quizData.getQuestions().size()));
            // getMiles returns text, so it is parsed to a double before the shared PriceFormatter
            // formats it.
            coinsText.setText(getString(R.string.quiz_coins,
                    PriceFormatter.getFormatter().format(Double.parseDouble(quizData.getQuizResults().getMiles()))));
        }
        return root;
    }
}
