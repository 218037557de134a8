// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
    private int mTextureX;
    private int mTextureY;
    private final int mTextureWidth;
    private final int mTextureHeight;

    public TextureRegion(final int pTextureX, final int pTextureY, final int pTextureWidth, final int pTextureHeight) {
        mTextureX = pTextureX;
        mTextureY = pTextureY;
        mTextureWidth = pTextureWidth;
        mTextureHeight = pTextureHeight;
    }

    public int getTextureX() { return mTextureX; }
    public int getTextureY() { return mTextureY; }
    public int getTextureWidth() { return mTextureWidth; }
    public int getTextureHeight() { return mTextureHeight; }

    public void setTexturePosition(final int pTextureX, final int pTextureY) {
        mTextureX = pTextureX;
        mTextureY = pTextureY;
    }

    /**
     * Ignores the scale and rotation that AndEngine's region applies here.
     */
    @Override public float getWidth() { return mTextureWidth; }
    @Override public float getHeight() { return mTextureHeight; }
}
