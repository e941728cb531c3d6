/*
 * Asks for a link in a dialog on the create-post screen and adds it to the post being written. The
 * new link is given to the presenter and then shown in the list.
 */
package unnamed;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

/**
 * The create screen's link button: asks for an address and adds it to the links, shown first.
 */
public class LinkClickListener implements View.OnClickListener {

    private final CreatePostActivity activity;

    public LinkClickListener(CreatePostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText input = new EditText(activity);
        // This sets only the URI variation, without a text class flag.
        input.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint(R.string.post_link_hint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.post_add_link)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The text is trimmed, and an empty or blank entry is ignored, so nothing is
                    // added for it.
                    String link = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(link)) {
                        activity.creationContent.getListOfLinks().add(link);
                        // The presenter is given the content and the shown items before the
                        // adapter is notified, so the adapter sees the changed items.
                        activity.presenter.updateContent(activity.creationContent, activity.items);
                        activity.adapter.notifyDataSetChanged();
                        // The list is made visible so the new link shows even if the list had been
                        // hidden.
                        activity.itemsRecyclerView.setVisibility(View.VISIBLE);
                    }
                })
                .show();
    }
}
