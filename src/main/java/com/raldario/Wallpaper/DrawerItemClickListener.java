package com.raldario.Wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.materialdrawer.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DrawerItemClickListener implements d_2 {

    final MainActivity activity;
    final Context context;

    DrawerItemClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.a drawerItem) {
        if (drawerItem.d() == 1) {
            List temp = new ArrayList(Arrays.asList(activity.config.items));
            activity.images = (String[]) temp.toArray(new String[temp.size()]);
            activity.adapter.updateImages(activity.images);
        }
        if (drawerItem.d() == 2) {
            String[] favorites = activity.loadFavorites(context);
            if (favorites.length > 0) {
                activity.images = favorites;
                activity.adapter.updateImages(favorites);
            } else {
                Snackbar.a(view, "No favorites found.", Snackbar.LENGTH_LONG)
                        .a("Action", null).a();
            }
        }
        if (drawerItem.d() == 3 || drawerItem.d() == 4) {
            String appPackageName = activity.getPackageName();
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        return false;
    }
}
