// Stand-in for the drawer library's item (obfuscated name a): an identifier and a name.
package com.mikepenz.materialdrawer.d.a;

public class a {
    private final int identifier;
    private final String name;

    public a(int identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    /** getIdentifier */
    public int d() {
        return identifier;
    }

    @Override public String toString() {
        return name;
    }
}
