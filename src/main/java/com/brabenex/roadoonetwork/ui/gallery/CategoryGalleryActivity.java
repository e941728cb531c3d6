/*
 * Shows the galleries of one category. It reads the category id and name, uses the name as the
 * screen title, and hosts a GalleryFragment that receives the id in its arguments. When the
 * activity is recreated, the id and name come from the saved state; otherwise they come from the
 * launch intent. onSaveInstanceState writes both back under the same keys, so a recreation finds
 * them again. The view and listener callbacks it implements have empty bodies here.
 */
package com.brabenex.roadoonetwork.ui.gallery;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.GetGalleries;
import com.brabenex.roadoonetwork.models.post.Comment;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import java.util.List;

import unnamed.GalleryFragment;
import unnamed.GalleryView;
import unnamed.ProductListener;

public class CategoryGalleryActivity extends ToolBarActivity implements GalleryView, ProductListener {

    public String categoryId;
    public String categoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        // Saved state takes precedence over the intent. With neither one, both fields stay null
        // and the fragment receives a null id.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString("category_id_object_extra");
            categoryName = savedInstanceState.getString("category_name_object_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            categoryId = getIntent().getStringExtra("category_id_object_extra");
            categoryName = getIntent().getStringExtra("category_name_object_extra");
        }

        // A null or empty name falls back to the challenge string as the title.
        if (!TextUtils.isEmpty(categoryName)) {
            setTitle(categoryName);
        } else setTitle(getString(R.string.challenge));

        // The fragment receives only the id, under the same key the activity reads. The name stays
        // with the activity for the title.
        Fragment fragment = new GalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("category_id_object_extra", categoryId);
        fragment.setArguments(arguments);
        pushFragment(fragment, false, false, null);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys match the ones read in onCreate. A null field is stored as null and read back
        // as null on recreation.
        savedInstanceState.putString("category_id_object_extra", categoryId);
        savedInstanceState.putString("category_name_object_extra", categoryName);
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_rankings;
    }

    @Override
    public void onGalleriesLoaded(GetGalleries getGalleries) {

    }

    @Override
    public void onGalleriesRefreshed(GetGalleries getGalleries) {

    }

    @Override
    public void onGalleriesFailed(GetGalleries getGalleries) {

    }

    @Override
    public void onGalleryLoaded(GalleryData gallery) {

    }

    @Override
    public void onCommentsLoaded(List<Comment> comments) {

    }

    @Override
    public void onCommentSaved() {

    }

    @Override
    public void onCommentRemoved() {

    }

    @Override
    public void onGalleryUpdated() {

    }

    @Override
    public void performInjection() {

    }

    @Override
    public void onItemSelected(int position) {

    }

    @Override
    public void onCommentPosted() {

    }
}
