package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Start screen of the quizzes; its content comes with that area.
 */
public class QuizFragment extends Fragment {

    public static QuizFragment newInstance(String quizId, boolean fromFeed) {
        return new QuizFragment();
    }
}
