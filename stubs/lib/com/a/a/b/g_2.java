// Stand-in for the obfuscated image loader: the real Universal Image Loader under its short names.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 extends ImageLoader {
    private static g_2 instance;

    /** getInstance */
    public static synchronized g_2 a() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** displayImage */
    public void a(String uri, ImageView imageView, DisplayImageOptions options, com.a.a.b.f.c listener) {
        displayImage(uri, imageView, options, listener);
    }
}
