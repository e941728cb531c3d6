package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.DisplayPostTargetsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.MainApplication;
import unnamed.PostPresenter;

/** One post and the lists around it, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void targetsListTheChosenTeamsAndMembersWithTheirCount() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        PostPresenter presenter = new PostPresenter(MainApplication.component);
        presenter.loadTeamsAndMembers();
        await(() -> presenter.getTeamsAndMembers() != null);
        Intent intent = new Intent().putExtra("teams_extra", "[\"31\"]").putExtra("customers_extra", "[\"2\",\"4\"]");
        DisplayPostTargetsActivity targets = Robolectric.buildActivity(DisplayPostTargetsActivity.class,
                intent.setClassName("com.brabenex.mylinknewrest", DisplayPostTargetsActivity.class.getName())).setup().get();
        assertEquals(3, targets.adapter.getItemCount());
        assertEquals("North sellers", targets.teams.get(0).getFullName());
        assertEquals(View.VISIBLE, targets.notificationCount.getVisibility());
        assertEquals("14", targets.notificationCount.getText().toString());
    }
}
