package com.raldario.Wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

class ProgressImageListener extends com.a.a.b.f.c {

    final WallpaperPagerAdapter adapter;
    final ProgressBar progressBar;

    ProgressImageListener(WallpaperPagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String s, View v, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        String message = null;
        switch (failReason.a()) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case DECODING_ERROR:
                message = "Image can't be decoded";
                break;
            case NETWORK_DENIED:
                message = "Downloads are denied";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
        }
        Toast.makeText(this.adapter.activity, message, Toast.LENGTH_SHORT).show();
        this.progressBar.setVisibility(8);
    }
}
