package com.brabenex.roadoonetwork.ui;

import static com.brabenex.roadoonetwork.ui.StartFlowTest.await;
import static com.brabenex.roadoonetwork.ui.StartFlowTest.chooseCommunity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.gallery.CategoryGalleryActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.GalleryFragment;

/** The galleries, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static String rowText(GalleryFragment list, int position) {
        return ((TextView) list.galleriesList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void galleryListOpensCategoriesAndGalleries() throws InterruptedException {
        chooseCommunity("alice@example.com", "alice123", "Blue Team");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navView.getMenu().performIdentifierAction(R.id.navigation_galleries, 0);
        main.getSupportFragmentManager().executePendingTransactions();
        GalleryFragment list = (GalleryFragment) main.getCurrentFragment();
        await(() -> list.items.size() == 3);
        assertEquals("Events", rowText(list, 0));
        assertEquals("Team photos", rowText(list, 2));

        list.galleriesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals("1", category.getStringExtra("category_id_object_extra"));
        CategoryGalleryActivity events = Robolectric.buildActivity(CategoryGalleryActivity.class, category).setup().get();
        assertEquals("Events", events.toolBarTitle.getText().toString());
        GalleryFragment inCategory = (GalleryFragment) events.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        await(() -> inCategory.items.size() == 1);
        assertEquals("Summer party", rowText(inCategory, 0));
        inCategory.galleriesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent gallery = shadowOf(events).getNextStartedActivity();
        assertEquals("com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity", gallery.getComponent().getClassName());
        assertEquals("1", gallery.getStringExtra("gallery_id_extra"));
        assertEquals("1", gallery.getStringExtra("category_id_extra"));

        Intent fromNotification = new Intent().putExtra("fragment_name_extra", "GalleryFragment").putExtra("gallery_id_extra", "3");
        MainActivity notified = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        assertEquals("3", shadowOf(notified).getNextStartedActivity().getStringExtra("gallery_id_extra"));
    }
}
