// Stand-in for the drawer library's item click listener (obfuscated name d_2).
package com.mikepenz.materialdrawer;

import android.view.View;

public interface d_2 {
    boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.a drawerItem);
}
