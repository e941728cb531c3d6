package unnamed;

import com.brabenex.roadoonetwork.ui.base.BaseView;

/** The row-click callbacks of the list screens; each screen overrides the spelling its adapter calls. */
public interface ProductListener extends BaseView {
    default void onProductClick(int position) {}
    default void onChallengeSelected(int position) {}
    default void onItemSelected(int position) {}
}
