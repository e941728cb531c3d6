package unnamed;

import com.brabenex.roadoonetwork.models.init.Action;

/**
 * The community the user is in.
 */
public class AppConfig {

    public static Action action;
}
