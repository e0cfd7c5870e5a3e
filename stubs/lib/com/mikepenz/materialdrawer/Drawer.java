// Stand-in for the drawer library's drawer: a list of the items by name, added first to the given
// parent, that hands a tap to the listener.
package com.mikepenz.materialdrawer;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mikepenz.materialdrawer.d.a.a;

public class Drawer extends ListView {
    public Drawer(ViewGroup parent, d_2 listener, a... items) {
        super(parent.getContext());
        setAdapter(new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_list_item_1, items));
        setOnItemClickListener((list, view, position, id) -> listener.a(view, position, items[position]));
        parent.addView(this, 0);
    }
}
