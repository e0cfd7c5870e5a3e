package com.raldario.Wallpaper;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class WallpaperPagerAdapter extends android.support.v4.i.ad {

    final ImagePagerActivity activity;
    private LayoutInflater inflater;
    private String[] urls;

    WallpaperPagerAdapter(ImagePagerActivity activity, String[] images) {
        this.activity = activity;
        this.urls = images;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int a() {
        return this.urls.length;
    }

    @Override
    public boolean a(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        View imageLayout = this.inflater.inflate(R.layout.item_pager_image, container, false);
        assert imageLayout != null;
        activity.imageView = (ImageView) imageLayout.findViewById(R.id.image);
        ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(this.urls[position], activity.imageView, activity.displayOptions, new ProgressImageListener(this, spinner));
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Parcelable b() {
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {

    }
}
