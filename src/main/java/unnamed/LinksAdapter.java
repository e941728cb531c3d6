/*
 * RecyclerView adapter for the links of one post. A tap tells the PostInteractionListener which
 * link it was and in which post.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.post.LinkData;

import java.util.List;

/**
 * A post's links: title (or address) and address; a tap tells the listener which link.
 */
public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinkHolder> {

    private final List<LinkData> links;
    private final Context context;
    private final PostInteractionListener listener;
    /**
     * The position of the owning post in the outer list; it is passed with every tap so the
     * listener can tell apart links that belong to different posts.
     */
    private final int postPosition;

    public LinksAdapter(List<LinkData> links, Context context, PostInteractionListener listener, int postPosition) {
        this.links = links;
        this.context = context;
        this.listener = listener;
        this.postPosition = postPosition;
    }

    @NonNull
    @Override
    public LinkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(context).inflate(R.layout.item_link, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LinkHolder holder, int position) {
        LinkData link = links.get(position);
        // Falls back to the URL when the title is null or empty, so the row is never left without
        // a title.
        holder.title.setText(TextUtils.isEmpty(link.getTitle()) ? link.getUrl() : link.getTitle());
        holder.url.setText(link.getUrl());
        // The position is read at tap time, and it can be NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> listener.onLinkClicked(holder.getAdapterPosition(), postPosition));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    static class LinkHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView url;

        LinkHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvLinkTitle);
            url = view.findViewById(R.id.tvLinkUrl);
        }
    }
}
