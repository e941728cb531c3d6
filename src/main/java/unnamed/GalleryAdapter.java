/*
 * Shows one list of mixed items in a single row layout. A category shows its name with no cover;
 * every other item is treated as a gallery and shows its cover through Glide and its name. The
 * listener gets only a position, so it must index the same list.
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

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.gallery.GalleryCategory;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the gallery list: the categories (by name), then the galleries (cover and name). A tap
 * goes to the listener with the row's position.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Row> {

    /**
     * Must hold only GalleryCategory and GalleryData items; anything else fails the cast in
     * onBindViewHolder.
     */
    private final List<ItemType> items;
    private final Context context;
    private final ProductListener listener;

    public GalleryAdapter(List<ItemType> items, Context context, ProductListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        ItemType item = items.get(position);
        if (item instanceof GalleryCategory) {
            row.name.setText(((GalleryCategory) item).getNomCategory());
            // The cover's visibility is set in both branches because a row may be recycled from
            // the other kind.
            row.cover.setVisibility(View.GONE);
        } else {
            GalleryData gallery = (GalleryData) item;
            row.name.setText(gallery.getNomGallery());
            row.cover.setVisibility(View.VISIBLE);
            // A gallery with no cover image gives Glide a null source, and the placeholder shows.
            Glide.with(context)
                    .load(gallery.getCoverImage() != null ? gallery.getCoverImage().getSrc() : null)
                    .placeholder(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .into(row.cover);
        }
        // The position is read at tap time, since the item may have moved after binding; it is
        // NO_POSITION (-1) while the row is being removed. Each bind replaces the previous
        // listener.
        row.itemView.setOnClickListener(v -> listener.onItemSelected(row.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView name;

        Row(View view) {
            super(view);
            cover = view.findViewById(R.id.ivCover);
            name = view.findViewById(R.id.tvName);
        }
    }
}
