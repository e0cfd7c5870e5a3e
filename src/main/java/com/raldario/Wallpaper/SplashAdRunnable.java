/*
 * Shows the splash interstitial if it has finished loading; otherwise opens the main screen
 * directly, so an unloaded ad does not block startup.
 */
package com.raldario.Wallpaper;

class SplashAdRunnable implements Runnable {
    final SplashActivity activity;
    final AppConfig config;

    SplashAdRunnable(SplashActivity activity, AppConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void run() {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.openMain(config);
        }
    }
}
