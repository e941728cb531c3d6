/*
 * Opens the ranking screen for the quiz the single-quiz screen holds, passing its id and title;
 * activity.quizData must be loaded before the icon can be tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.quiz.QuizRankingActivity;
import com.brabenex.roadoonetwork.ui.quiz.SingleQuizActivity;

/**
 * The quiz screen's right icon, shown with the result: opens the quiz's ranking.
 */
public class QuizIconClickListener implements View.OnClickListener {

    private final SingleQuizActivity activity;

    public QuizIconClickListener(SingleQuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QuizRankingActivity.class);
        // The quiz is read at click time, so the ranking follows whichever quiz the screen holds
        // at that moment.
        intent.putExtra("quiz_id_object_extra", activity.quizData.getIdActionQuizz());
        intent.putExtra("quiz_name_object_extra", activity.quizData.getTitreQuizz());
        activity.startActivity(intent);
    }
}
