// Stand-in for the drawer library's item interface.
package com.mikepenz.materialdrawer.model.interfaces;

public interface IDrawerItem {
    long getIdentifier();
}
