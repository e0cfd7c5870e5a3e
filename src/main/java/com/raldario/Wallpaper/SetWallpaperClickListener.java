/*
 * Click handler that runs the activity's storage action at once before Android M. On M and later
 * it runs the action only if storage permission is granted; otherwise it requests the permission
 * and returns without running the action.
 */
package com.raldario.Wallpaper;

import android.os.Build;
import android.view.View;

class SetWallpaperClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;

    SetWallpaperClickListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.hasStoragePermission()) {
                activity.handleStorageAction();
                return;
            } else {
                activity.requestStoragePermission();
                return;
            }
        } else {
            activity.handleStorageAction();
        }
    }
}
