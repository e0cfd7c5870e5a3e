/*
 * Robolectric tests of the grid screen: each builds MainActivity from a config of three backend
 * image URLs, then taps grid cells or drawer rows, or recreates the activity. Drawer rows are
 * reached in the stub drawer, a ListView inserted as the first child of the grid's parent, where
 * rows 0 to 3 are Wallpapers, Favorites, Rate and More apps.
 */
package com.raldario.Wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    String[] images;

    ActivityController<MainActivity> controller() {
        // Kept in a field so the tests compare against these same URLs.
        images = new String[]{image("red.png"), image("green.png"), image("blue.png")};
        AppConfig config = new AppConfig();
        config.setItems(images);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("config", config);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    static GridView grid(MainActivity activity) {
        return (GridView) activity.findViewById(R.id.grid);
    }

    static void tapDrawer(MainActivity activity, int position) {
        // Index 0 because the stub Drawer adds itself first to the grid's parent.
        ListView drawer = (ListView) ((ViewGroup) grid(activity).getParent()).getChildAt(0);
        shadowOf(drawer).performItemClick(position);
    }

    @Test
    public void gridShowsTheWallpapersAndOpensTheTappedOne() throws Exception {
        MainActivity activity = controller().get();
        GridView grid = grid(activity);
        assertEquals(3, grid.getAdapter().getCount());
        // Waits for the backend image to load into the first cell before tapping.
        assertTrue(waitFor(() -> ((ImageView) grid.getChildAt(0)).getDrawable() != null));
        shadowOf(grid).performItemClick(1);
        // Read without waiting: the tap is expected to start the pager within the click.
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("position", -1));
        assertArrayEquals(images, pager.getStringArrayExtra("images"));
    }

    @Test
    public void drawerSwitchesBetweenFavoritesAndAllWallpapers() {
        MainActivity activity = controller().get();
        tapDrawer(activity, 1);
        // With nothing saved, Favorites only shows a toast and leaves all three wallpapers.
        assertEquals("No favorites found.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid(activity).getAdapter().getCount());

        // After saving one URL, the same tap narrows the grid to it.
        activity.saveFavorites(new String[]{images[2]}, activity);
        tapDrawer(activity, 1);
        assertEquals(1, grid(activity).getAdapter().getCount());
        assertEquals(images[2], grid(activity).getAdapter().getItem(0));

        tapDrawer(activity, 0);
        assertEquals(3, grid(activity).getAdapter().getCount());
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrItsWebPage() {
        MainActivity activity = controller().get();
        Uri market = Uri.parse("market://details?id=com.raldario.Wallpaper");
        for (int position : new int[]{2, 3}) {
            tapDrawer(activity, position);
            // Robolectric counts any intent as started while activity checks are off, so the
            // market URI is the one seen.
            assertEquals(market, shadowOf(activity).getNextStartedActivity().getData());
        }
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.raldario.Wallpaper");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        // With checks on and only the web page resolvable, Rate is expected to fall back to it.
        tapDrawer(activity, 2);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void recreatingKeepsThePauseSettings() {
        ActivityController<MainActivity> controller = controller();
        controller.get().pauseOnScroll = true;
        controller.get().pauseOnFling = false;
        // recreate rebuilds the activity, so the flags survive only if they travel through its
        // saved state.
        MainActivity recreated = controller.recreate().get();
        assertTrue(recreated.pauseOnScroll);
        assertFalse(recreated.pauseOnFling);
    }
}
