/*
 * One page of the single-gallery pager, showing the media at the index given in the arguments. It
 * loads that media's picture with Glide and sets its legend. A tap is forwarded to the hosting
 * SingleGalleryActivity, which must be the host for the cast to succeed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.gallery.GalleryData;
import com.brabenex.roadoonetwork.models.gallery.Media;
import com.brabenex.roadoonetwork.ui.gallery.SingleGalleryActivity;
import com.bumptech.glide.Glide;

/**
 * One page of the gallery's media pager: the media at current_image_position_extra, its picture
 * (an image, or an embedded video's still) and legend. A tap hands it to the activity's
 * onMediaClicked.
 */
public class GalleryMediaFragment extends Fragment {

    /**
     * Has to be set by whoever creates the page before the view is created, because onCreateView
     * reads its media list at once.
     */
    public GalleryData gallery;
    public int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery_media, container, false);
        position = requireArguments().getInt("current_image_position_extra");
        // current_image_position_extra must be a valid index into the gallery's media, or get
        // throws.
        Media media = gallery.getMedias().get(position);
        ImageView image = root.findViewById(R.id.ivMedia);
        // Chooses the picture by media type: "image" uses src as it is, "embed" passes src through
        // PriceFormatter.toThumb, and any other type gives null, so the placeholder image is
        // shown.
        String picture = "image".equals(media.getType()) ? media.getSrc()
                : "embed".equals(media.getType()) ? PriceFormatter.toThumb(media.getSrc()) : null;
        Glide.with(this).load(picture).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(image);
        ((TextView) root.findViewById(R.id.tvLegend)).setText(media.getLegend());
        // Sends the same position as both arguments, and GalleryView documents the second one as
        // an index into the gallery's media.
        image.setOnClickListener(v -> ((SingleGalleryActivity) requireActivity()).onMediaClicked(position, position));
        return root;
    }
}
