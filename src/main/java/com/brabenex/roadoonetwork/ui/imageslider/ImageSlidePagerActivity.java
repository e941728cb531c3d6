package com.brabenex.roadoonetwork.ui.imageslider;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen images, one a page: "image_list_extra" holds their addresses and
 * "current_image_position_extra" the one shown first; swiping goes from one to the next.
 */
public class ImageSlidePagerActivity extends BaseActivity {

    public ViewPager pager;
    public ArrayList<String> images;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slide_pager);
        images = getIntent().getStringArrayListExtra("image_list_extra");
        pager = findViewById(R.id.vpImages);
        pager.setAdapter(new ImagesAdapter());
        pager.setCurrentItem(getIntent().getIntExtra("current_image_position_extra", 0), false);
    }

    public class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(ImageSlidePagerActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setContentDescription(images.get(position));
            Glide.with(ImageSlidePagerActivity.this).load(images.get(position)).placeholder(R.mipmap.ic_placeholder).into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
