/*
 * The callbacks that CGUPresenter and CGUResponseObserver call: show the fetched terms, report
 * acceptance, and re-enable the buttons after a failure.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.CGUResponse;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The terms screen, as CGUPresenter drives it.
 */
public interface CGUView extends BaseView {
    void showCgu(CGUResponse cguResponse);

    void onCguAccepted();

    void enableButtons();

    void showWebView();
}
