/*
 * Click handler that announces the wallpaper change and schedules it 400 ms later through
 * SetWallpaperRunnable. Meanwhile it shows the interstitial if the config enables it and the ad
 * has loaded.
 */
package com.raldario.Wallpaper;

import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;

class WallpaperSetListener implements View.OnClickListener {

    final ImagePagerActivity activity;

    WallpaperSetListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Snackbar.make(view, "Setting as wallpaper...", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
        // new Handler() binds to the calling thread's looper, which is the UI thread because
        // onClick runs there.
        new Handler().postDelayed(new SetWallpaperRunnable(this, view), 400);
        if (activity.config.interstitialEnabled && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }
}
