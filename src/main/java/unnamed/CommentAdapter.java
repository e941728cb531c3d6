/*
 * Binds each Comment of a shared list to an item_comment row and sends taps back to listeners by
 * adapter position. Rows are indented when the comment has a parent. The Reply link follows the
 * adapter-wide flag, and "Read more" follows each comment's own flag. Author taps go to the
 * PostInteractionListener when one was given, otherwise to the CommentInteractionListener. Every
 * other tap goes to the CommentInteractionListener, which must therefore not be null.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.post.Comment;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Comments and their replies (indented): author, date, text, likes, "Reply" when commenting is
 * allowed and "Read more" when earlier replies are hidden.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    /**
     * The caller's list itself, so changes the caller makes appear after it notifies the adapter.
     */
    private final List<Comment> comments;
    private final Context context;
    private final PostInteractionListener postListener;
    private final CommentInteractionListener listener;
    /**
     * Applies to every row at once: all Reply links are shown or all are hidden.
     */
    private final boolean allowToComment;

    public CommentAdapter(List<Comment> comments, Context context, PostInteractionListener postListener,
                          CommentInteractionListener listener, boolean allowToComment) {
        this.comments = comments;
        this.context = context;
        this.postListener = postListener;
        this.listener = listener;
        this.allowToComment = allowToComment;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Comment comment = comments.get(position);
        // A comment counts as a reply when its parent id is neither empty nor "0"; e.g. parent
        // "12" gets a 48 px left padding, parent "0" none.
        boolean reply = !TextUtils.isEmpty(comment.getIdCommentParent()) && !"0".equals(comment.getIdCommentParent());
        holder.itemView.setPadding(reply ? 48 : 0, 0, 0, 0);
        holder.name.setText(comment.getFirstname() + " " + comment.getLastname());
        holder.date.setText(PriceFormatter.formatDate(context, comment.getDateAdd(),
                new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())));
        // The text arrives as HTML; it is reduced to plain text and trimmed, so markup and
        // surrounding whitespace do not show.
        holder.text.setText(comment.getTexte() == null ? "" : Html.fromHtml(comment.getTexte()).toString().trim());
        Glide.with(context).load(comment.getProfilePic()).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(holder.picture);
        holder.like.setImageResource(comment.isUserLikes() ? R.mipmap.ic_like_full : R.mipmap.ic_like);
        // An empty count or "0" shows nothing rather than a zero.
        holder.likeCount.setText(TextUtils.isEmpty(comment.getLikes()) || "0".equals(comment.getLikes()) ? "" : comment.getLikes());
        holder.reply.setVisibility(allowToComment ? View.VISIBLE : View.GONE);
        holder.readMore.setVisibility(comment.isReadMoreVisibility() ? View.VISIBLE : View.GONE);

        // Each listener reads getAdapterPosition when tapped, not the position bound here, so a
        // row that moved since binding reports where it is now.
        holder.like.setOnClickListener(v -> listener.onCommentLikeClicked(holder.getAdapterPosition()));
        holder.likeCount.setOnClickListener(v -> listener.onCommentLikesClicked(holder.getAdapterPosition()));
        holder.reply.setOnClickListener(v -> listener.onReplyClicked(holder.getAdapterPosition()));
        holder.readMore.setOnClickListener(v -> listener.loadReplies(holder.getAdapterPosition()));
        View.OnClickListener author = v -> {
            if (postListener != null) {
                postListener.onUserClicked(holder.getAdapterPosition(), true);
            } else {
                listener.onCommentProfileClicked(holder.getAdapterPosition(), true);
            }
        };
        holder.picture.setOnClickListener(author);
        holder.name.setOnClickListener(author);
        // Returning true consumes the long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener(v -> {
            listener.onCommentLongClicked(holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets values.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final TextView date;
        final TextView text;
        final ImageView like;
        final TextView likeCount;
        final TextView reply;
        final TextView readMore;

        CommentHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.ivCommentPicture);
            name = view.findViewById(R.id.tvCommentName);
            date = view.findViewById(R.id.tvCommentDate);
            text = view.findViewById(R.id.tvCommentText);
            like = view.findViewById(R.id.ivCommentLike);
            likeCount = view.findViewById(R.id.tvCommentLikeNo);
            reply = view.findViewById(R.id.tvReply);
            readMore = view.findViewById(R.id.tvReadMore);
        }
    }
}
