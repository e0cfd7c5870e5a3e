/*
 * Dialog button handler that finishes the splash activity whichever button is pressed, because the
 * button index is ignored.
 */
package com.raldario.Wallpaper;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;
    ExitOnClickListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
