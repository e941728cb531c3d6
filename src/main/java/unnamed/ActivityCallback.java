package unnamed;

import android.view.View;

import com.brabenex.roadoonetwork.ui.post.activities.VideoGalleryActivity;

import java.util.List;

/**
 * Fills the video picker with the loaded videos: the grid, the selection carried over from the
 * caller, the "n/max" title, and the empty notice when there is no video.
 */
public class ActivityCallback {

    private final VideoGalleryActivity activity;

    public ActivityCallback(VideoGalleryActivity activity) {
        this.activity = activity;
    }

    public void onVideosLoaded(List<String> paths, List<Integer> sizes, List<Long> durations) {
        activity.videoPaths = paths.toArray(new String[0]);
        activity.videoSizes = new int[paths.size()];
        activity.videoDurations = new long[paths.size()];
        activity.selectedFlags = new boolean[paths.size()];
        activity.selectedCount = 0;
        for (int i = 0; i < paths.size(); i++) {
            activity.videoSizes[i] = sizes.get(i);
            activity.videoDurations[i] = durations.get(i);
            activity.selectedFlags[i] = activity.selectedPaths.contains(paths.get(i));
            if (activity.selectedFlags[i]) {
                activity.selectedCount++;
            }
        }
        if (activity.adapter == null) {
            activity.adapter = activity.new VideoAdapter();
            activity.gridView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
        activity.toolbar.setTitle(activity.selectedCount + "/" + activity.maxSelectable);
        activity.setSupportActionBar(activity.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.videosLayout.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
