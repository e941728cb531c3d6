package unnamed;

import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.brabenex.roadoonetwork.models.post.GetTeamsForFeed;

/**
 * The team feed, the main screen's default; its content comes with the post area.
 */
public class TeamFeedFragment extends Fragment {

    public FeedPresenter presenter = new FeedPresenter();
    public GetTeamsForFeed teamsResponse;
    public Spinner teamSpinner;

    public void refreshFeed() {
    }

    public static class FeedPresenter {
        public int teamFeedId;
    }
}
