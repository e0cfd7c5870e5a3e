/*
 * Button handler for a splash dialog that finishes the activity for any button, the same behavior
 * as ExitOnClickListener.
 */
package com.raldario.Wallpaper;

import android.content.DialogInterface;

class FinishActivityOnClickListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;

    FinishActivityOnClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
