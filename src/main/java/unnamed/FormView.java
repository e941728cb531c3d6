/*
 * Every method has an empty default, so each screen overrides only the callbacks it uses, and the
 * presenter can call any of them on any screen.
 */
package unnamed;

import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.ui.base.BaseView;

/**
 * What the form presenter tells its screen; each screen overrides the answers it shows.
 */
public interface FormView extends BaseView {

    default void showProgress(boolean show) {
    }

    default void showForms(GetForms getForms) {
    }

    default void hideLoading() {
    }

    /** The answers are stored; the form holds the new result. */
    default void onFormSent() {
    }
}
