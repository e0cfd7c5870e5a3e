/*
 * Ad listener that hands control back to the image pager activity's afterInterstitial once the ad
 * is closed.
 */
package com.raldario.Wallpaper;

import com.google.android.gms.ads.AdListener;

class ImagePagerAdListener extends AdListener {

    final ImagePagerActivity activity;

    ImagePagerAdListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.afterInterstitial();
    }
}
