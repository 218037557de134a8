// Stand-in for AndEngine's Sprite: an entity of its texture region's size that can take touches.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pTextureRegion.getWidth();
        mHeight = pTextureRegion.getHeight();
    }

    /**
     * Ignores rotation, scale and skew, which AndEngine's test applies to the sprite's corners.
     */
    public boolean contains(final float pX, final float pY) {
        final float x = pX - getSceneX();
        final float y = pY - getSceneY();
        return x >= 0 && y >= 0 && x < mWidth && y < mHeight;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }
}
