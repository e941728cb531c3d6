/*
 * Shows the attachments of a post being composed as a RecyclerView list with one preview row each,
 * reading a list that the caller owns. Each bind picks the row's image and caption from the item's
 * concrete type, loads the image with Glide, and wires the row's remove button to
 * CreatePostActivity.removeItem with the row's current adapter position. The adapter never changes
 * the list itself, so the caller removes the item and must tell the adapter, as RecyclerView
 * requires.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.post.FilePreview;
import com.brabenex.roadoonetwork.models.post.GifPreview;
import com.brabenex.roadoonetwork.models.post.ImagePreview;
import com.brabenex.roadoonetwork.models.post.LinkPreview;
import com.brabenex.roadoonetwork.models.post.VideoPreview;
import com.brabenex.roadoonetwork.ui.post.activities.CreatePostActivity;

import java.io.File;
import java.util.List;

/**
 * The attached items of the post being written: links, images, video, file and GIF, each with a
 * button that removes it.
 */
public class PostItemsAdapter extends RecyclerView.Adapter<PostItemsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Shared with the caller, not copied; getItemCount and binding read it live.
     */
    private final List<ItemType> items;
    /**
     * Receives removeItem calls from every row's remove button.
     */
    private final CreatePostActivity listener;

    public PostItemsAdapter(Context context, List<ItemType> items, CreatePostActivity listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemType item = items.get(position);
        // Both start null, so a type without a caption or picture clears the text and hides the
        // image instead of leaving a recycled row's old values.
        String image = null;
        String text = null;
        if (item instanceof LinkPreview) {
            text = ((LinkPreview) item).getLink();
        } else if (item instanceof ImagePreview) {
            image = ((ImagePreview) item).getImageLink();
        } else if (item instanceof VideoPreview) {
            image = ((VideoPreview) item).getThumbLink();
            // The caption is only the last path segment; for example, a video link ending in
            // /media/clip.mp4 is shown as clip.mp4.
            text = new File(((VideoPreview) item).getVideoLink()).getName();
        } else if (item instanceof FilePreview) {
            text = new File(((FilePreview) item).getFileUrl()).getName();
        } else if (item instanceof GifPreview) {
            image = ((GifPreview) item).getGifUrl();
        }
        holder.text.setText(text);
        // GONE rather than INVISIBLE, so rows without a picture, such as links and files, give up
        // the image's space.
        holder.image.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            // The placeholder shows while loading and stays if the load fails; centerCrop fills
            // the view's bounds.
            Glide.with(context).load(image).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                    .centerCrop().into(holder.image);
        }
        // The position is read at tap time instead of being captured at bind time, so it stays
        // correct after earlier rows are removed. The listener is set again on every bind because
        // holders are reused.
        holder.remove.setOnClickListener(v -> listener.removeItem(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's three views so binding does not search the layout each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView text;
        public final ImageView remove;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivPreview);
            text = view.findViewById(R.id.tvPreview);
            remove = view.findViewById(R.id.ivRemove);
        }
    }
}
