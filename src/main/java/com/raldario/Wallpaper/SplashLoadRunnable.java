/*
 * Deferred task that asks the splash activity to request its config, passing this app's package
 * name and the country code captured at construction.
 */
package com.raldario.Wallpaper;

class SplashLoadRunnable implements Runnable {

    final SplashActivity activity;
    final String countryCode;

    SplashLoadRunnable(SplashActivity activity, String countryCode) {
        this.activity = activity;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        activity.requestConfig(
                activity.getApplicationContext().getPackageName(),
                countryCode);
    }
}
