package com.raldario.Wallpaper;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start, not a test: with the config backend stand-in on 127.0.0.1, launches SplashActivity,
 * follows each activity it starts and prints what each screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            if (activity instanceof MainActivity) {
                for (String url : ((MainActivity) activity).images) {
                    System.out.println("  wallpaper: " + url);
                }
            }
            Intent next = nextStarted(activity);
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
