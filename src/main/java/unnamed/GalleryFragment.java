/*
 * Shows a community's gallery categories and galleries in one list, and opens whichever the user
 * taps. onCreateView builds the list, the GalleryPresenter and the adapter, which all share the
 * same items list. The presenter answers through the GalleryView callbacks, and each answer
 * replaces the list's contents. A gallery opened with startActivityForResult that finishes with
 * RESULT_OK sends fetchGalleries with refresh true, so the answer arrives through
 * onGalleriesRefreshed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.gallery.GalleryCategory;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.gallery.CategoryGalleryActivity;
import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The community's galleries, or one category's (argument category_id_object_extra), with the
 * categories the answer holds. A category opens CategoryGalleryActivity, a gallery
 * SingleGalleryActivity; the argument gallery_id_extra (from a notification) opens that gallery at
 * once. A gallery that reports a change reloads the list.
 */
public class GalleryFragment extends Fragment implements GalleryView, ProductListener {

    /**
     * Request code that onActivityResult matches, so a result from a gallery opened here is told
     * apart from any other result this fragment receives.
     */
    public static final int GALLERY_REQUEST = 106;

    public GalleryPresenter presenter;
    public RecyclerView galleriesList;
    public GalleryAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter as the same instance, so it is changed in
     * place and never reassigned; a new list would leave the adapter showing the old one.
     */
    public List<ItemType> items = new ArrayList<>();
    public String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        galleriesList = root.findViewById(R.id.rvGalleries);
        galleriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is the click listener, so a tapped row comes back to onItemSelected with
        // its position in items.
        adapter = new GalleryAdapter(items, getContext(), this);
        galleriesList.setAdapter(adapter);

        presenter = new GalleryPresenter(MainApplication.component);
        // Set before the first fetch, because every callback from the presenter goes through
        // presenter.view.
        presenter.view = this;

        String galleryId = null;
        if (getArguments() != null) {
            categoryId = getArguments().getString("category_id_object_extra");
            galleryId = getArguments().getString("gallery_id_extra");
        }
        // Opens the gallery from the arguments only on the first creation; after the fragment is
        // recreated, savedInstanceState is non-null and the gallery is not opened a second time.
        if (savedInstanceState == null && !TextUtils.isEmpty(galleryId)) {
            openGallery(galleryId);
        }
        // Loads the list even when a gallery was just opened, so the list is ready once the user
        // comes back.
        presenter.fetchGalleries(categoryId, false);
        return root;
    }

    public void openGallery(String galleryId) {
        Intent intent = new Intent(requireContext(), SingleGalleryActivity.class);
        intent.putExtra("gallery_id_extra", galleryId);
        // categoryId may be null when the fragment shows every gallery.
        intent.putExtra("category_id_extra", categoryId);
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    /**
     * Categories go before galleries, so the first rows are always the categories. A null part
     * adds nothing, and if both are null the list becomes empty.
     */
    public void showGalleries(GetGalleries getGalleries) {
        items.clear();
        if (getGalleries.getCategories() != null) {
            items.addAll(getGalleries.getCategories());
        }
        if (getGalleries.getGalleries() != null) {
            items.addAll(getGalleries.getGalleries());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGalleriesLoaded(GetGalleries getGalleries) {
        showGalleries(getGalleries);
    }

    @Override
    public void onGalleriesRefreshed(GetGalleries getGalleries) {
        showGalleries(getGalleries);
    }

    @Override
    public void onGalleriesFailed(GetGalleries getGalleries) {
        // Uses the server's message when there is one; if there is no answer at all or its message
        // is empty, the generic network error is shown instead.
        String message = getGalleries != null && !TextUtils.isEmpty(getGalleries.getMessage())
                ? getGalleries.getMessage() : MainApplication.component.context.getString(R.string.error_network);
        Toast.makeText(MainApplication.component.context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemSelected(int position) {
        // The position comes from the adapter over this same list, so it indexes items directly.
        ItemType item = items.get(position);
        // Rows are told apart by their runtime type; an item that is neither a category nor a
        // gallery does nothing.
        if (item instanceof GalleryCategory) {
            Intent intent = new Intent(getContext(), CategoryGalleryActivity.class);
            intent.putExtra("category_id_object_extra", ((GalleryCategory) item).getIdGalleryCategorie());
            intent.putExtra("category_name_object_extra", ((GalleryCategory) item).getNomCategory());
            startActivity(intent);
        } else if (item instanceof GalleryData) {
            openGallery(((GalleryData) item).getIdActionGallery());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unchanged gallery gives no reload.
        if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.fetchGalleries(categoryId, true);
        }
    }

    @Override
    public BaseActivity getFragmentActivity() {
        // Read by GalleryPresenter.showLikes to start the likes screen; it throws
        // ClassCastException if the hosting activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }
}
