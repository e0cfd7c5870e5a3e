/*
 * Adapter-view item click handler that opens the tapped image in the main activity by its
 * position, ignoring the view and row id.
 */
package com.raldario.Wallpaper;

import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.openImage(position);
    }
}
