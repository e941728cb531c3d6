package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Start screen of its area; its content comes with that area.
 */
public class HomeFragment extends Fragment {
}
