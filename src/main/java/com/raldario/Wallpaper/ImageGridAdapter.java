/*
 * Backs a grid of wallpaper thumbnails: each cell is an ImageView into which the given ImageLoader
 * puts the image from that position's URL, and updateImages swaps the URL array and makes the grid
 * redraw.
 */
package com.raldario.Wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImageGridAdapter extends BaseAdapter {

    private final ImageLoader imageLoader;
    private String[] images;

    ImageGridAdapter(ImageLoader imageLoader, String[] images) {
        this.imageLoader = imageLoader;
        this.images = images;
    }

    void updateImages(String[] images) {
        this.images = images;
        // getCount reads the array live, but the grid only asks for it again after this notice.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Full column width and a fixed height of 400 pixels; CENTER_CROP trims each image to
            // fill that box.
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 400));
        }
        imageLoader.displayImage(images[position], imageView, null, null);
        return imageView;
    }
}
