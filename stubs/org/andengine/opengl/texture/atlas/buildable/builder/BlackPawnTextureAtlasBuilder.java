// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: places the regions in rows, left to right.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<T extends TextureRegion> implements ITextureAtlasBuilder<T> {
    private final int mBorderSpacing;
    private final int mSourceSpacing;
    private final int mSourcePadding;

    public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
        mBorderSpacing = pBorderSpacing;
        mSourceSpacing = pSourceSpacing;
        mSourcePadding = pSourcePadding;
    }

    @Override
    public void build(final int pAtlasWidth, final int pAtlasHeight, final List<T> pTextureRegions) throws TextureAtlasBuilderException {
        int x = mBorderSpacing;
        int y = mBorderSpacing;
        int rowHeight = 0;
        // Places regions in list order along rows; AndEngine sorts them widest first and packs
        // them into a tree of free rectangles.
        for (final T region : pTextureRegions) {
            final int width = region.getTextureWidth() + 2 * mSourcePadding;
            final int height = region.getTextureHeight() + 2 * mSourcePadding;
            if (x > mBorderSpacing && x + width > pAtlasWidth - mBorderSpacing) {
                x = mBorderSpacing;
                y += rowHeight + mSourceSpacing;
                rowHeight = 0;
            }
            if (x + width > pAtlasWidth - mBorderSpacing || y + height > pAtlasHeight - mBorderSpacing) {
                throw new TextureAtlasBuilderException("No room for a " + region.getTextureWidth() + "x"
                        + region.getTextureHeight() + " region in a " + pAtlasWidth + "x" + pAtlasHeight + " atlas");
            }
            region.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
            x += width + mSourceSpacing;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
