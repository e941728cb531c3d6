/*
 * Shows the title and description of the quiz whose id arrives in the arguments, loaded through a
 * QuizPresenter made here. The start button hands the same id to SingleQuizActivity, flagged as
 * coming from the feed. It then finishes the hosting activity, so going back does not return to
 * this start page.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.ui.quiz.SingleQuizActivity;

/**
 * A quiz's title and description. Starting opens the quiz on its questions, after the last one
 * answered, as the quiz screen does for a quiz opened from the feed.
 */
public class QuizStartFragment extends Fragment {

    public QuizPresenter presenter;
    public Button startButton;
    public String quizId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz_start, container, false);
        presenter = new QuizPresenter(MainApplication.component);
        // Kept in a field because the click listener reads it later, after onCreateView has
        // returned.
        quizId = getArguments().getString("quiz_id_object_extra");
        QuizData quizData = presenter.loadQuiz(quizId);
        // When the quiz is not found the texts keep their layout values, but the button still
        // starts the quiz with the id.
        if (quizData != null) {
            ((TextView) root.findViewById(R.id.tvTitle)).setText(quizData.getTitreQuizz());
            ((TextView) root.findViewById(R.id.tvDescription)).setText(quizData.getDescriptionQuizz());
        }
        startButton = root.findViewById(R.id.btnStart);
        startButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SingleQuizActivity.class);
            intent.putExtra("quiz_id_object_extra", quizId);
            intent.putExtra("quiz_from_feed_extra", true);
            startActivity(intent);
            // finish runs after startActivity, so the new screen is already requested when the
            // host closes.
            requireActivity().finish();
        });
        return root;
    }
}
