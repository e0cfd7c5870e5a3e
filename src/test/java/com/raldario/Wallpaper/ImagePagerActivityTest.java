/*
 * Robolectric tests of the pager screen, with images served by the local backend: each test starts
 * ImagePagerActivity from a hand-built intent, drives its buttons, back key or ad, then waits on
 * toasts, saved files, the system wallpaper or loaded pages. The stub interstitial loads at once
 * and closes as soon as it is shown, so ad paths finish within a single call.
 */
package com.raldario.Wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ImagePagerActivityTest extends AppTestBase {

    /**
     * Builds the intent as MainActivity.openImage does, with a config whose only set field is the
     * ad flag; setup runs create, start and resume.
     */
    ImagePagerActivity start(boolean interstitialEnabled, int position, String... images) {
        AppConfig config = new AppConfig();
        config.setInterstitialEnabled(interstitialEnabled);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class)
                .putExtra("images", images).putExtra("position", position).putExtra("config", config);
        return Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
    }

    /**
     * Granting on the application makes the activity's checkSelfPermission report the permission
     * as held.
     */
    static void grantStorage() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** How many pages show their image with the spinner hidden. */
    static int loaded(ImagePagerActivity activity) {
        // A page counts only with its spinner GONE and a drawable set, so a failed or still
        // running load is left out.
        int loaded = 0;
        for (int i = 0; i < activity.pager.getChildCount(); i++) {
            View page = activity.pager.getChildAt(i);
            if (page.findViewById(R.id.loading).getVisibility() == View.GONE
                    && ((ImageView) page.findViewById(R.id.image)).getDrawable() != null) {
                loaded++;
            }
        }
        return loaded;
    }

    @Test
    public void opensAtTheGivenWallpaperAndTellsOfABrokenOne() throws Exception {
        ImagePagerActivity activity = start(false, 1, image("missing.png"), image("green.png"));
        assertEquals(1, activity.pager.getCurrentItem());
        // Page 0 is built as page 1's neighbour, so its failed load reports an error even though
        // it is off screen.
        assertTrue(waitForToast("Input/Output error"));
        assertTrue(waitFor(() -> loaded(activity) == 1));
        // Only page 1 and its one neighbour exist as children.
        assertEquals(2, activity.pager.getChildCount());
    }

    @Test
    public void setMakesItTheWallpaperOnceStorageIsAllowed() throws Exception {
        ImagePagerActivity activity = start(false, 0, image("red.png"));
        activity.findViewById(R.id.set).performClick();
        // Without permission the tap only requests storage access.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        grantStorage();
        activity.findViewById(R.id.set).performClick();
        assertTrue(waitForToast("Done"));
        assertEquals(64, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }

    @Test
    public void setShowsALoadedInterstitial() {
        ImagePagerActivity activity = start(true, 0, image("red.png"));
        boolean[] shown = new boolean[1];
        // Overwrites the activity's ad listener, so this one only records that the set tap showed
        // the ad.
        activity.interstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                shown[0] = true;
            }
        });
        grantStorage();
        activity.findViewById(R.id.set).performClick();
        // No wait is needed because the stub shows and closes the ad inside the click.
        assertTrue(shown[0]);
    }

    @Test
    public void downloadSavesUnderPicturesOrTellsOfAnError() throws Exception {
        grantStorage();
        ImagePagerActivity activity = start(false, 0, image("red.png"), image("missing.png"));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        activity.findViewById(R.id.download).performClick();
        assertTrue(waitFor(() -> pictures.list() != null && pictures.list().length == 1));
        // The test expects an eight-character name of lowercase letters and digits ending in .jpg.
        assertTrue(pictures.list()[0].matches("[a-z0-9]{8}\\.jpg"));

        // The broken page is expected to give an error toast instead of a file.
        activity.pager.setCurrentItem(1);
        activity.findViewById(R.id.download).performClick();
        assertTrue(waitForToast("There was an error downloading this wallpaper."));
    }

    @Test
    public void favoriteIsAddedOnce() throws Exception {
        ImagePagerActivity activity = start(false, 0, image("red.png"));
        activity.findViewById(R.id.favorite).performClick();
        assertTrue(waitForToast("Wallpaper added to favorites."));
        activity.findViewById(R.id.favorite).performClick();
        assertTrue(waitForToast("This wallpaper is already in your favorites."));
        // Two taps, yet the stored favorites hold the URL once.
        assertArrayEquals(new String[]{image("red.png")}, activity.loadFavorites(activity));
    }

    @Test
    public void backShowsTheInterstitialAndClosingItFinishes() {
        ImagePagerActivity activity = start(true, 0, image("red.png"));
        assertTrue(activity.interstitialAd.isLoaded());
        activity.onBackPressed();
        // show() unloaded the stub ad and its close ran the finishing listener.
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(activity.isFinishing());
    }
}
