/*
 * Renders a mixed list of ItemType entries, taking the row type from each item's ItemTypeEnum
 * ordinal. LOAD_MORE gets a bare item_load_more row, and every other type gets an item_feed_post
 * row bound from PostData. A post row shows one preview, picked in a fixed order of preference,
 * and sends taps to the ProductListener by adapter position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.post.PostData;
import com.bumptech.glide.Glide;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The feed's rows: a post (author, date, text, like and comment counts, a preview of its first image
 * or video) or, at the end while the next page loads, a LoadMoreItem.
 */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, so view types and bound data follow its current contents.
     */
    private final List<ItemType> items;
    private final Context context;
    private final ProductListener listener;

    public FeedAdapter(List<ItemType> items, Context context, ProductListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal serves as the view type, which onCreateViewHolder compares with LOAD_MORE's
        // ordinal.
        return items.get(position).getItemType().ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ItemTypeEnum.LOAD_MORE.ordinal()) {
            // An anonymous holder is enough because the load-more row binds nothing.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_load_more, parent, false)) {
            };
        }
        return new PostHolder(inflater.inflate(R.layout.item_feed_post, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Load-more rows are skipped; any other row is cast to PostData, so every item that is not
        // LOAD_MORE must be a PostData.
        if (!(holder instanceof PostHolder)) {
            return;
        }
        PostHolder row = (PostHolder) holder;
        PostData post = (PostData) items.get(position);
        row.nameText.setText(post.getFirstname() + " " + post.getLastname());
        row.dateText.setText(post.getDatePostShort());
        row.contentText.setText(TextUtils.isEmpty(post.getTexte()) ? "" : post.getTexte().trim());
        // feed_likes and feed_comments are format strings filled with the raw counts.
        row.likesText.setText(context.getString(R.string.feed_likes, post.getLikes()));
        row.commentsText.setText(context.getString(R.string.feed_comments, post.getNbComments()));
        Glide.with(context).load(post.getProfilePic()).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(row.authorImage);

        // Preview order: the first image, else the first video's thumb, else a thumbnail made by
        // PriceFormatter.toThumb from the first videosList URL, else the GIF. E.g. a post with
        // both images and videos shows its image and no play icon.
        String preview = null;
        boolean video = false;
        if (post.getImagesList() != null && !post.getImagesList().isEmpty()) {
            preview = post.getImagesList().get(0).getImageUrl();
        } else if (post.getVideos() != null && !post.getVideos().isEmpty()) {
            preview = post.getVideos().get(0).getThumb();
            video = true;
        } else if (post.getVideosList() != null && !post.getVideosList().isEmpty()) {
            preview = PriceFormatter.toThumb(post.getVideosList().get(0).getImageUrl());
            video = true;
        } else if (!TextUtils.isEmpty(post.getGifUrl())) {
            preview = post.getGifUrl();
        }
        // Visibility is set on every bind because a recycled holder keeps whatever state the
        // previous post gave it.
        row.previewImage.setVisibility(preview == null ? View.GONE : View.VISIBLE);
        row.playIcon.setVisibility(video ? View.VISIBLE : View.GONE);
        if (preview != null) {
            Glide.with(context).load(preview).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).centerCrop().into(row.previewImage);
        }
        // The position is read at tap time, so a row that moved since binding reports its current
        // place.
        row.itemView.setOnClickListener(v -> listener.onPostClicked(holder.getAdapterPosition()));
    }

    /**
     * Looks up the row's views once, at creation.
     */
    static class PostHolder extends RecyclerView.ViewHolder {
        final CircleImageView authorImage;
        final TextView nameText, dateText, contentText, likesText, commentsText;
        final ImageView previewImage, playIcon;

        PostHolder(View view) {
            super(view);
            authorImage = view.findViewById(R.id.ivAuthorPicture);
            nameText = view.findViewById(R.id.tvAuthorName);
            dateText = view.findViewById(R.id.tvPostDate);
            contentText = view.findViewById(R.id.tvPostContent);
            likesText = view.findViewById(R.id.tvPostLikes);
            commentsText = view.findViewById(R.id.tvPostComments);
            previewImage = view.findViewById(R.id.ivPostPreview);
            playIcon = view.findViewById(R.id.ivPostPlay);
        }
    }
}
