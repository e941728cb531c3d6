package unnamed;

/**
 * The community choice, reached from the main screen's community logo.
 */
public class SwitchCommunityFragment extends ActionSelectFragment {
}
