/*
 * Declares the screen-side callbacks a profile presenter drives; ProfileUpdateTask calls
 * onProfileUpdated on success and hideProgress on every failure, so an implementation must close
 * its progress in both.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.Field;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.ui.base.BaseView;

import java.util.List;

/**
 * The public profile screen, as ProfilePresenter's callbacks drive it.
 */
public interface ProfileView extends BaseView {
    void showUser(User user);

    void applyFieldSettings(List<Field> fieldList);

    void showCustomFields(List<Field> fieldList);

    void onStatusChanged(int approved);

    void onProfileUpdated();

    void hideProgress();

    void onNoData();
}
