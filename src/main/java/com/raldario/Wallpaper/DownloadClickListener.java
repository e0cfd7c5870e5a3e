/*
 * Click handler that shows a short "Downloading" snackbar and starts a DownloadWallpaperTask for
 * the URL of the pager's current page.
 */
package com.raldario.Wallpaper;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;
    final Context context;

    DownloadClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, "Downloading...", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
        // The empty-string argument is ignored, because the task reads the URL given to its
        // constructor.
        new DownloadWallpaperTask(activity, activity.imageUrls[activity.pager.getCurrentItem()], context).execute(new String[]{""});
    }
}
