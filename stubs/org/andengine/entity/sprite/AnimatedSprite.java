// Stand-in for AndEngine's AnimatedSprite: one tile of its tiled region, stepped through over the engine's frames.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private int mCurrentTileIndex;
    private long[] mFrameDurations;
    private int mFirstTileIndex;
    private int mLastTileIndex;
    private boolean mLoop;
    private float mAnimationMilliseconds;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public int getCurrentTileIndex() { return mCurrentTileIndex; }

    public void setCurrentTileIndex(final int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    /** Shows pFirstTileIndex to pLastTileIndex, one duration each; without pLoop it stays on the last. */
    public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
        // Takes any array; AndEngine throws when its length differs from the count of tiles from
        // pFirstTileIndex to pLastTileIndex.
        mFrameDurations = pFrameDurations;
        mFirstTileIndex = pFirstTileIndex;
        mLastTileIndex = pLastTileIndex;
        mLoop = pLoop;
        mAnimationMilliseconds = 0;
        mCurrentTileIndex = pFirstTileIndex;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        // Skips super.onManagedUpdate, which in AndEngine updates the sprite's children, modifiers
        // and handlers.
        if (mFrameDurations == null) {
            return;
        }
        long total = 0;
        for (final long frameDuration : mFrameDurations) {
            total += frameDuration;
        }
        mAnimationMilliseconds += pSecondsElapsed * 1000;
        if (!mLoop && mAnimationMilliseconds >= total) {
            mCurrentTileIndex = mLastTileIndex;
            mFrameDurations = null;
            return;
        }
        float time = mAnimationMilliseconds % total;
        int frame = 0;
        while (time >= mFrameDurations[frame]) {
            time -= mFrameDurations[frame++];
        }
        mCurrentTileIndex = mFirstTileIndex + frame;
    }
}
