/*
 * Lets an implementer handle only onMemberClicked; the default onItemClick passes the row position
 * on unchanged.
 */
package unnamed;

/**
 * ItemClickListener under the name the post viewers and targets screens use: a row tap reaches
 * onMemberClicked.
 */
public interface MemberClickListener extends ItemClickListener {

    void onMemberClicked(int position);

    @Override
    default void onItemClick(int position) {
        onMemberClicked(position);
    }
}
