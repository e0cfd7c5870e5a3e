/*
 * Pager adapter that builds one page per URL by inflating an image layout. The shared image loader
 * fills the image, while a ProgressImageListener drives the page's spinner. Each page's root view
 * is also the key object, so isViewFromObject compares by equality and destroyItem removes that
 * same view. Page state is neither saved nor restored.
 */
package com.raldario.Wallpaper;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class WallpaperPagerAdapter extends PagerAdapter {

    final ImagePagerActivity activity;
    private LayoutInflater inflater;
    private String[] urls;

    WallpaperPagerAdapter(ImagePagerActivity activity, String[] images) {
        this.activity = activity;
        this.urls = images;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        // The page count equals the number of URLs; an empty array gives an empty pager.
        return this.urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = this.inflater.inflate(R.layout.item_pager_image, container, false);
        assert imageLayout != null;
        // Each new page replaces the activity's imageView reference with its own image view.
        activity.imageView = (ImageView) imageLayout.findViewById(R.id.image);
        ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        // Passes this adapter and the page's own spinner, so each listener controls only its
        // page's progress bar.
        ImageLoader.getInstance().displayImage(this.urls[position], activity.imageView, activity.displayOptions, new ProgressImageListener(this, spinner));
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, and restoreState below ignores what it receives.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
