package com.raldario.Wallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.ConfigBackend;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs the config backend stand-in on 127.0.0.1 for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    ConfigBackend backend;

    @Before
    public void startBackend() throws IOException {
        backend = new ConfigBackend(Paths.get("stubs/server/data"));
        System.setProperty("api.endpoint", backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
        ImageLoader.getInstance().destroy();
    }

    String image(String name) {
        return backend.url() + "/images/" + name;
    }

    /** Points the app at a second backend stand-in that answers with this config, or 404 where it is null. */
    static ConfigBackend serving(String config) throws IOException {
        Path folder = Files.createTempDirectory("backend");
        if (config != null) {
            Files.writeString(folder.resolve("com.raldario.Wallpaper.json"), config);
        }
        ConfigBackend other = new ConfigBackend(folder);
        System.setProperty("api.endpoint", other.url());
        return other;
    }

    /** Runs the main looper and its clock until the condition holds, five seconds at most. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    static boolean waitForToast(String text) throws InterruptedException {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
