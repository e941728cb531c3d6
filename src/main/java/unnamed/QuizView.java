/*
 * Lists the callbacks a quiz presenter calls on its screen. Each method has an empty default body,
 * so a screen implements only the ones it needs, and calls to the rest do nothing.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * What the quiz presenter tells its screen; each screen overrides the answers it shows.
 */
public interface QuizView extends BaseView {

    default void hideLoader() {
    }

    default void showQuizzes(GetQuizzs quizzs) {
    }

    default void showQuizData(QuizData quizData) {
    }

    /**
     * Receives the whole QuizData, like showQuizData, so a screen can draw progress apart from the
     * quiz itself.
     */
    default void showQuizProgress(QuizData quizData) {
    }

    default void showQuestion(Question question) {
    }

    default void showRanking(GetQuizRanking getQuizRanking) {
    }
}
