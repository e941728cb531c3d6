/*
 * Shows a grid of device videos, lets the user pick up to maxSelectable of them, and on the done
 * menu item returns the picked paths to the caller under "list_of_data". The parallel arrays
 * videoPaths, videoSizes, videoDurations and selectedFlags are indexed by grid position; the
 * adapter draws from them and toggleSelection updates them together with selectedPaths,
 * selectedCount, the toolbar title and the menu. A load through DialogManager is requested on
 * every onPostResume. Camera capture first inserts an empty MediaStore row, records into it, then
 * onActivityResult names that row, rescans the file and copies its size and duration into the
 * matching grid entry.
 */
package com.brabenex.roadoonetwork.ui.post.activities;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.bumptech.glide.Glide;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.util.ROTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.MainApplication;
import unnamed.DialogManager;
import unnamed.ActivityCallback;

public class VideoGalleryActivity extends BaseActivity
{
    /**
     * Paths handed back to the caller, in the order they were picked; deselecting removes the
     * first equal entry.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> inputPaths = new ArrayList<>();
    /**
     * Parallel to videoPaths; getView and toggleSelection read and write it by grid position.
     */
    public boolean[] selectedFlags;
    public Toolbar toolbar;
    /**
     * With the default of 1, a second pick is ignored until the first one is cleared.
     */
    public int maxSelectable = 1;
    /**
     * Kept in step with selectedFlags by toggleSelection; the done item is enabled only while it
     * is above zero.
     */
    public int selectedCount = 0;
    public String[] videoPaths;
    /**
     * Byte counts, shown and compared as whole megabytes through integer division.
     */
    public int[] videoSizes;
    public long[] videoDurations;
    public GridView gridView;
    public VideoAdapter adapter;
    public RelativeLayout videosLayout;
    public Menu menu;
    /**
     * Row created by launchCamera before recording; it is saved in instance state so
     * onActivityResult can still reach it if the activity was recreated while the camera ran.
     */
    public Uri cameraVideoUri;
    public SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    /**
     * Limit in megabytes, compared in toggleSelection against the whole-megabyte size of each
     * video.
     */
    public double maxUploadSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusColor = ContextCompat.getColor(this, R.color.colorBars);
        getWindow().setStatusBarColor(statusColor);
        setContentView(R.layout.custom_video_activity);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        gridView = (GridView)findViewById(R.id.grdVideos);
        videosLayout = (RelativeLayout)findViewById(R.id.rlVideos);
        // UTC keeps a duration in milliseconds from being shifted by the local offset, so new
        // Date(75000) formats as "01:15".
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Restored state wins over the intent; both use the keys written by onSaveInstanceState.
        if (savedInstanceState != null) {
            inputPaths = savedInstanceState.getStringArrayList("list_of_data");
            maxUploadSize = savedInstanceState.getDouble("max_upload_size");
        }
        else if (getIntent() != null && getIntent().getExtras() != null) {
            inputPaths = getIntent().getStringArrayListExtra("list_of_data");
            // When the extra is absent getDouble gives 0.0, and then toggleSelection refuses every
            // video of 1 MB or more.
            maxUploadSize = getIntent().getExtras().getDouble("max_upload_size");
        }
        // Earlier selections are seeded into selectedPaths; the loaded list counts and flags those
        // it holds.
        if (inputPaths != null && inputPaths.size() > 0) {
            selectedPaths.addAll(inputPaths);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video_chooser, menu);
        // Kept so toggleSelection and onPrepareOptionsMenu can change items later; toggleSelection
        // uses it unchecked, so it must exist before any cell is tapped.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item:
                // With nothing selected the tap is consumed and the screen stays open.
                if (selectedCount > 0) {
                    Intent results = new Intent();
                    results.putStringArrayListExtra("list_of_data", selectedPaths);
                    setResult(Activity.RESULT_OK, results);
                    finish();
                }
                return true;
            case R.id.menu_camera:
                // If either check fails nothing is launched here; onRequestPermissionsResult
                // starts the camera once a grant arrives.
                if (MainApplication.checkCameraPermission(this) && MainApplication.checkStoragePermission(this)) {
                    launchCamera();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // No result is set here, so the caller gets the default RESULT_CANCELED.
        finish();
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putStringArrayList("list_of_data", selectedPaths);
        outState.putDouble("max_upload_size", maxUploadSize);
    }

    public void launchCamera() {
        // Request code 1002 is what onActivityResult checks to recognise this capture.
        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

        // The empty row is created first so the recorder writes straight into it through
        // EXTRA_OUTPUT.
        cameraVideoUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraVideoUri);
        // The size limit is given to the recorder as a byte count.
        cameraIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 54915200L);
        cameraIntent.putExtra("return-data", true);
        startActivityForResult(cameraIntent, 1002);
    }

    @Override
    public void performInjection() {

    }

    /**
     * Caches one cell's child views so recycled cells skip the lookups.
     */
    public class ViewHolder {
        public ROTextView sizeText;
        public ROTextView durationText;
        public ImageView thumbImage;
        public ImageView checkImage;
        public View overlayView;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Runs on every resume, including the return from the camera.
        DialogManager.INSTANCE.loadVideos(this, new ActivityCallback(this));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The other saved fields are read back in onCreate.
        cameraVideoUri = savedInstanceState.getParcelable("camera_video_uri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_video_uri", cameraVideoUri);
        outState.putStringArrayList("list_of_data", selectedPaths);
        outState.putDouble("max_upload_size", maxUploadSize);
    }

    @Override
    public void onBackPressed() {
        // Tells the caller to discard any picks.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * getCount reads videoPaths.length, so the array must be filled before this adapter is
     * attached to the grid.
     */
    public class VideoAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public VideoAdapter() {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() { return videoPaths.length; }

        /**
         * The position itself stands in for the item; callers look data up in the arrays.
         */
        @Override
        public Object getItem(int position) { return position; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            final ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.custom_gallery_item, null);
                holder.thumbImage = (ImageView) view.findViewById(R.id.imgThumb);
                holder.checkImage = (ImageView) view.findViewById(R.id.chkImage);
                holder.sizeText = view.findViewById(R.id.tvSize);
                holder.durationText = view.findViewById(R.id.tvDuration);
                holder.overlayView = view.findViewById(R.id.transparent);

                // The check image carries the item position as its id
                holder.checkImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {int id = ((ImageView)v).getId();
                        toggleSelection(VideoGalleryActivity.this, holder, id);}
                });
                // Uses the check image's id, which getView resets on every bind, so a recycled
                // cell toggles the entry it now shows.
                holder.thumbImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {int id = holder.checkImage.getId();
                        toggleSelection(VideoGalleryActivity.this, holder, id);}
                });
                view.setTag(holder);
            }
            else { holder = (ViewHolder) view.getTag(); }
            // Listeners are created once per cell, so the current position must be rewritten into
            // the ids on each bind.
            holder.checkImage.setId(position);
            holder.thumbImage.setId(position);
            File file = new File(videoPaths[position]);
            Glide.with(VideoGalleryActivity.this).load(file).into(holder.thumbImage);
            // Check mark and overlay are rebuilt from selectedFlags so recycled cells never keep
            // an old selection.
            holder.checkImage
                    .setImageResource(selectedFlags[position] ? R.mipmap.ic_circle_check : R.mipmap.ic_circle);
            holder.overlayView.setVisibility(selectedFlags[position] ? View.VISIBLE : View.GONE);
            // Integer division drops the remainder: 5,500,000 bytes shows as "5MB".
            holder.sizeText.setText(String.valueOf((videoSizes[position] / 1024 / 1024)+"MB"));
            holder.durationText.setText(durationFormat.format(new Date(videoDurations[position])));
            return view;
        }

    }

    /**
     * Checks run in order: size limit, then empty path, then the toggle itself. With maxUploadSize
     * 10, a video of 11,534,336 bytes (11 MB) is refused, while 10,900,000 bytes rounds down to 10
     * and is allowed.
     */
    public static void toggleSelection(VideoGalleryActivity activity, ViewHolder holder, int id) {
        if ((activity.videoSizes[id] / 1024 / 1024) > activity.maxUploadSize) {
            Toast.makeText(activity, activity.getString(R.string.post_video_size_warning) + " " + activity.maxUploadSize + "MB!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(activity.videoPaths[id])) {
            return;
        }

        // Deselecting is always allowed, even when the count is at the limit.
        if (activity.selectedFlags[id]) {
            holder.overlayView.setVisibility(View.GONE);
            holder.checkImage.setImageResource(R.mipmap.ic_circle);
            activity.selectedFlags[id] = false;
            activity.selectedPaths.remove(activity.videoPaths[id]);
            --activity.selectedCount;
        }
        else if (activity.selectedCount < activity.maxSelectable) {
            holder.overlayView.setVisibility(View.VISIBLE);
            holder.checkImage.setImageResource(R.mipmap.ic_circle_check);
            activity.selectedFlags[id] = true;
            activity.selectedPaths.add(activity.videoPaths[id]);
            ++activity.selectedCount;
        }
        // E.g. "1/1" once the single allowed video is picked.
        activity.toolbar.setTitle(activity.selectedCount + "/" + activity.maxSelectable);
        if (activity.selectedCount > 0) {
            activity.menu.findItem(R.id.menu_item).setEnabled(true);

            // Index 1 is the second item in inflation order; its icon is swapped while menu_item
            // is enabled by id.
            MenuItem item = activity.menu.getItem(1);
            item.setIcon(ContextCompat.getDrawable(activity, R.mipmap.ic_action_action_done));
        }

        else {
            activity.menu.findItem(R.id.menu_item).setEnabled(false);
            MenuItem item = activity.menu.getItem(1);
            item.setIcon(ContextCompat.getDrawable(activity, R.mipmap.ic_action_action_done_invisible));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Deletes the row launchCamera inserted so a cancelled recording leaves no empty entry.
        if (requestCode == 1002 && resultCode == Activity.RESULT_CANCELED) {
            getContentResolver()
                    .delete(cameraVideoUri, null, null);
            return;
        }
        // Any other outcome carries on as long as a camera row exists.
        if (cameraVideoUri == null) {
            return;
        }

        // Name and date the recorded video, then rescan it to pick up its size and duration
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // MediaStore keeps DATE_ADDED in seconds and DATE_TAKEN in milliseconds.
        values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Video.Media.DESCRIPTION, "brabenex_" + System.currentTimeMillis());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, "brabenex_" + System.currentTimeMillis());
        values.put(MediaStore.Video.Media.TITLE, "brabenex_" + System.currentTimeMillis());

        try {
            getContentResolver()
                    .update(cameraVideoUri, values, null, null);
        }
        catch (Exception e) {
            // A failed update is only logged; the rescan still runs.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The scan callback arrives off the main thread, so the grid work is posted to the main
        // looper.
        MediaScannerConnection.scanFile(getApplicationContext(),
                new String[] {
                        getRealPathFromURI(cameraVideoUri) },
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // With a loaded grid only the matching entry is patched; with an
                                // empty or missing grid the full list is requested again.
                                if (videoPaths != null && videoPaths.length > 0) {
                                    Cursor cursor = getContentResolver().query(cameraVideoUri, new String[] {
                                                    MediaStore.Video.VideoColumns.DATA,
                                                    MediaStore.Images.ImageColumns._ID,
                                                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                                                    MediaStore.Video.VideoColumns.SIZE,
                                                    MediaStore.Video.VideoColumns.DURATION },
                                            null, null, null);
                                    int sizeColumnIndex;
                                    int durationColumnIndex;
                                    if (cursor != null) {
                                        final int dataColumnIndex =
                                                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                                        sizeColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE);
                                        durationColumnIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
                                        if (cursor.getCount() > 0) {
                                            cursor.moveToFirst();
                                            // Linear search matching the row's file path
                                            // case-insensitively; only the first match is updated,
                                            // and with no match nothing changes but the adapter is
                                            // still refreshed.
                                            for (int index = 0; index < videoPaths.length; ++index) {
                                                if (TextUtils.isEmpty(videoPaths[index]) ||
                                                        !videoPaths[index].equalsIgnoreCase(cursor.getString(dataColumnIndex)))
                                                    continue;
                                                videoSizes[index] = cursor.getInt(sizeColumnIndex);
                                                videoDurations[index] = cursor.getLong(durationColumnIndex);
                                                break;
                                            }
                                        }
                                        cursor.close();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                else {
                                    DialogManager.INSTANCE.loadVideos(VideoGalleryActivity.this, new ActivityCallback(VideoGalleryActivity.this));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Mirrors the menu state toggleSelection sets, so it holds when the menu is rebuilt; it
        // works on the stored this.menu.
        if (selectedCount > 0) {
            this.menu.findItem(R.id.menu_item).setEnabled(true);
            MenuItem item = this.menu.getItem(1);
            item.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_action_action_done));
        }
        else {
            this.menu.findItem(R.id.menu_item).setEnabled(false);
            MenuItem item = this.menu.getItem(1);
            item.setIcon(ContextCompat.getDrawable(this, R.mipmap.ic_action_action_done_invisible));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; code 100 also requires storage permission before
        // launching, code 101 launches directly.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 100) {
                if (MainApplication.checkStoragePermission(this))
                    launchCamera();
            }
            else if (requestCode == 101) {
                launchCamera();
            }
        }
    }

    /**
     * Returns the file path column of the first row, or null when the query gives no cursor or no
     * rows.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] arrProjection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(contentUri, arrProjection, null, null, null);
        String result = null;
        if (cursor != null) {
            final int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return result;
    }
}
