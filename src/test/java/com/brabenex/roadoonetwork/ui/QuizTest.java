/*
 * Drives the quiz screens under Robolectric against a local backend: the drawer's quiz list,
 * playing a quiz question by question, leaving and resuming, an answered quiz's result and the
 * ranking. The static helpers chain together: quizList signs in and waits for both quiz rows,
 * openQuiz taps one and builds the quiz screen from the fired intent, start moves from the start
 * screen to a new quiz activity, and answer ticks choices and waits for the next fragment. Every
 * step waits on the fragment in the container, since question and result screens are swapped in
 * asynchronously. Scores and points are read back from the server state.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.quiz.QuizRankingActivity;
import com.brabenex.roadoonetwork.ui.quiz.SingleQuizActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import unnamed.QuestionFragment;
import unnamed.QuizFragment;
import unnamed.QuizResultFragment;
import unnamed.QuizStartFragment;

/** Quizzes: the list, playing one, an answered one and the ranking. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * A new backend per test, so answers and progressions from one test never carry over.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // Started before and stopped after every test, so each run reuses the same port.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Alice's quizzes in Blue Team, from the drawer. */
    static MainActivity quizList() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navView.getMenu().performIdentifierAction(R.id.navigation_quiz, 0);
        // The list fills asynchronously, so the wait needs both the quiz fragment in place and
        // exactly its two quiz rows added.
        await(() -> main.getCurrentFragment() instanceof QuizFragment && ((QuizFragment) main.getCurrentFragment()).quizzesLayout.getChildCount() == 2);
        return main;
    }

    /** Taps the quiz listed at that row and opens the quiz screen it asks for. */
    static SingleQuizActivity openQuiz(int row) throws InterruptedException {
        MainActivity main = quizList();
        ((QuizFragment) main.getCurrentFragment()).quizzesLayout.getChildAt(row).performClick();
        // The quiz screen is built from the intent the row fired, so the quiz id and answered flag
        // arrive as extras.
        SingleQuizActivity quiz = Robolectric.buildActivity(SingleQuizActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Returns only once a first fragment is in the container, whether start screen or result.
        await(() -> current(quiz) != null);
        return quiz;
    }

    /** From the start screen, starts the quiz on its questions. */
    static SingleQuizActivity start(SingleQuizActivity quiz) throws InterruptedException {
        ((QuizStartFragment) current(quiz)).startButton.performClick();
        // Starting finishes the start screen and launches a fresh quiz activity, which this helper
        // builds and waits on until a question shows.
        assertTrue(quiz.isFinishing());
        SingleQuizActivity playing = Robolectric.buildActivity(SingleQuizActivity.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
        await(() -> current(playing) instanceof QuestionFragment);
        return playing;
    }

    static Fragment current(SingleQuizActivity activity) {
        // The fragment now in the shared container decides which quiz screen is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    static String questionShown(SingleQuizActivity quiz) {
        // Questions are identified by the id string that the question fragment holds.
        return ((QuestionFragment) current(quiz)).question.getIdActionQuizzQuestion();
    }

    /** Ticks the answers at these indexes and validates, then waits for the next screen. */
    static void answer(SingleQuizActivity quiz, int... choices) throws InterruptedException {
        QuestionFragment question = (QuestionFragment) current(quiz);
        // Each index is a child of the answers layout, checked directly; several indexes tick
        // several answers.
        for (int i : choices) ((CompoundButton) question.reponsesLayout.getChildAt(i)).setChecked(true);
        question.validateButton.performClick();
        // Compared by identity, so the wait ends as soon as the question fragment is replaced by
        // the next question or by the result.
        await(() -> current(quiz) != question);
    }

    @Test
    public void listShowsQuizStatesAndOpensThem() throws InterruptedException {
        MainActivity main = quizList();
        QuizFragment list = (QuizFragment) main.getCurrentFragment();
        assertEquals("To play", ((TextView) list.quizzesLayout.getChildAt(0).findViewById(R.id.tvState)).getText().toString());
        assertEquals("Answered", ((TextView) list.quizzesLayout.getChildAt(1).findViewById(R.id.tvState)).getText().toString());
        list.quizzesLayout.getChildAt(0).performClick();
        Intent toPlay = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleQuizActivity.class.getName(), toPlay.getComponent().getClassName());
        // Row 0 opens quiz "1" as not answered; default true, so a missing extra fails the check.
        assertEquals("1", toPlay.getStringExtra("quiz_id_object_extra"));
        assertFalse(toPlay.getBooleanExtra("quiz_answerd_extra", true));
        list.quizzesLayout.getChildAt(1).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("quiz_answerd_extra", false));
    }

    @Test
    public void playedQuizIsScoredByTheServerWithWrongAnswerCountedWrong() throws InterruptedException {
        SingleQuizActivity quiz = start(openQuiz(0));
        // Questions run "11", "12", "13" in order, each shown after the one before is validated.
        assertEquals("11", questionShown(quiz));
        assertEquals(View.VISIBLE, ((QuestionFragment) current(quiz)).timerText.getVisibility());
        answer(quiz, 0);
        assertEquals("12", questionShown(quiz));
        answer(quiz, 0, 1);
        assertEquals("13", questionShown(quiz));
        // The wrong answer is picked and the question's 20 seconds run out, which sends it.
        QuestionFragment last = (QuestionFragment) current(quiz);
        ((CompoundButton) last.reponsesLayout.getChildAt(1)).setChecked(true);
        // Idling 21 seconds runs the main looper past the 20-second timer, so the picked answer is
        // sent without a tap.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(last.answerSent);
        await(() -> current(quiz) instanceof QuizResultFragment);

        QuizResultFragment result = (QuizResultFragment) current(quiz);
        assertEquals("2 / 3 good answers", result.scoreText.getText().toString());
        assertEquals("30 coins won", result.coinsText.getText().toString());
        assertEquals(View.VISIBLE, quiz.fragmentIcon.getVisibility());
        // Points come from the server's membership row, not the screen; a delta of 0 demands an
        // exact match.
        assertEquals(150, QuizRoutesState.points(server, "1"), 0);
    }

    @Test
    public void leavingMidQuizSendsTheAnswerAndReopeningResumesAfterIt() throws InterruptedException {
        SingleQuizActivity quiz = start(openQuiz(0));
        ((CompoundButton) ((QuestionFragment) current(quiz)).reponsesLayout.getChildAt(1)).setChecked(true);
        // The toolbar home item leaves the quiz mid-question; the ticked answer must still reach
        // the server before the screen closes.
        quiz.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(quiz.isFinishing());
        // The progression is written asynchronously, so the test waits for one entry before
        // reading its response id.
        await(() -> server.state().getAsJsonArray("quiz_progressions").size() == 1);
        JsonObject progression = server.state().getAsJsonArray("quiz_progressions").get(0).getAsJsonObject();
        assertEquals(112, progression.get("id_action_quizz_reponse").getAsInt());

        SingleQuizActivity resumed = start(openQuiz(0));
        // Reopening skips the answered first question, and the question fragment's arguments give
        // its number as 2.
        assertEquals("12", questionShown(resumed));
        assertEquals(2, current(resumed).getArguments().getInt("current_question_number_extra"));
    }

    @Test
    public void answeredQuizOpensOnItsResult() throws InterruptedException {
        // Row 1 is already answered, so the quiz screen opens straight on its result with no start
        // screen.
        SingleQuizActivity quiz = openQuiz(1);
        QuizResultFragment result = (QuizResultFragment) current(quiz);
        assertEquals("1 / 2 good answers", result.scoreText.getText().toString());
        assertEquals("5 coins won", result.coinsText.getText().toString());
        // The header icon opens the ranking, passing the quiz id and name as extras.
        quiz.fragmentIcon.performClick();
        Intent ranking = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizRankingActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals("2", ranking.getStringExtra("quiz_id_object_extra"));
        assertEquals("Company history", ranking.getStringExtra("quiz_name_object_extra"));
    }

    @Test
    public void rankingListsPlayersWithOwnRankAndOpensProfiles() throws InterruptedException {
        quizList();
        Intent intent = new Intent().putExtra("quiz_id_object_extra", "2").putExtra("quiz_name_object_extra", "Company history");
        QuizRankingActivity ranking = Robolectric.buildActivity(QuizRankingActivity.class, intent).setup().get();
        // The root layout turns visible only after the ranking arrives, so the counts and texts
        // are read afterward.
        await(() -> ranking.rootLayout.getVisibility() == View.VISIBLE);
        assertEquals(3, ranking.adapter.getItemCount());
        // Alice is ranked 2 out of 2, while the list adapter holds 3 items.
        assertEquals("2", ranking.positionText.getText().toString());
        assertEquals("2", ranking.positionMaxText.getText().toString());
        assertEquals("Alice Martin", ranking.nameText.getText().toString());
        assertEquals("1 / 2", ranking.answersText.getText().toString());
        // Draining the looper lets the RecyclerView lay out its rows before a holder is looked up.
        ShadowLooper.idleMainLooper();
        ranking.rankingsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult profile = shadowOf(ranking).getNextStartedActivityForResult();
        assertEquals(103, profile.requestCode);
        assertEquals("com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity", profile.intent.getComponent().getClassName());
        assertEquals("2", profile.intent.getStringExtra("user_id_extra"));

        // An empty quiz id makes the ranking finish itself at once.
        QuizRankingActivity empty = Robolectric.buildActivity(QuizRankingActivity.class, new Intent().putExtra("quiz_id_object_extra", "")).setup().get();
        assertTrue(empty.isFinishing());
    }

    /** The user's points in Blue Team, as the server holds them. */
    static final class QuizRoutesState {
        /**
         * Finds the row for this user in membership "1" and returns its points, or -1 when no row
         * matches.
         */
        static double points(BackendServer server, String userId) {
            for (var e : server.state().getAsJsonArray("memberships")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("id_user").getAsString().equals(userId) && m.get("id_action").getAsString().equals("1")) return m.get("points").getAsDouble();
            }
            return -1;
        }
    }

    @Test
    public void quizAndItsRankingKeepTheQuizWhenRecreated() throws InterruptedException {
        SingleQuizActivity quiz = openQuiz(0);
        ((QuizStartFragment) current(quiz)).startButton.performClick();
        // Recreating the playing screen straight away must still show the first question, "11".
        SingleQuizActivity playing = Robolectric.buildActivity(SingleQuizActivity.class, shadowOf(quiz).getNextStartedActivity()).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals("11", questionShown(playing));
        // The answered screen keeps its quiz id and result fragment across recreation.
        SingleQuizActivity answered = Robolectric.buildActivity(SingleQuizActivity.class, new Intent()
                .putExtra("quiz_id_object_extra", "2").putExtra("quiz_answerd_extra", true)).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals("2", answered.quizId);
        assertTrue(current(answered) instanceof QuizResultFragment);

        Intent intent = new Intent().putExtra("quiz_id_object_extra", "2").putExtra("quiz_name_object_extra", "Company history");
        ActivityController<QuizRankingActivity> first = Robolectric.buildActivity(QuizRankingActivity.class, intent).setup();
        await(() -> first.get().rootLayout.getVisibility() == View.VISIBLE); // its answer is not left to the destroyed screen
        QuizRankingActivity ranking = first.recreate().get();
        // After recreation the ranking keeps its title from the extras, does not finish, and shows
        // its content again.
        assertFalse(ranking.isFinishing());
        assertEquals("Company history", ranking.toolBarTitle.getText().toString());
        await(() -> ranking.rootLayout.getVisibility() == View.VISIBLE);
    }
}
