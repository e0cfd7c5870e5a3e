/*
 * Downloads one image URL on a background thread, decodes it into a Bitmap, and then, on the UI
 * thread, either saves it through the activity or reports failure. doInBackground delegates to
 * downloadBitmap and onPostExecute to handleBitmap, so these two helpers run on different threads.
 * On Android M and later the save only happens if storage permission is already granted. Otherwise
 * permission is requested and this bitmap is not saved.
 */
package com.raldario.Wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

class DownloadWallpaperTask extends AsyncTask<String, Void, Bitmap> {

    final ImagePagerActivity activity;
    String url;
    Context context;

    public DownloadWallpaperTask(ImagePagerActivity activity, String urlParam, Context context) {
        this.activity = activity;
        this.url = urlParam;
        this.context = context;
    }

    /**
     * params is unused. Any exception, such as a bad URL or an IO error, is logged and gives null.
     * Data that BitmapFactory cannot decode also gives null.
     */
    protected Bitmap downloadBitmap(String... params) {
        Bitmap bitmap = null;
        // Try-with-resources closes the stream even when decoding throws.
        try (InputStream in = new URL(this.url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e("Error", "Exceptioon : " + e.getMessage());
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void handleBitmap(Bitmap bitmap) {

        if (bitmap == null) {
            Log.e("Effectivement", "NULL BMP");
            Snackbar.make(activity.findViewById(R.id.pager_root), "There was an error downloading this wallpaper.", Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity.hasStoragePermission()) {
                    // The file name is an 8-character random string from the activity.
                    activity.saveBitmap(bitmap, ImagePagerActivity.randomString(8));
                } else {
                    activity.requestStoragePermission();
                }
            } else {
                activity.saveBitmap(bitmap, ImagePagerActivity.randomString(8));
            }
        }
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return this.downloadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.handleBitmap(result);
    }
}
