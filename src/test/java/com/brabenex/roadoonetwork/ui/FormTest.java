/*
 * Tests the forms screens under Robolectric against a BackendServer: the list in MainActivity,
 * filling in and sending a form in SingleFormActivity, the validation refusal, the result views,
 * and recreation. The open helper signs in with chooseCommunity, opens the forms from the drawer,
 * taps a row, and builds SingleFormActivity from the intent MainActivity started. The current
 * helper then reads whichever fragment SingleFormActivity shows, whether play, result or list. The
 * seeded server holds three stored answers, and the tests count on that number.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.form.activities.SingleFormActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import unnamed.FormFragment;
import unnamed.FormListFragment;
import unnamed.FormPlayFragment;
import unnamed.FormResultFragment;

/** Forms: the list, filling one in and sending it, and the results. */
@RunWith(RobolectricTestRunner.class)
public class FormTest {

    /**
     * Set before every test and stopped after it; the tests read its form_answers array to see
     * what a send stored.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Alice's forms in Blue Team, from the drawer; returns the listed fragment. */
    static FormFragment openForms(MainActivity main) throws InterruptedException {
        // The drawer item loads the forms asynchronously, so the wait lasts until the FormFragment
        // shows all three rows seeded for this user and community.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_forms, 0);
        await(() -> main.getCurrentFragment() instanceof FormFragment && ((FormFragment) main.getCurrentFragment()).formsLayout.getChildCount() == 3);
        return (FormFragment) main.getCurrentFragment();
    }

    /** Opens the form listed at that row, as a tap does. */
    static SingleFormActivity open(int row) throws InterruptedException {
        // Each call signs in again and builds a new MainActivity, so one test can open several
        // forms in a row.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openForms(main).formsLayout.getChildAt(row).performClick();
        // Building the activity from the intent MainActivity started means it gets the same extras
        // a real tap would give it.
        SingleFormActivity form = Robolectric.buildActivity(SingleFormActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> current(form) != null);
        return form;
    }

    static Fragment current(SingleFormActivity activity) {
        // Returns null until SingleFormActivity has committed its first fragment, which is why
        // open waits on it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void listShowsFormsAndOpensThemByState() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FormFragment forms = openForms(main);
        assertEquals("To fill in", ((TextView) forms.formsLayout.getChildAt(0).findViewById(R.id.tvState)).getText().toString());
        assertEquals("Answered", ((TextView) forms.formsLayout.getChildAt(1).findViewById(R.id.tvState)).getText().toString());
        // The "To fill in" row opens form 1 with IS_FORM_PLAY_EXTRA true, which means play mode.
        forms.formsLayout.getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(1, play.getIntExtra("form_id_object_extra", 0));
        assertTrue(play.getBooleanExtra("IS_FORM_PLAY_EXTRA", false));

        // A notification's form id comes to MainActivity as a String and opens that form directly.
        Intent fromNotification = new Intent().putExtra("fragment_name_extra", "FormFragment").putExtra("form_id_object_extra", "2");
        // The form is started some time after setup, so the test waits with peek, which leaves the
        // intent in place for getNextStartedActivity below.
        MainActivity notified = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        await(() -> shadowOf(notified).peekNextStartedActivity() != null);
        Intent view = shadowOf(notified).getNextStartedActivity();
        // The string "2" arrives as int 2. The default of true in getBooleanExtra means the check
        // fails if the mode extra is missing, not only if it is true.
        assertEquals(2, view.getIntExtra("form_id_object_extra", 0));
        assertFalse(view.getBooleanExtra("IS_FORM_PLAY_EXTRA", true));
    }

    @Test
    public void filledFormIsSentWithItsFileAndStored() throws Exception {
        SingleFormActivity form = open(0);
        FormPlayFragment play = (FormPlayFragment) current(form);
        // Form 1 has a progression before sending; the end of the test checks that sending empties
        // it.
        assertTrue(form.formPresenter.getProgression(1) != null);
        ((EditText) play.questionsLayout.getChildAt(1)).setText("The Blues");
        ((CheckBox) play.questionsLayout.getChildAt(4)).setChecked(true);
        File photo = File.createTempFile("team", ".png");
        // The three bytes give the file some content. The file's Uri then reaches the fragment as
        // an OK activity result, the way a picked file would.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        play.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        play.sendButton.performClick();
        // The activity finishes only after a send succeeds, so waiting on isFinishing waits for
        // the server round trip.
        await(form::isFinishing);

        // Index 3 is the first new entry after the three seeded answers, so this is the answer
        // just sent.
        JsonObject stored = server.state().getAsJsonArray("form_answers").get(3).getAsJsonObject();
        assertEquals("1", stored.get("id_form").getAsString());
        assertEquals("The Blues", stored.getAsJsonArray("answers").get(0).getAsJsonObject().get("text").getAsString());
        // The checked box is sent as a list of id_form_answer ids rather than as text, and the
        // file answer as a server path under /uploads/.
        assertEquals(122, stored.getAsJsonArray("answers").get(1).getAsJsonObject().getAsJsonArray("id_form_answer").get(0).getAsInt());
        assertTrue(stored.getAsJsonArray("answers").get(2).getAsJsonObject().get("file").getAsString().startsWith("/uploads/"));
        // After a successful send, the form keeps one user result and its progression holds no
        // answers.
        assertEquals(1, form.formPresenter.getForm(1).getUserResults().size());
        assertTrue(form.formPresenter.getProgression(1).getUserReponses().isEmpty());
    }

    @Test
    public void requiredQuestionLeftEmptyIsRefused() throws InterruptedException {
        SingleFormActivity form = open(0);
        FormPlayFragment play = (FormPlayFragment) current(form);
        // With nothing filled in, sending is refused before any request: the error names the
        // required question, the activity stays open and form_answers still holds 3.
        play.sendButton.performClick();
        assertEquals(View.VISIBLE, play.errorText.getVisibility());
        assertEquals("Please answer: Which name should the board show?", play.errorText.getText().toString());
        assertFalse(form.isFinishing());
        assertEquals(3, server.state().getAsJsonArray("form_answers").size());
    }

    @Test
    public void resultsShowOneOrListSeveral() throws InterruptedException {
        // A form with one result opens straight to FormResultFragment. A form with several results
        // opens FormListFragment, and tapping a row there shows that result.
        SingleFormActivity one = open(1);
        FormResultFragment result = (FormResultFragment) current(one);
        assertEquals("Sushi bar", ((TextView) result.answersLayout.getChildAt(0).findViewById(R.id.tvState)).getText().toString());

        SingleFormActivity several = open(2);
        FormListFragment list = (FormListFragment) current(several);
        assertEquals(2, list.resultsLayout.getChildCount());
        list.resultsLayout.getChildAt(1).performClick();
        await(() -> current(several) instanceof FormResultFragment);
        assertEquals("Quiet", ((TextView) ((FormResultFragment) current(several)).answersLayout.getChildAt(0).findViewById(R.id.tvState)).getText().toString());
        // The home menu item, as sent by the toolbar's up arrow, goes back from a result to the
        // list and leaves the activity open.
        several.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        await(() -> current(several) instanceof FormListFragment);
        assertFalse(several.isFinishing());
    }

    @Test
    public void formKeepsItsIdAndModeWhenRecreated() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openForms(main).formsLayout.getChildAt(0).performClick();
        // recreate() destroys and rebuilds the activity, so formId, playMode and the fragment's
        // formData must come back from saved state or the intent.
        SingleFormActivity form = Robolectric.buildActivity(SingleFormActivity.class, shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        // Runs the transactions queued by the rebuilt activity, so that current() finds the new
        // fragment.
        ShadowLooper.idleMainLooper();
        assertEquals(1, form.formId);
        assertTrue(form.playMode);
        assertEquals(1, ((FormPlayFragment) current(form)).formData.getIdForm());
    }
}
