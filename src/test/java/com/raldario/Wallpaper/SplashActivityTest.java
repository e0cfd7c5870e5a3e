/*
 * Robolectric tests of the startup screen: fetching and saving the config, reusing the saved reply
 * when the backend answers 404, the failure dialog when it is down, and the ad before the grid.
 */
package com.raldario.Wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import backend.ConfigBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class SplashActivityTest extends AppTestBase {

    static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Waits for the started activity, checks that it is MainActivity and that the splash finished,
     * and returns the config it carries.
     */
    static AppConfig mainConfig(SplashActivity splash) throws InterruptedException {
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return (AppConfig) main.getSerializableExtra("config");
    }

    @Test
    public void firstStartFetchesSavesAndOpensTheGrid() throws Exception {
        SplashActivity splash = start();
        AppConfig config = mainConfig(splash);
        assertArrayEquals(new String[]{image("red.png"), image("green.png"), image("blue.png")}, config.items);
        assertEquals("Wallpapers", config.name);
        assertTrue(config.enabled);
        // The saved reply already holds absolute URLs, because the backend rewrites item names.
        assertTrue(splash.loadSavedResponse().contains(image("red.png")));
    }

    @Test
    public void noAnswerOpensTheGridFromTheSavedConfig() throws Exception {
        // The first start saves a reply; the second meets a 404 and must open the grid from it.
        mainConfig(start());
        ConfigBackend unknown = serving(null);
        // The saved URLs still name the first backend, so image() gives the expected one.
        assertEquals(image("blue.png"), mainConfig(start()).items[2]);
        unknown.stop();
    }

    @Test
    public void noAnswerAndNothingSavedShowsADialogThatFinishes() throws Exception {
        ConfigBackend down = serving(null);
        // Stopped at once, so the request fails to connect, and this test saved nothing to fall
        // back on.
        down.stop();
        SplashActivity splash = start();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(splash::isFinishing));

        ShadowAlertDialog.reset();
        SplashActivity cancelled = start();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertTrue(waitFor(cancelled::isFinishing));
        assertNull(shadowOf(cancelled).getNextStartedActivity());
    }

    @Test
    public void interstitialIsShownAndClosingItOpensTheGrid() throws Exception {
        // Item names become URLs on this backend's own address, hence the expected value below.
        ConfigBackend withAds = serving("{\"interstitialEnabled\": true, \"items\": [\"red.png\"]}");
        SplashActivity splash = start();
        assertTrue(waitFor(() -> splash.interstitialAd.isLoaded()));
        // The ad is loaded yet nothing has started: the grid waits for the ad.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(withAds.url() + "/images/red.png", mainConfig(splash).items[0]);
        assertTrue(!splash.interstitialAd.isLoaded());
        withAds.stop();
    }
}
