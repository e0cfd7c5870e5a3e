package com.raldario.Wallpaper;

import android.support.v4.i.bg;

class PageChangeListener implements bg {

    final ImagePagerActivity activity;
    int position;

    PageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        this.position = 0;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void a(int i, float v, int i2) {

    }


}
