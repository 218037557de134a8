/*
 * Smoke run that passes as long as creating AndEngineActivity and running its main-looper
 * messages, engine frames and ad callbacks included, throw nothing; it asserts nothing.
 */
package com.cyvezo.solutions.videosaver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would, with Robolectric as the host, and lets it run for five seconds. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Robolectric.buildActivity(AndEngineActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
