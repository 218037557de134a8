// Stand-in for AndEngine's Engine: no GL; its loop runs on the main thread's Handler, timed by SystemClock.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
    private static final long FRAME_MS = 16;

    private final EngineOptions mEngineOptions;
    private final GLState mGLState = new GLState();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            onTickUpdate();
            // Ticks every 16 ms of looper time; AndEngine's Engine ticks in a loop on its own
            // update thread.
            mHandler.postDelayed(this, FRAME_MS);
        }
    };
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    public Engine(final EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public EngineOptions getEngineOptions() { return mEngineOptions; }
    public Camera getCamera() { return mEngineOptions.getCamera(); }
    public GLState getGLState() { return mGLState; }
    public TextureManager getTextureManager() { return mTextureManager; }
    public FontManager getFontManager() { return mFontManager; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
    public Scene getScene() { return mScene; }
    public void setScene(final Scene pScene) { mScene = pScene; }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postDelayed(mFrame, FRAME_MS);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    private void onTickUpdate() {
        final long now = SystemClock.uptimeMillis();
        final float secondsElapsed = (now - mLastTick) / 1000f;
        mLastTick = now;
        for (final IUpdateHandler updateHandler : mUpdateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
            mScene.onDraw(mGLState, getCamera());
        }
    }

    /** Scales the view's pixels to the camera and hands the touch to the scene. */
    @Override
    public boolean onTouch(final View pView, final MotionEvent pEvent) {
        if (mScene == null) {
            return false;
        }
        final Camera camera = getCamera();
        final float x = camera.getX() + pEvent.getX() * camera.getWidth() / pView.getWidth();
        final float y = camera.getY() + pEvent.getY() * camera.getHeight() / pView.getHeight();
        return mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
    }
}
