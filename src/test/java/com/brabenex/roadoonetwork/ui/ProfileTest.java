package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** The settings screen and the public profile, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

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
        assertNull(profile.menu);
    }

    @Test
    public void anotherMembersPrivateProfileShowsOnlyTheName() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        JsonObject bob = server.state().getAsJsonArray("users").get(1).getAsJsonObject();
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
        assertEquals(103, next.requestCode);
        assertEquals(PublicProfileActivity.class.getName(), next.intent.getComponent().getClassName());
        PublicProfileActivity profile = openProfile(next.intent.getStringExtra("user_id_extra"));
        assertEquals("Alice", profile.firstNameText.getText().toString());
        assertEquals(View.VISIBLE, profile.emailLayout.getVisibility());
        assertEquals(true, profile.menu.findItem(R.id.edit).isVisible());
    }
}
