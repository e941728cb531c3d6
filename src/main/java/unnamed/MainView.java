package unnamed;

import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The main screen.
 */
public interface MainView extends BaseView {
}
