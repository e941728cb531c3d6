/*
 * Binds a mixed list of cart rows for a RecyclerView. Each CartItemType's ordinal picks the
 * layout, and the item is cast to the model that layout shows: product detail, delivery address or
 * cart summary. Prices go through PriceFormatter and product thumbnails through Glide. The remove
 * and edit-address buttons report to the CartListener given at construction. The list is kept as
 * given, so the caller changes it and then notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.estore.CartItemType;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.Delivery;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's rows: each product (with its options, travel dates, quantity, price and a remove
 * button), the delivery address with its edit button, and the totals.
 */
public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<CartItemType> items;
    private final ProductListener productListener;
    private final CartListener cartListener;
    private final String idAction;

    public CartAdapter(Context context, List<CartItemType> items, ProductListener productListener, CartListener cartListener, String idAction) {
        this.context = context;
        this.items = items;
        this.productListener = productListener;
        this.cartListener = cartListener;
        this.idAction = idAction;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is used as the view type, so reordering CartItemType's constants
        // changes which layout each row gets.
        return items.get(position).getItemType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Ordinal 0 gets the product layout and 1 gets the address layout; every other value gets
        // the totals layout.
        switch (viewType) {
            case 0:
                return new ItemHolder(inflater.inflate(R.layout.item_cart_product, parent, false));
            case 1:
                return new AddressHolder(inflater.inflate(R.layout.item_cart_address, parent, false));
            default:
                return new PriceHolder(inflater.inflate(R.layout.item_cart_total, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CartItemType item = items.get(position);
        // The holder's class decides which cast is made. Each item must therefore be the model
        // class that matches its type ordinal, or these casts throw.
        if (holder instanceof ItemHolder) {
            ItemHolder row = (ItemHolder) holder;
            ProductDetailData product = (ProductDetailData) item;
            row.name.setText(product.getName());
            List<String> details = new ArrayList<>();
            // The attributes and the travel range each become one line when present. Attributes
            // "Red" with travel from "Mon" to "Fri" show "Red" above "Mon – Fri". With neither
            // present, the attributes view is hidden.
            if (!TextUtils.isEmpty(product.getAttributes())) {
                details.add(product.getAttributes());
            }
            // Only the start date decides whether the range line appears; the end value is
            // appended as returned.
            if (product.getTravelDates() != null && !TextUtils.isEmpty(product.getTravelDates().getTravelFrom())) {
                details.add(product.getTravelDates().getTravelFrom() + " – " + product.getTravelDates().getTravelTo());
            }
            row.attributes.setText(TextUtils.join("\n", details));
            row.attributes.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
            row.quantity.setText(context.getString(R.string.estore_quantity, product.getQuantity()));
            row.price.setText(PriceFormatter.getFormatter().format(product.getPrice()));
            // Only the first image's thumbnail is shown. With no images the model is null, so
            // Glide shows the placeholder drawable, which is also used on a load error.
            String image = product.getImages() == null || product.getImages().isEmpty() ? null : product.getImages().get(0).getLinkThumb();
            Glide.with(context).load(image).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(row.image);
        } else if (holder instanceof AddressHolder) {
            Delivery delivery = (Delivery) item;
            ((AddressHolder) holder).address.setText(TextUtils.isEmpty(delivery.getAddress1()) && TextUtils.isEmpty(delivery.getAddress2())
                    ? context.getString(R.string.estore_no_address)
                    : delivery.getFirstname() + " " + delivery.getLastName() + "\n" + delivery.getAddress1()
                    + (TextUtils.isEmpty(delivery.getAddress2()) ? "" : "\n" + delivery.getAddress2())
                    + "\n" + delivery.getPostcode() + " " + delivery.getCity() + "\n" + delivery.getCountry());
        } else {
            CartSummaryData summary = (CartSummaryData) item;
            PriceHolder row = (PriceHolder) holder;
            // Each amount is prefixed with its label string and a colon, followed by the
            // formatter's text for the amount.
            row.shipping.setText(context.getString(R.string.estore_shipping) + ": " + PriceFormatter.getFormatter().format(summary.getTotalShipping()));
            row.total.setText(context.getString(R.string.estore_total) + ": " + PriceFormatter.getFormatter().format(summary.getTotalPrice()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name, attributes, quantity, price;

        ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivProduct);
            name = view.findViewById(R.id.tvProductName);
            attributes = view.findViewById(R.id.tvAttributes);
            quantity = view.findViewById(R.id.tvQuantity);
            price = view.findViewById(R.id.tvProductPrice);
            // getAdapterPosition is read at click time, so a recycled holder reports the row it
            // currently shows rather than the row it was created for.
            view.findViewById(R.id.btnRemove).setOnClickListener(v -> cartListener.removeItem(getAdapterPosition()));
        }
    }

    class AddressHolder extends RecyclerView.ViewHolder {
        final TextView address;

        AddressHolder(View view) {
            super(view);
            address = view.findViewById(R.id.tvAddress);
            // The edit button passes no position; the listener decides which address page to open.
            view.findViewById(R.id.btnEditAddress).setOnClickListener(v -> cartListener.openAddressPage());
        }
    }

    class PriceHolder extends RecyclerView.ViewHolder {
        final TextView shipping, total;

        PriceHolder(View view) {
            super(view);
            shipping = view.findViewById(R.id.tvShipping);
            total = view.findViewById(R.id.tvTotal);
        }
    }
}
