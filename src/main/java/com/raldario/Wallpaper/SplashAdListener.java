/*
 * Ad listener that moves from the splash screen to the main screen with the given config once the
 * interstitial is closed.
 */
package com.raldario.Wallpaper;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {

    final SplashActivity activity;
    final AppConfig config;

    SplashAdListener(SplashActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onAdClosed() {
        activity.openMain(config);
    }
}
