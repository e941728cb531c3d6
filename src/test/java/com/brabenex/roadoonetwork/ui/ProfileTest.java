/*
 * Drives the profile and settings screens end to end under Robolectric against a local backend
 * whose JSON state the tests read and change directly. Each test first signs Alice into Blue Team
 * through the shared start-flow helper, then builds the screens from the intents that earlier
 * screens fire, so extras pass the way the app passes them. Asynchronous work is awaited through
 * visible signals: a loaded user, a hidden progress dialog, a stopped refresh spinner or a server
 * array appearing. Local state in Realm and preferences is checked beside the server state, so
 * each test covers both sides of a request.
 */
package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;


import com.batch.android.Batch;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.challenges.ChallengesData;
import com.brabenex.roadoonetwork.models.challenges.Objectif;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.post.activities.PhotoGalleryActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.ui.userprofile.UserProfileActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import unnamed.DatePickerCallbacks;
import unnamed.FieldAdapter;
import unnamed.MainApplication;

/** The settings screen and the public profile, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Holds a fresh backend per test; its state is the live JSON that the app's requests read and
     * write.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // A new server starts before every test and stops after it, so state changed by one test
        // never reaches the next one on the same port.
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the live object for the first user, so an addProperty call here changes what the app
     * fetches next, and reads show what the app last sent.
     */
    private JsonObject alice() {
        return server.state().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** Alice in Blue Team, from the main screen's settings icon. */
    private static UserProfileActivity openSettings() throws InterruptedException {
        // Sign-in and community choice come first because the main screen and the settings screen
        // read the session they leave behind.
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivUserProfileSettings).performClick();
        // The settings screen is built from the intent the icon fired, not a blank one, so any
        // extras it carries reach the screen.
        return Robolectric.buildActivity(UserProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void settingsShowTheUserAndSendAChangedSwitch() throws InterruptedException {
        UserProfileActivity settings = openSettings();
        // Puts a challenge in the local Realm before the refresh; the objective progression of 3
        // is what the bulletins count is expected to show.
        MainApplication.component.realm.executeTransaction(r -> {
            ChallengesData medals = new ChallengesData();
            medals.setNom("Money Time Classement - June");
            medals.setObjectif(new Objectif());
            medals.getObjectif().setObjectifProgression(3);
            r.copyToRealm(medals);
        });
        settings.onRefresh();
        assertEquals("Alice Martin", settings.nameText.getText().toString());
        assertEquals("120", settings.moneyText.getText().toString());
        assertEquals("3", settings.bulletinsText.getText().toString());
        assertEquals(View.VISIBLE, settings.mailNotifsLayout.getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rlHelp).getVisibility());
        // The update button starts disabled and turns on only once a switch differs from the
        // loaded value, here the public-profile switch going from on to off.
        assertFalse(settings.updateButton.isEnabled());
        settings.publicProfileSwitch.setChecked(false);
        assertTrue(settings.updateButton.isEnabled());
        settings.updateButton.performClick();
        // The dialog hides once the update request has finished, so the server state read below is
        // final.
        await(() -> !settings.progressDialog.isShowing());
        // Unchecking the switch reaches the server as 0, and the button is disabled again because
        // the sent value is now the new baseline.
        assertEquals(0, alice().get("allow_display_profile").getAsInt());
        assertFalse(settings.updateButton.isEnabled());
    }

    @Test
    public void settingsRefreshRedrawsFromTheServer() throws InterruptedException {
        UserProfileActivity settings = openSettings();
        assertTrue(settings.mailNotifsSwitch.isChecked());
        // Changes the server value only; the switch must stay checked until the refresh item asks
        // the server again.
        alice().addProperty("allow_notifs_mail", 0);
        shadowOf(settings).clickMenuItem(R.id.refresh);
        // The spinner stops when the refresh reply has been applied, so the switch is read after
        // the redraw.
        await(() -> !settings.refreshLayout.isRefreshing());
        assertFalse(settings.mailNotifsSwitch.isChecked());
    }

    @Test
    public void settingsRowsOpenTermsAndCommunityChoice() throws InterruptedException {
        UserProfileActivity settings = openSettings();
        settings.findViewById(R.id.rlGUC).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(CGUActivity.class.getName(), terms.getComponent().getClassName());
        // Default true, so the check fails if the terms row leaves the media extra out instead of
        // sending false.
        assertFalse(terms.getBooleanExtra("is_media_extra", true));
        settings.findViewById(R.id.rlGCUMedia).performClick();
        // Each click queues a new intent; getNextStartedActivity takes them in order, so each row
        // is checked against its own intent.
        assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("is_media_extra", false));
        settings.findViewById(R.id.rlSwitchCommunity).performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("switch_community_extra", false));
    }

    @Test
    public void logoutTracksThePageAndClearsTheSession() throws InterruptedException {
        UserProfileActivity settings = openSettings();
        shadowOf(settings).clickMenuItem(R.id.logout);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("log_out_extra", false));
        // Default "x" tells a removed key from one set to an empty string; logout must leave the
        // token as empty text.
        assertEquals("", MainApplication.component.preferences.getPreferences().getString("token_extra", "x"));
        assertNull(MainApplication.component.realm.where(User.class).findFirst());
        assertNull(Batch.User.identifier);
        // The page-time report is sent after the login screen starts, so the test waits for the
        // server to record it before reading the first entry.
        await(() -> server.state().has("page_times"));
        assertEquals("39", server.state().getAsJsonArray("page_times").get(0).getAsJsonObject().get("page").getAsString());
    }

    /**
     * Builds the public profile for any user id and returns only once its user has loaded, so the
     * field checks that follow see bound data.
     */
    static PublicProfileActivity openProfile(String userId) throws InterruptedException {
        Intent intent = new Intent().putExtra("user_id_extra", userId);
        PublicProfileActivity profile = Robolectric.buildActivity(PublicProfileActivity.class, intent).setup().get();
        await(() -> profile.user != null);
        return profile;
    }

    @Test
    public void anotherMembersProfileShowsAllowedFieldsAndCustomFields() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        PublicProfileActivity profile = openProfile("2");
        assertEquals("Bob", profile.firstNameText.getText().toString());
        assertEquals(View.VISIBLE, profile.cityLayout.getVisibility());
        assertEquals("Nantes", profile.cityText.getText().toString());
        assertEquals(View.VISIBLE, profile.customFieldsList.getVisibility());
        assertEquals(1, profile.adapter.getItemCount());
        assertEquals("Hobby", profile.displayedFields.get(0).getNomField());
        // A member viewing someone else's profile gets no options menu, so the field stays null.
        assertNull(profile.menu);
    }

    @Test
    public void anotherMembersPrivateProfileShowsOnlyTheName() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        JsonObject bob = server.state().getAsJsonArray("users").get(1).getAsJsonObject();
        // Bob's profile is made private on the server before the screen loads; only the full-name
        // row may stay visible.
        bob.addProperty("allow_display_profile", 0);
        PublicProfileActivity profile = openProfile("2");
        assertEquals(View.VISIBLE, profile.fullNameLayout.getVisibility());
        for (View row : new View[]{profile.emailLayout, profile.cityLayout, profile.phoneLayout, profile.quoteLayout, profile.birthdayLayout}) {
            assertEquals(View.GONE, row.getVisibility());
        }
    }

    @Test
    public void headerPictureOpensOwnProfileWithItsMenu() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivProfilePicture).performClick();
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        // The header picture starts the profile for a result; the screen is then opened by id from
        // the extra rather than from this intent.
        assertEquals(103, next.requestCode);
        assertEquals(PublicProfileActivity.class.getName(), next.intent.getComponent().getClassName());
        PublicProfileActivity profile = openProfile(next.intent.getStringExtra("user_id_extra"));
        assertEquals("Alice", profile.firstNameText.getText().toString());
        assertEquals(View.VISIBLE, profile.emailLayout.getVisibility());
        // Alice's own profile shows her email row and an edit item that other members' profiles
        // lack.
        assertEquals(true, profile.menu.findItem(R.id.edit).isVisible());
    }

    /** The device's pictures as the media store lists them: one file made by the test. */
    public static class Pictures extends ContentProvider {
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void editOwnProfileSendsFieldsPicturesBirthdayAndCustomFields() throws Exception {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // A three-byte temp file is enough for the gallery to list a path; its content is never
        // checked.
        Pictures.picture = File.createTempFile("picture", ".png");
        Files.write(Pictures.picture.toPath(), new byte[]{1, 2, 3});
        // Registering under the media-store authority routes the gallery's image query to
        // Pictures, and the granted permission lets the gallery list images at all.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PublicProfileActivity profile = openProfile("1");
        shadowOf(profile).clickMenuItem(R.id.edit);
        assertEquals(View.VISIBLE, profile.cityEdit.getVisibility());
        profile.cityEdit.setText("Grenoble");

        profile.profilePicture.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The picture tap starts the gallery for a result with this request code, which
        // receiveResult must echo back.
        assertEquals(102, pick.requestCode);
        PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, pick.intent).setup().get();
        await(() -> gallery.imageAdapter != null);
        View cell = gallery.imageAdapter.getView(0, null, gallery.gridView);
        // Clicking the cell's child view with id 0 selects the picture before the menu item
        // confirms the choice.
        cell.findViewById(0).performClick();
        shadowOf(gallery).clickMenuItem(R.id.menu_item);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        // Robolectric does not pass results between activities, so the gallery's result intent is
        // handed to the profile by hand.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(Pictures.picture.getPath(), profile.profilePicPath);

        profile.birthdayEdit.performClick();
        // The date picker is a dialog fragment, so the looper is drained to commit its transaction
        // before it is looked up by tag.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DatePickerCallbacks picker = (DatePickerCallbacks) profile.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER");
        // Months are zero-based here: 5 is June, which shows as "20 June 1991" and reaches the
        // server as "1991-06-20".
        picker.picker.startPicker.updateDate(1991, 5, 20);
        picker.picker.okButton.performClick();
        assertEquals("20 June 1991", profile.birthdayEdit.getText().toString());

        // A RecyclerView binds no holders until it is measured and laid out; without this the
        // holder lookup below returns null.
        profile.customFieldsList.measure(0, 0);
        profile.customFieldsList.layout(0, 0, 1000, 1000);
        FieldAdapter.FieldHolder hobby = (FieldAdapter.FieldHolder) profile.customFieldsList.findViewHolderForAdapterPosition(0);
        hobby.editor.setText("Bouldering");

        shadowOf(profile).clickMenuItem(R.id.update);
        await(() -> !profile.progressDialog.isShowing());
        // A successful save sets RESULT_OK for the caller and leaves edit mode.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertFalse(profile.editMode);
        assertEquals("Grenoble", alice().get("ville").getAsString());
        assertEquals("1991-06-20", alice().get("birthday").getAsString());
        assertTrue(alice().get("profil_pic").getAsString().startsWith("/uploads/"));
        assertEquals("Bouldering", server.state().getAsJsonArray("custom_field_values").get(0).getAsJsonObject().get("value").getAsString());
        // The read-only city text is filled in again after the save, so it is awaited rather than
        // read at once.
        await(() -> "Grenoble".equals(profile.cityText.getText().toString()));
    }

    @Test
    public void cancellingAnEditReloadsTheStoredProfile() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        PublicProfileActivity profile = openProfile("1");
        shadowOf(profile).clickMenuItem(R.id.edit);
        profile.cityEdit.setText("Paris");
        shadowOf(profile).clickMenuItem(R.id.cancel);
        assertFalse(profile.editMode);
        // Cancel throws away the typed "Paris" and reloads, so the field returns to the stored
        // "Lyon" and the server value never changes.
        await(() -> "Lyon".equals(profile.cityEdit.getText().toString()));
        assertEquals("Lyon", alice().get("ville").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void quoteUsesItsFontAndEllipsizesAtAWord() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // The quote is made long enough that it cannot fit in the 200-pixel box used below.
        alice().addProperty("citation", "Always on the move, from one city to the next, with a bag, a map and a long list of places still to see");
        PublicProfileActivity profile = openProfile("1");
        Typeface font = unnamed.FontLoader.load(profile, "fonts/DejaVuSerif-Italic.ttf");
        assertEquals(font, profile.quoteText.getTypeface());
        assertEquals(font, profile.citationEdit.getTypeface());
        // Measures at exactly 200 px wide with free height, then lays out and draws, so the text
        // and the ellipsized flag are read after a full pass.
        profile.quoteText.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        profile.quoteText.layout(0, 0, 200, 400);
        profile.quoteText.draw(new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)));
        String shown = profile.quoteText.getText().toString();
        assertTrue(shown, shown.endsWith("...") && profile.quoteText.ellipsized);
        // Dropping the trailing "..." must leave a prefix of the stored quote, so the text is cut
        // at its end and not rewritten.
        assertTrue(alice().get("citation").getAsString().startsWith(shown.substring(0, shown.length() - 3)));
    }

    @Test
    public void profileLoadsAgainWhenRecreated() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // Recreating straight after setup checks that the user id survives the restart and that
        // the new instance loads the profile again.
        PublicProfileActivity profile = Robolectric.buildActivity(PublicProfileActivity.class,
                new Intent().putExtra("user_id_extra", "2")).setup().recreate().get();
        assertEquals("2", profile.userId);
        await(() -> profile.user != null);
        assertEquals("Bob", profile.firstNameText.getText().toString());
    }

    @Test
    public void birthdayPickedThenCancelledIsSentAsStored() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        PublicProfileActivity profile = openProfile("1");
        shadowOf(profile).clickMenuItem(R.id.edit);
        profile.birthdayEdit.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        DatePickerCallbacks picker = (DatePickerCallbacks) profile.getSupportFragmentManager().findFragmentByTag("SUBLIME_PICKER");
        picker.picker.startPicker.updateDate(1991, 5, 20);
        picker.picker.okButton.performClick();
        shadowOf(profile).clickMenuItem(R.id.cancel);
        // Cancel must bring back the stored date, "12 April 1990", and drop the picked 1991 date.
        await(() -> "12 April 1990".equals(profile.birthdayEdit.getText().toString()));
        shadowOf(profile).clickMenuItem(R.id.edit);
        shadowOf(profile).clickMenuItem(R.id.update);
        // Checked before awaiting, so the birthday has to be on the request object as soon as
        // update is tapped, and it is the stored value, not the discarded pick.
        assertEquals(639878400L, profile.userProfile.getBirthday());
        await(() -> !profile.progressDialog.isShowing());
        assertEquals("1990-04-12", alice().get("birthday").getAsString());
    }

    @Test
    public void settingsWithoutAStoredUserFollowTheSwitches() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        // With no stored user the settings screen has no loaded values, so the public-profile
        // switch starts unchecked.
        MainApplication.component.realm.executeTransaction(r -> r.delete(User.class));
        UserProfileActivity settings = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        assertFalse(settings.publicProfileSwitch.isChecked());
        settings.publicProfileSwitch.setChecked(true);
        assertTrue(settings.updateButton.isEnabled());
        settings.publicProfileSwitch.setChecked(false);
        // With the switch back at its starting value, text in the old-password field keeps the
        // button disabled.
        settings.oldPasswordField.setText("old");
        assertFalse(settings.updateButton.isEnabled());
        settings.oldPasswordField.setText("");
        settings.publicProfileSwitch.setChecked(true);
        settings.updateButton.performClick();
        await(() -> !settings.progressDialog.isShowing());
        // The mail-notification switch was never checked, so the save sends 0 for it.
        assertEquals(0, alice().get("allow_notifs_mail").getAsInt());
    }
}
