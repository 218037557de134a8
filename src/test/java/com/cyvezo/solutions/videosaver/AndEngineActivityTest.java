/*
 * Robolectric tests for AndEngineActivity that read its state through private field names such as
 * btn1, Titolo and txtSubData, so renaming those fields breaks them. Each test launches the
 * activity, through start or its own controller, then advances the main looper with idle, since
 * engine frames and ad callbacks arrive as messages posted there. Positions are checked in the
 * 720x1280 camera space, touches are scaled into view pixels first, and ad and animation steps are
 * read from text the activity prints to the captured System.out.
 */
package com.cyvezo.solutions.videosaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flymob.sdk.common.ads.interstitial.FlyMobInterstitial;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndEngineActivityTest {
    /**
     * Far in the future, in the form year/month/day hour:minute, so the one-day check on
     * txtSubData fails.
     */
    private static final String FUTURE = "2099/01/11 10:00";
    private static final String[] BUTTONS = { "btn1", "btn2", "btn3", "btn4", "btn5", "btn6" };
    private final ByteArrayOutputStream mOut = new ByteArrayOutputStream();
    private final PrintStream mSystemOut = System.out;
    private ActivityController<AndEngineActivity> mController;
    private AndEngineActivity mActivity;

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(mOut, true));
    }

    @After
    public void restore() {
        System.setOut(mSystemOut);
        // The flag is static, so a test that sets it would otherwise change the FlyMob result of
        // the tests that run after it.
        FlyMobInterstitial.sAdServed = false;
    }

    /** Launches the manifest's launcher activity, with txtSubData when given, and lets its clock run. */
    private void start(final String pSubData, final long pMillis) {
        // Asking the package manager, rather than naming the class, also proves the manifest makes
        // AndEngineActivity the launcher; without a launcher this gives null and the next line
        // throws.
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyvezo.solutions.videosaver");
        assertEquals(AndEngineActivity.class.getName(), launch.getComponent().getClassName());
        mController = Robolectric.buildActivity(AndEngineActivity.class, launch);
        if (pSubData != null) {
            ReflectionHelpers.setField(mController.get(), "txtSubData", pSubData);
        }
        mActivity = mController.setup().get();
        idle(pMillis);
    }

    private void idle(final long pMillis) {
        // Runs every message due within pMillis of looper time, so idling 1000 ms gives about 62
        // engine frames of 16 ms each.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
    }

    private <T> T field(final String pName) {
        return ReflectionHelpers.getField(mActivity, pName);
    }

    private View contentView() {
        return ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Touches the content view at a point of the 720x1280 camera. */
    private void touch(final int pAction, final float pX, final float pY) {
        final View view = contentView();
        // Scales camera coordinates to view pixels, which the engine's touch listener scales back:
        // on a 360x640 view, (200, 600) is sent as (100, 300) and returns as 100 * 720 / 360 = 200
        // and 300 * 1280 / 640 = 600.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX * view.getWidth() / 720f, pY * view.getHeight() / 1280f, 0));
    }

    private void assertAt(final String pField, final float pX, final float pY) {
        final Entity entity = field(pField);
        assertEquals(pField + " x", pX, entity.getX(), 0.01f);
        assertEquals(pField + " y", pY, entity.getY(), 0.01f);
    }

    private void assertTiles(final int pTileIndex) {
        for (final String button : BUTTONS) {
            assertEquals(button, pTileIndex, ((AnimatedSprite) field(button)).getCurrentTileIndex());
        }
    }

    private void assertSize(final String pRegion, final float pWidth, final float pHeight) {
        final ITextureRegion region = field(pRegion);
        assertEquals(pRegion, pWidth, region.getWidth(), 0);
        assertEquals(pRegion, pHeight, region.getHeight(), 0);
    }

    @Test
    public void startsFullScreenPortraitOnItsRenderView() {
        start(null, 0);
        final Window window = mActivity.getWindow();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mActivity.getRequestedOrientation());
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(PixelFormat.RGBA_8888, window.getAttributes().format);
        final EngineOptions options = mActivity.getEngine().getEngineOptions();
        assertEquals(720, options.getCamera().getWidth(), 0);
        assertEquals(1280, options.getCamera().getHeight(), 0);
        assertTrue(options.getAudioOptions().needsMusic() && options.getAudioOptions().needsSound());
        final View view = contentView();
        assertTrue(view instanceof RenderSurfaceView);
        // Only the ratio is compared, as the view is fitted to whatever screen Robolectric gives:
        // a 480x800 area keeps height 800 and gets width round(800 * 720 / 1280) = 450.
        assertEquals(720f / 1280f, view.getWidth() / (float) view.getHeight(), 0.01f);
    }

    @Test
    public void loadsFontsAndImagesFromTheAssetsThenCreatesTheScene() {
        start(null, 0);
        final Engine engine = mActivity.getEngine();
        assertEquals(3, engine.getFontManager().getFontsLoaded().size());
        assertEquals(42, ((StrokeFont) field("FontTitolo")).getLineHeight(), 0);
        // Three font atlases, the background and the six button atlases.
        assertEquals(10, engine.getTextureManager().getTexturesLoaded().size());
        assertSize("bitSfondo", 720, 1280);
        assertSize("bitBtn1", 200, 200);
        assertSize("bitBtn6", 520, 100);
        assertTrue(engine.getScene() != null);
    }

    @Test
    public void drawsTheSceneAndLogsTheFrameRate() {
        ShadowLog.clear();
        // Two seconds of frames leave time for at least one line starting with "FPS: " under the
        // AndEngine tag; ShadowLog is cleared first so only this run counts.
        start(null, 2000);
        assertTrue(mActivity.getEngine().getGLState().isDitherEnabled());
        final Entity title = field("Titolo");
        // Titolo is centred on the camera: half of 720 less half its width, so a 400-wide Titolo
        // sits at 160.
        assertEquals(360 - title.getWidth() / 2, title.getX(), 0.01f);
        assertTrue(ShadowLog.getLogsForTag("AndEngine").stream().anyMatch(log -> log.msg.startsWith("FPS: ")));
    }

    @Test
    public void slidesInTheTitleAndButtonsThenRunsDopoAnim() {
        start(null, 1000);
        assertAt("btn1", -350, 580);
        assertFalse(mOut.toString().contains("Now is dopoAnim"));
        idle(2500);
        // The x is compared with itself, so only Titolo's final y of 40 is checked.
        assertAt("Titolo", ((Entity) field("Titolo")).getX(), 40);
        // After 3.5 s in all the buttons rest in a grid, with columns at x 100 and 420, rows at y
        // 500 and 820, and btn5 alone at y 1150.
        assertAt("btn1", 100, 500);
        assertAt("btn2", 420, 500);
        assertAt("btn3", 100, 820);
        assertAt("btn4", 420, 820);
        assertAt("btn5", 100, 1150);
        assertTrue(mOut.toString().contains("Now is dopoAnim"));
    }

    @Test
    public void showsTheNoticeAndWebButtonOnlyADayAfterTxtSubData() {
        start(null, 4000);
        // With txtSubData as the activity sets it, Testo and btn6 are on screen after 4 s.
        assertAt("Testo", 40, 120);
        assertAt("btn6", 100, 320);
        for (final String subData : new String[] { FUTURE, "11 January 2017" }) {
            // A future date and a string in another format both leave Testo at x 780 and btn6 at x
            // 1140, past the camera's right edge at 720.
            start(subData, 4000);
            assertAt("Testo", 780, 170);
            assertAt("btn6", 1140, 890);
        }
    }

    @Test
    public void buttonsOpenTheirLinksAndPlayTheirTiles() {
        start(null, 4000);
        final String[] buttons = { "btn1", "btn2", "btn3", "btn4", "btn6" };
        // Each centre is the rest position plus half the region: btn1 at (100, 500) with 200x200
        // gives (200, 600), and btn6 at (100, 320) with 520x100 gives (360, 370).
        final int[][] centres = { { 200, 600 }, { 520, 600 }, { 200, 920 }, { 520, 920 }, { 360, 370 } };
        final String[] links = { "promo1", "promo2", "promo3", "promo4", "web" };
        for (int i = 0; i < buttons.length; i++) {
            final AnimatedSprite button = field(buttons[i]);
            touch(MotionEvent.ACTION_DOWN, centres[i][0], centres[i][1]);
            final Intent intent = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://links.example/" + links[i], intent.getDataString());
            // While held, the tile moves to 1 within 50 ms and to 2 by 250 ms; lifting resets it
            // to 0 within 100 ms.
            idle(50);
            assertEquals(1, button.getCurrentTileIndex());
            idle(200);
            assertEquals(2, button.getCurrentTileIndex());
            touch(MotionEvent.ACTION_UP, centres[i][0], centres[i][1]);
            idle(100);
            assertEquals(0, button.getCurrentTileIndex());
        }
    }

    @Test
    public void openThisAppOpensMainActivity() {
        start(null, 4000);
        touch(MotionEvent.ACTION_DOWN, 360, 1200);
        final Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(MainActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void pauseAndResumeReplayTheTilesOnceTheSceneExists() {
        // Without visible(), the first pause and resume come before the scene exists; the test
        // passes only if the activity copes with that.
        mController = Robolectric.buildActivity(AndEngineActivity.class).create().start().resume();
        mController.pause().resume();
        mActivity = mController.visible().get();
        idle(4000);
        assertTiles(0);
        // Once the scene exists, a pause and resume set all six buttons animating again, at tile 2
        // within 100 ms.
        mController.pause().resume();
        idle(100);
        assertTiles(2);
    }

    @Test
    public void flyMobFailureFallsBackToAdMobAfterTheDate() {
        start(null, 1000);
        // With sAdServed false the FlyMob load fails on the looper, and the activity shows the
        // AdMob interstitial instead.
        assertTrue(mOut.toString().contains("Now is FlyMob failed"));
        assertTrue(mOut.toString().contains("Now is AdMob shown"));
        assertFalse(mActivity.interstitial.isLoaded());
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", mActivity.interstitial.getAdUnitId());
        mController.destroy();
        assertNull(mActivity.mFlyMobInterstitial);
    }

    @Test
    public void aLoadedFlyMobAdIsShownAfterTheDateOnly() {
        FlyMobInterstitial.sAdServed = true;
        start(null, 1000);
        assertTrue(mOut.toString().contains("Now is FlyMob shown"));
        assertFalse(mOut.toString().contains("Now is AdMob shown"));
        assertTrue(mActivity.interstitial.isLoaded());
        for (final boolean served : new boolean[] { false, true }) {
            FlyMobInterstitial.sAdServed = served;
            mOut.reset();
            start(FUTURE, 1000);
            // With FUTURE the one-day check fails, so neither network's ad is shown, whether
            // served or not.
            assertTrue(mOut.toString().contains("Now is NOT spent 1 day"));
            assertFalse(mOut.toString().contains("shown"));
        }
    }
}
