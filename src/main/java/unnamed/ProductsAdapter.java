/*
 * Binds a shared list of ItemType entries to a grid. Each entry's item-type ordinal chooses either
 * a product cell or a load-more row. Product cells show name, formatted final price and first
 * image thumbnail, and report taps to the listener by adapter position. The list is owned by the
 * caller, which must notify the adapter after changing it.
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
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The products grid: a cell per product (picture, name, price) and a full-width row while the
 * next page loads. Tapping a product tells the listener its position.
 */
public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ItemType> items;
    private final ProductListener listener;

    public ProductsAdapter(Context context, List<ItemType> items, ProductListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type, so onCreateViewHolder compares against
        // ordinals. Any item type other than LOAD_MORE gets a product cell.
        return items.get(position).getItemType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ItemTypeEnum.LOAD_MORE.ordinal()) {
            // The load-more row has nothing to bind, so an empty anonymous holder is enough.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_load_more, parent, false)) {
            };
        }
        return new ProductHolder(inflater.inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Load-more rows are skipped here; only product holders are filled.
        if (!(holder instanceof ProductHolder)) {
            return;
        }
        ProductHolder row = (ProductHolder) holder;
        // The cast requires every non-load-more entry to be a ProductData.
        ProductData product = (ProductData) items.get(position);
        row.name.setText(product.getName());
        row.price.setText(PriceFormatter.getFormatter().format(product.getFinalPrice()));
        // The first image's thumbnail link is used. With no images the load gets null and ends on
        // the placeholder, since both the placeholder and the error image are set to it.
        String image = product.getImages() == null || product.getImages().isEmpty() ? null : product.getImages().get(0).getLinkThumb();
        Glide.with(context).load(image).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(row.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        ProductHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivProduct);
            name = view.findViewById(R.id.tvProductName);
            price = view.findViewById(R.id.tvProductPrice);
            // getAdapterPosition can be NO_POSITION (-1) during a layout change, and the listener
            // receives it as is.
            view.setOnClickListener(v -> listener.onProductClick(getAdapterPosition()));
        }
    }
}
