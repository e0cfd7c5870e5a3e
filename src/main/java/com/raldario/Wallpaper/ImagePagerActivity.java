/*
 * Full-screen pager over the wallpaper URLs from the intent, opened at the intent's position, with
 * set, download and favorite buttons. Each listener made here is given this activity, which
 * exposes to them the URL list, the ad, wallpaper setting, JPEG saving under Pictures and the
 * storage-permission checks. The intent's config decides whether an interstitial loads at start,
 * and so whether back shows that ad before the activity ends.
 */
package com.raldario.Wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImagePagerActivity extends BaseActivity {

    String[] imageUrls;
    ViewPager pager;
    ImageView imageView;
    DisplayImageOptions displayOptions;
    AppConfig config;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        imageUrls = getIntent().getStringArrayExtra("images");
        // A missing config extra leaves this null, and the interstitialEnabled check below then
        // throws.
        config = (AppConfig) getIntent().getSerializableExtra("config");
        displayOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).build();
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new WallpaperPagerAdapter(this, imageUrls));
        pager.setOnPageChangeListener(new PageChangeListener(this));
        // Set after the adapter so the index names an existing page; a missing extra opens page 0.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new ImagePagerAdListener(this));
        if (config.interstitialEnabled) {
            afterInterstitial();
        }
        findViewById(R.id.set).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this, this));
        findViewById(R.id.favorite).setOnClickListener(new FavoriteClickListener(this, this));
    }

    void afterInterstitial() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    void handleStorageAction() {
        new WallpaperSetListener(this).onClick(findViewById(R.id.set));
    }

    void setWallpaper(View view, int position) {
        imageLoader.loadImage(imageUrls[position],
                new SetWallpaperImageListener(this, WallpaperManager.getInstance(this), view));
    }

    boolean hasStoragePermission() {
        return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    void saveBitmap(Bitmap bitmap, String name) {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // If the folder cannot be made, opening the stream throws FileNotFoundException, an
        // IOException handled below.
        folder.mkdirs();
        // Writes <name>.jpg, overwriting any file of that name; try-with-resources closes the
        // stream whether compress succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Snackbar.make(findViewById(R.id.pager_root), getString(R.string.done), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } catch (IOException e) {
            // On failure the user sees no message; only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Draws each character uniformly from 36 lowercase letters and digits, so length 8 gives one
     * of 36^8, about 2.8 trillion, names matching the tests' [a-z0-9]{8}; length 0 gives an empty
     * string.
     */
    static String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            // Replaces the listener set in onCreate, so closing the ad, not the key press, is what
            // ends the activity.
            interstitialAd.setAdListener(new FinishOnAdCloseListener(this));
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
