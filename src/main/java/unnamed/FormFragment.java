package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Start screen of the forms; its content comes with that area.
 */
public class FormFragment extends Fragment {

    public static FormFragment newInstance(int formId) {
        return new FormFragment();
    }
}
