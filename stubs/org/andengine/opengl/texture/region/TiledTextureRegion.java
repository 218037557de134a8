// Stand-in for AndEngine's TiledTextureRegion: a region split into equal tiles.
package org.andengine.opengl.texture.region;

/**
 * Has no current tile index, unlike AndEngine's class.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileColumns;
    private final int mTileRows;

    public TiledTextureRegion(final int pTextureWidth, final int pTextureHeight, final int pTileColumns, final int pTileRows) {
        super(0, 0, pTextureWidth, pTextureHeight);
        mTileColumns = pTileColumns;
        mTileRows = pTileRows;
    }

    @Override public float getWidth() { return getTextureWidth() / mTileColumns; }
    @Override public float getHeight() { return getTextureHeight() / mTileRows; }
}
