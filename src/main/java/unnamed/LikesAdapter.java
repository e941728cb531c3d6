/*
 * RecyclerView adapter for the people who liked something. Each row shows a name and a profile
 * picture loaded with Glide. A tap reaches the ProductListener's onItemClicked with the row's
 * current position.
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
import com.brabenex.roadoonetwork.models.post.LikeData;

import java.util.List;

/**
 * Who liked: picture and name; a tap reaches the listener with the row's position.
 */
public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.LikeHolder> {

    /**
     * The same list the caller passed in is used here, so any change to it must be followed by a
     * notify call on this adapter.
     */
    private final List<LikeData> likes;
    private final Context context;
    private final ProductListener listener;

    public LikesAdapter(List<LikeData> likes, Context context, ProductListener listener) {
        this.likes = likes;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, as RecyclerView requires.
        return new LikeHolder(LayoutInflater.from(context).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikeHolder holder, int position) {
        LikeData like = likes.get(position);
        // A null first or last name shows as the text "null".
        holder.name.setText(like.getFirstName() + " " + like.getLastName());
        // The profile icon is used both while the picture loads and when it fails.
        Glide.with(context).load(like.getProfilePic()).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(holder.picture);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not the bound position, because rows can move
            // after they are bound.
            int at = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or has not been laid out yet, so the tap
            // is dropped.
            if (at != RecyclerView.NO_POSITION) {
                listener.onItemClicked(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return likes.size();
    }

    static class LikeHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;

        LikeHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.ivMemberPicture);
            name = view.findViewById(R.id.tvMemberName);
        }
    }
}
