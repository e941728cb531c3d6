/*
 * Shows the device's photos in a grid, lets the user tick some of them, and returns the ticked
 * file paths to the caller under "list_of_data". The starting selection comes from saved state or
 * from the launching intent. Each resume reloads the photo list through DialogManager and rebuilds
 * the photoPaths and selectedFlags arrays, which ImageAdapter then draws. Taps on a cell go to
 * toggleSelection, which updates the flags, selectedPaths, the count, the toolbar title and the
 * done item together. The camera action inserts an empty media store row before launching capture,
 * and onActivityResult then either fills that row or deletes it.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.DialogManager;
import unnamed.MainApplication;
import unnamed.PhotoEntry;
import unnamed.PhotoResult;
import unnamed.PostLayoutRunnable;
import unnamed.ResultCallback;

public class PhotoGalleryActivity extends BaseActivity {

    /**
     * Kept from onCreateOptionsMenu and read directly by onPrepareOptionsMenu and toggleSelection,
     * which enable the done item and swap its icon.
     */
    public Menu optionsMenu;

    /**
     * Media store row created by openCamera for the capture. It is saved and restored with
     * instance state so onActivityResult can still reach it if the activity is recreated while the
     * camera is open.
     */
    public Uri cameraImageUri;
    public GridView gridView;
    public ImageAdapter imageAdapter;

    public RelativeLayout noPhotosLayout;

    /**
     * Parallel to photoPaths by grid position and rebuilt with it on every load, so index i in
     * both arrays refers to the same cell.
     */
    public boolean[] selectedFlags;
    /**
     * Holds null in any slot whose loaded entry had an empty path.
     */
    public String[] photoPaths;
    public Toolbar toolbar;

    /**
     * Paths handed in by saved state or the intent; they are copied into selectedPaths once, in
     * onCreate.
     */
    public ArrayList<String> initialPaths = new ArrayList<>();
    /**
     * The current selection in tap order, sent back on done and saved across recreation.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Zero means no limit. It is set from the "max_select_photos" extra only when that extra is
     * positive.
     */
    public int maxSelectPhotos = 0;
    /**
     * Reset to zero on each load and recounted from the paths that match a grid slot.
     */
    public int selectedCount = 0;

    @Override
    public void performInjection() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the camera capture request
        if (requestCode == 1001 && resultCode == RESULT_CANCELED) {
            // A cancelled capture deletes the empty row inserted by openCamera, so no blank image
            // is left in the media store. Any other result while a uri is held fills that row with
            // the file size, the current time and a "brabenex_" name.
            getContentResolver().delete(cameraImageUri, null, null);
        } else if (cameraImageUri != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.SIZE, new File(cameraImageUri.getPath()).length());
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "brabenex_" + System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "brabenex_" + System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.TITLE, "brabenex_" + System.currentTimeMillis());
            getContentResolver().update(cameraImageUri, values, null, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back reports a cancel with no data, so the caller keeps its previous selection.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custom_gallery_activity);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        toolbar = findViewById(R.id.toolbar);
        gridView = (GridView) findViewById(R.id.grdImages);
        noPhotosLayout = findViewById(R.id.noPhotos);

        // Saved state wins over the intent extra, so a selection changed by the user survives
        // rotation. For example, launched with two paths and one more ticked, the restored list
        // holds three.
        if (savedInstanceState != null) {
            initialPaths = savedInstanceState.getStringArrayList("list_of_data");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            initialPaths = getIntent().getStringArrayListExtra("list_of_data");
        }

        // The null check matters because getStringArrayList returns null when the key is absent.
        if (initialPaths != null && initialPaths.size() > 0) {
            selectedPaths.addAll(initialPaths);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_multiple_image_chooser, menu);

        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item:
                // Done with nothing selected leaves the screen open, but the tap is still
                // consumed.
                if (selectedCount > 0) {
                    Intent data = new Intent();
                    data.putStringArrayListExtra("list_of_data", selectedPaths);
                    setResult(RESULT_OK, data);
                    finish();
                }
                return true;
            case R.id.menu_camera:
                // The camera opens here only when both permissions are already held; otherwise request
                // codes 100 and 101 resume it in onRequestPermissionsResult.
                if (MainApplication.checkCameraPermission(this) && MainApplication.checkStoragePermission(this)) {
                    openCamera();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Load the photos to show in the grid
        DialogManager.INSTANCE.loadPhotos(this, new ResultCallback() {
            @Override
            public void onResult(Object result) {

                PhotoResult response = (PhotoResult) result;
                List<PhotoEntry> items = response.items;

                selectedCount = 0;
                photoPaths = new String[items.size()];
                selectedFlags = new boolean[items.size()];

                // Empty paths leave their slot null; toggleSelection ignores such slots, and
                // getView loads null into the thumbnail.
                for (PhotoEntry item : items) {
                    if (!TextUtils.isEmpty(item.path)) {
                        photoPaths[items.indexOf(item)] = item.path;
                    }
                }

                //Set image position with already selected image
                for (String path : selectedPaths){
                    for (int i=0; i<photoPaths.length; i++) {
                        if (path.equalsIgnoreCase(photoPaths[i])) {
                            selectedFlags[i] = true;
                            selectedCount++;
                            break;
                        }
                    }
                }

                // The adapter reads the arrays through the activity fields, so later loads only
                // need a redraw, not a new adapter.
                if (imageAdapter == null){
                    imageAdapter = new ImageAdapter();
                    gridView.setAdapter(imageAdapter);
                }else{
                    imageAdapter.notifyDataSetChanged();
                }

                if (getIntent().getIntExtra("max_select_photos", 0) > 0) {
                    maxSelectPhotos = getIntent().getIntExtra("max_select_photos", 0);
                }
                // Title shows progress against the limit, for example "2/5"; with no limit the
                // toolbar title is left unchanged.
                if(maxSelectPhotos > 0){
                    toolbar.setTitle(selectedCount + "/" + maxSelectPhotos);
                }

                setSupportActionBar(toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }

                if (photoPaths == null || photoPaths.length == 0){
                    gridView.setVisibility(View.GONE);
                    noPhotosLayout.setVisibility(View.VISIBLE);
                }else{
                    gridView.setVisibility(View.VISIBLE);
                    noPhotosLayout.setVisibility(View.GONE);
                }

                // Queued on the grid's message queue, so it runs after the pending layout pass.
                gridView.post(new PostLayoutRunnable(PhotoGalleryActivity.this));
            }
        });

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Recomputed whenever the menu is invalidated, using the same rule toggleSelection applies
        // after each tap.
        if (selectedCount > 0){
            optionsMenu.findItem(R.id.menu_item).setEnabled(true);
            optionsMenu.getItem(1).setIcon(getDrawable(R.mipmap.ic_action_action_done));
        }else{
            optionsMenu.findItem(R.id.menu_item).setEnabled(false);
            optionsMenu.getItem(1).setIcon(getDrawable(R.mipmap.ic_action_action_done_invisible));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; a denial or an empty result does nothing.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Code 100 still needs storage permission before the camera opens, while code 101
                // opens it directly.
                case 100:{
                    if (MainApplication.checkStoragePermission(this)){
                        openCamera();
                    }
                }
                break;
                case 101:{
                    openCamera();
                }
                break;
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Brings back the uri written in onSaveInstanceState, so a camera result arriving after
        // recreation can update or delete the right row.
        cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putStringArrayList("list_of_data", selectedPaths);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Finishes without calling setResult, so the caller gets the default cancel result.
        return false;
    }

    /**
     * Inserting the jpeg row first gives the camera a target uri through EXTRA_OUTPUT, and request
     * code 1001 links the reply back to onActivityResult.
     */
    public void openCamera() {
        Intent photoCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        photoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        photoCaptureIntent.putExtra("return-data", true);

        startActivityForResult(photoCaptureIntent, 1001);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("camera_image_uri", cameraImageUri);
        outState.putStringArrayList("list_of_data", selectedPaths);
    }

    /**
     * Caches a cell's child views; it is stored as the row's tag so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        public ImageView thumbView;
        public ImageView checkView;
        public View transparentView;
    }

    /**
     * Draws the cells from the outer activity's photoPaths and selectedFlags; each item and its id
     * is simply its position.
     */
    public class ImageAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public ImageAdapter() {
            super();
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // Safe to read because the adapter is only created after photoPaths has been assigned.
            return photoPaths.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            View rowView;
            if (convertView == null){
                // Declared final so both listeners capture this row's holder. Because rows are
                // recycled, they take the position from the view id rather than from the creating
                // call.
                final ViewHolder h = new ViewHolder();

                rowView = inflater.inflate(R.layout.custom_gallery_item, null);
                h.thumbView = rowView.findViewById(R.id.imgThumb);
                h.checkView = rowView.findViewById(R.id.chkImage);
                h.transparentView = rowView.findViewById(R.id.transparent);

                h.checkView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int id = ((ImageView) v).getId();
                        toggleSelection(PhotoGalleryActivity.this, h, id);
                    }
                });

                h.thumbView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int id = h.checkView.getId();
                        toggleSelection(PhotoGalleryActivity.this, h, id);
                    }
                });

                holder = h;
                rowView.setTag(h);
            }else{
                rowView = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            // The view ids carry the item position for the click listeners
            holder.checkView.setId(position);
            holder.thumbView.setId(position);

            // A null path gives Glide a null model rather than a File.
            File source = photoPaths[position] == null ? null : new File(photoPaths[position]);
            Glide.with(PhotoGalleryActivity.this).load(source).into(holder.thumbView);

            // Recycled rows are redrawn from the flags, so a reused cell never shows the previous
            // cell's tick.
            holder.checkView.setImageResource(
                    selectedFlags[position] ? R.mipmap.ic_circle_check : R.mipmap.ic_circle);
            holder.transparentView.setVisibility(selectedFlags[position] ? View.VISIBLE : View.GONE);

            return rowView;
        }

    }

    /**
     * Flips the selection of grid position id and keeps the flags, selectedPaths, count, title and
     * done item in step. The holder h is the tapped row, updated in place without a full redraw.
     */
    public static void toggleSelection(PhotoGalleryActivity instance, ViewHolder h, int id) {
        // Slots without a path cannot be selected.
        if (TextUtils.isEmpty(instance.photoPaths[id])) {
            return;
        }

        if (instance.selectedFlags[id]) {
            // Deselect
            h.transparentView.setVisibility(View.GONE);
            h.checkView.setImageResource(R.mipmap.ic_circle);
            instance.selectedFlags[id] = false;

            // Remove item
            instance.selectedPaths.remove(instance.photoPaths[id]);
            instance.selectedCount = instance.selectedCount - 1;
        } else {
            // Select
            if (instance.maxSelectPhotos == 0 || instance.selectedCount < instance.maxSelectPhotos) {
                h.transparentView.setVisibility(View.VISIBLE);
                h.checkView.setImageResource(R.mipmap.ic_circle_check);
                instance.selectedFlags[id] = true;

                // Add item
                instance.selectedPaths.add(instance.photoPaths[id]);
                instance.selectedCount = instance.selectedCount + 1;
            }
        }

        if(instance.maxSelectPhotos > 0){
            instance.toolbar.setTitle(instance.selectedCount + "/" + instance.maxSelectPhotos);
        }

        // Enables done only while something is selected, matching the guard in
        // onOptionsItemSelected.
        if (instance.selectedCount > 0){
            instance.optionsMenu.findItem(R.id.menu_item).setEnabled(true);
            instance.optionsMenu.getItem(1).setIcon(instance.getDrawable(R.mipmap.ic_action_action_done));
        }else{
            instance.optionsMenu.findItem(R.id.menu_item).setEnabled(false);
            instance.optionsMenu.getItem(1).setIcon(instance.getDrawable(R.mipmap.ic_action_action_done_invisible));
        }
    }

}
