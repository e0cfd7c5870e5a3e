// Stand-in for the drawer library's primary item: an identifier and a name.
package com.mikepenz.materialdrawer.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class PrimaryDrawerItem implements IDrawerItem {
    private long identifier;
    private String name;

    public PrimaryDrawerItem withIdentifier(long identifier) {
        this.identifier = identifier;
        return this;
    }

    public PrimaryDrawerItem withName(String name) {
        this.name = name;
        return this;
    }

    @Override public long getIdentifier() {
        return identifier;
    }

    /**
     * Row text for the stub drawer; library items bind their own views.
     */
    @Override public String toString() {
        return name;
    }
}
