/*
 * Appends the URL of the pager's current page to the end of the saved favorites and reports the
 * result in a snackbar. A duplicate is detected by exact string match and leaves the list
 * unchanged.
 */
package com.raldario.Wallpaper;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FavoriteClickListener implements View.OnClickListener {

    final ImagePagerActivity activity;
    final Context context;

    FavoriteClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String newUrl = activity.imageUrls[activity.pager.getCurrentItem()];
        String[] favorites = activity.loadFavorites(context);
        if (Arrays.asList(favorites).contains(newUrl)) {
            Snackbar.make(view, "This wallpaper is already in your favorites.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            return;
        }
        // The list is copied into an ArrayList because Arrays.asList is fixed-size, and add on it
        // would throw.
        List<String> temp = new ArrayList<>(Arrays.asList(favorites));
        temp.add(newUrl);
        activity.saveFavorites(temp.toArray(new String[]{}), context);
        Snackbar.make(view, "Wallpaper added to favorites.", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
