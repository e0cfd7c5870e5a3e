/*
 * Cancel handler for a splash dialog that finishes the activity, the same behavior as
 * ExitOnCancelListener.
 */
package com.raldario.Wallpaper;

import android.content.DialogInterface;

class FinishActivityOnCancelListener implements DialogInterface.OnCancelListener {

    final SplashActivity activity;

    FinishActivityOnCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
