/*
 * Dialog cancel handler that finishes the splash activity, so cancelling the dialog closes the
 * screen.
 */
package com.raldario.Wallpaper;

import android.content.DialogInterface;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    final SplashActivity activity;
    ExitOnCancelListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
