/*
 * Deferred task that sets the wallpaper for whichever pager page is current when it runs, not when
 * it was scheduled.
 */
package com.raldario.Wallpaper;

import android.view.View;

class SetWallpaperRunnable implements Runnable {
    final WallpaperSetListener listener;
    final View view;

    SetWallpaperRunnable(WallpaperSetListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        listener.activity.setWallpaper(
                view,
                listener.activity.pager.getCurrentItem());
    }
}
