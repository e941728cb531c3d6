/*
 * updateUser's answer ends in exactly one of onUpdateSuccess or onUpdateError;
 * UserProfilePresenter calls none of the other methods.
 */
package unnamed;

import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * The settings screen, as UserProfilePresenter and its callbacks drive it.
 */
public interface UserProfileView extends BaseView {
    void reloadProfile();

    void onUpdateSuccess();

    void onUpdateError();

    void onProfileEmpty();

    /** Stops the refresh spinner and redraws from the stored data. */
    void onRefresh();
}
