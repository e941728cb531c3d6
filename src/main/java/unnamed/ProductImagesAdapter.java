/*
 * Builds the product page's picture pager from a ProductDetailData's image list, one fragment per
 * image. getItem passes each image's link to a new ImageFragment through its arguments, and that
 * fragment loads the link with Glide when its view is created. A product with no image list gives
 * a pager with no pages.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.estore.Images;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's pictures, one page each.
 */
public class ProductImagesAdapter extends FragmentStatePagerAdapter {

    private final List<Images> images;

    public ProductImagesAdapter(FragmentManager fragmentManager, ProductDetailData product) {
        // With this behaviour only the visible page is resumed; the others stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        images = product.getImages() == null ? new ArrayList<>() : product.getImages();
    }

    @Override
    public Fragment getItem(int position) {
        ImageFragment page = new ImageFragment();
        Bundle arguments = new Bundle();
        // The link travels in the fragment's arguments so a fragment recreated by the state pager
        // after restore still has it. This key must match the one read in onCreateView.
        arguments.putString("image_link_extra", images.get(position).getLink());
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /** One picture. */
    public static class ImageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = (ImageView) inflater.inflate(R.layout.item_product_image, container, false);
            // requireArguments throws if the fragment has no arguments. A missing or unloadable
            // link ends on the placeholder, since the placeholder and error images are the same.
            Glide.with(this).load(requireArguments().getString("image_link_extra"))
                    .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(image);
            return image;
        }
    }
}
