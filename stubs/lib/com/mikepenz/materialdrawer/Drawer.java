// Stand-in for the drawer library's drawer: a list of the items by name, added first to the given
// parent, that hands a tap to the listener.
package com.mikepenz.materialdrawer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class Drawer extends ListView {
    public interface OnDrawerItemClickListener {
        boolean onItemClick(View view, int position, IDrawerItem drawerItem);
    }

    public Drawer(ViewGroup parent, OnDrawerItemClickListener listener, IDrawerItem... items) {
        super(parent.getContext());
        setAdapter(new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_list_item_1, items));
        setOnItemClickListener((list, view, position, id) -> listener.onItemClick(view, position, items[position]));
        parent.addView(this, 0);
    }
}
