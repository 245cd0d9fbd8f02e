/*
 * Feeds a pager one ImageView per drawable resource id in the list, each drawn with the scale type
 * given at construction; a page is built only when the pager asks for its position and is removed
 * from the container when the pager lets it go.
 */
package com.valrovan.launchertheme_bt;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private List<Integer> images;
    private Context context;
    private ImageView.ScaleType scaleType;

    public ImagePagerAdapter(List<Integer> images, Context context, ImageView.ScaleType scaleType) {
        this.images = images;
        this.context = context;
        this.scaleType = scaleType;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's view itself as its key, so plain identity is enough
        // to match a view to its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
