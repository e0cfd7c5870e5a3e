/*
 * Serializable holder of app settings, filled through setters and read directly through
 * package-private fields by other classes. items supplies the full image list shown from the
 * drawer, and interstitialEnabled decides whether an interstitial may show when a wallpaper is
 * set. Because it is Serializable, it can be stored in an Intent extra or a Bundle.
 */
package com.raldario.Wallpaper;

import java.io.Serializable;

public class AppConfig implements Serializable {
    boolean enabled;
    boolean interstitialEnabled;
    boolean active;
    String[] items;
    String name;
    String url;
    /**
     * Boxed, so it stays null until setChecked runs, while the primitive flags default to false.
     */
    Boolean checked;
    String label;
    String description;
    String author;
    String version;
    String link;
    String source;
    String extra;

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInterstitialEnabled(boolean interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

}
