/*
 * Shows one inflated row per quiz in a LinearLayout and reloads through QuizPresenter, which calls
 * hideLoader and then showQuizzes with the fresh list. The quiz id and feed flag from newInstance
 * are read back in onCreateView, and the feed flag is passed on to every opened quiz.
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
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.quiz.SingleQuizActivity;

/**
 * The community's quizzes with their state; a tap opens the quiz. A quiz id in the arguments opens
 * that quiz once the list has come.
 */
public class QuizFragment extends Fragment implements QuizView {

    public QuizPresenter presenter;
    public LinearLayout quizzesLayout;
    public TextView noDataText;
    public View loader;
    public String quizId;
    public boolean fromFeed;

    public static QuizFragment newInstance(String quizId, boolean fromFeed) {
        QuizFragment fragment = new QuizFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_id_object_extra", quizId);
        arguments.putBoolean("quiz_from_feed_extra", fromFeed);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz, container, false);
        quizzesLayout = root.findViewById(R.id.llQuizzes);
        noDataText = root.findViewById(R.id.tvNoData);
        loader = root.findViewById(R.id.flLoader);
        // Without arguments, quizId stays null and fromFeed stays false, so no quiz opens by
        // itself.
        if (getArguments() != null) {
            quizId = getArguments().getString("quiz_id_object_extra");
            fromFeed = getArguments().getBoolean("quiz_from_feed_extra");
        }
        presenter = new QuizPresenter(MainApplication.component);
        presenter.view = this;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each return, so a quiz just played shows as answered.
        presenter.loadQuizzes();
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void showQuizzes(GetQuizzs quizzs) {
        // The list can arrive after the fragment is detached, when there is no screen to fill.
        if (!isAdded()) {
            return;
        }
        // The rows are cleared first because each resume reloads the list, which would otherwise
        // add the rows again.
        quizzesLayout.removeAllViews();
        noDataText.setVisibility(quizzs.getQuizzs().isEmpty() ? View.VISIBLE : View.GONE);
        QuizData requested = null;
        for (QuizData quiz : quizzs.getQuizzs()) {
            View row = getLayoutInflater().inflate(R.layout.row_quiz_item, quizzesLayout, false);
            ((TextView) row.findViewById(R.id.tvTitle)).setText(quiz.getTitreQuizz());
            ((TextView) row.findViewById(R.id.tvState)).setText(quiz.getQuizResults() != null ? R.string.quiz_answered : R.string.quiz_to_play);
            row.setOnClickListener(v -> openQuiz(quiz));
            quizzesLayout.addView(row);
            // A null quizId never matches, because equals is called on the quiz's id.
            if (quiz.getIdActionQuizz().equals(quizId)) {
                requested = quiz;
            }
        }
        if (requested != null) {
            // Opened once: the list shows again on return.
            quizId = null;
            // openQuiz runs only after every row is added, so the list is complete behind the
            // opened quiz.
            openQuiz(requested);
        }
    }

    public void openQuiz(QuizData quiz) {
        Intent intent = new Intent(getActivity(), SingleQuizActivity.class);
        intent.putExtra("quiz_id_object_extra", quiz.getIdActionQuizz());
        // Tells the quiz screen whether this quiz already has results.
        intent.putExtra("quiz_answerd_extra", quiz.getQuizResults() != null);
        intent.putExtra("quiz_from_feed_extra", fromFeed);
        startActivity(intent);
    }
}
