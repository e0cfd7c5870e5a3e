/*
 * Image loader listener that sets the loaded bitmap as the device wallpaper and then shows a
 * "done" snackbar. If the wallpaper manager throws IOException, the error is printed and no
 * snackbar appears.
 */
package com.raldario.Wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

class SetWallpaperImageListener extends SimpleImageLoadingListener {

    final ImagePagerActivity activity;
    final WallpaperManager wallpaperManager;
    final View view;

    SetWallpaperImageListener(ImagePagerActivity activity, WallpaperManager wallpaperManager, View view) {
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
        this.view = view;
    }

    @Override
    public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
        try {
            wallpaperManager.setBitmap(loadedImage);
            // The snackbar is anchored to the stored view, not to loadedView.
            Snackbar.make(view, activity.getString(R.string.done), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
