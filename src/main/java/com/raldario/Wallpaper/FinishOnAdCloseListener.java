/*
 * Ad listener that finishes the image pager activity once the ad is closed.
 */
package com.raldario.Wallpaper;

import com.google.android.gms.ads.AdListener;

class FinishOnAdCloseListener extends AdListener {

    final ImagePagerActivity activity;

    FinishOnAdCloseListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
