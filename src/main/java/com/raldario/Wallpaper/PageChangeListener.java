/*
 * Page change listener for the image pager whose three callbacks do nothing. The position field is
 * set to 0 in the constructor and is not changed by these callbacks.
 */
package com.raldario.Wallpaper;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ImagePagerActivity activity;
    int position;

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        this.position = 0;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


}
