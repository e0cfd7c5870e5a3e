/*
 * Handles drawer selections by identifier. 1 shows every configured image, 2 shows saved favorites
 * or a snackbar if there are none, and 3 or 4 open this app's store listing. A new image list
 * replaces both the activity's images field and the adapter contents, keeping the two in step.
 */
package com.raldario.Wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {

    final MainActivity activity;
    final Context context;

    DrawerItemClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
        if (drawerItem.getIdentifier() == 1) {
            // Copies config.items into a new array, so later changes to activity.images do not
            // alter the config.
            List<String> temp = new ArrayList<>(Arrays.asList(activity.config.items));
            activity.images = temp.toArray(new String[temp.size()]);
            activity.adapter.updateImages(activity.images);
        }
        if (drawerItem.getIdentifier() == 2) {
            String[] favorites = activity.loadFavorites(context);
            // An empty favorites list leaves the current images on screen.
            if (favorites.length > 0) {
                activity.images = favorites;
                activity.adapter.updateImages(favorites);
            } else {
                Snackbar.make(view, "No favorites found.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        }
        // The market scheme is tried first. If no app can handle it, ActivityNotFoundException
        // falls back to the web URL of the same listing.
        if (drawerItem.getIdentifier() == 3 || drawerItem.getIdentifier() == 4) {
            String appPackageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        // Returning false reports the click as not consumed, which leaves the drawer's own
        // handling in place.
        return false;
    }
}
