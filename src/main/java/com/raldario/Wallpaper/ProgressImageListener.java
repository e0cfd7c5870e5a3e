/*
 * Image loader listener for one pager page. It shows the page's spinner while the image loads and
 * hides it on success or failure. On failure it also shows a short toast chosen by failure type,
 * using the adapter's activity as the context.
 */
package com.raldario.Wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ProgressImageListener extends SimpleImageLoadingListener {

    final WallpaperPagerAdapter adapter;
    final ProgressBar progressBar;

    ProgressImageListener(WallpaperPagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        String message = null;
        // Each of the five failure types gets its own message; an unmatched type would leave
        // message null.
        switch (failReason.getType()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        // The toast uses the adapter's activity as its context, so failures can be reported from
        // the adapter's pages.
        Toast.makeText(this.adapter.activity, message, Toast.LENGTH_SHORT).show();
        this.progressBar.setVisibility(View.GONE);
    }
}
