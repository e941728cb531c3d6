package unnamed;

/**
 * The login form shown after the user logged out.
 */
public class LogOutFragment extends LoginFragment {

    public boolean logout;
}
