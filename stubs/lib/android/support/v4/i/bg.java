// Stand-in for support-v4's ViewPager.OnPageChangeListener under its obfuscated names.
package android.support.v4.i;

import android.support.v4.view.ViewPager;

public interface bg extends ViewPager.OnPageChangeListener {
    /** page selected */
    void a(int position);

    /** scroll state changed */
    void b(int state);

    /** page scrolled */
    void a(int position, float offset, int offsetPixels);

    @Override default void onPageSelected(int position) { a(position); }

    @Override default void onPageScrollStateChanged(int state) { b(state); }

    @Override default void onPageScrolled(int position, float offset, int offsetPixels) { a(position, offset, offsetPixels); }
}
