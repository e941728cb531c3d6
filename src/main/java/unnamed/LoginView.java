/*
 * Callbacks that LoginPresenter invokes; the error text is set on the presenter before onError is
 * called.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The login screens, as LoginPresenter drives them.
 */
public interface LoginView extends BaseView {
    void setSubmitEnabled(boolean enabled);

    void onError();

    void hideProgress();

    void setLoadingVisible(boolean visible);

    void onResetSuccess();
}
