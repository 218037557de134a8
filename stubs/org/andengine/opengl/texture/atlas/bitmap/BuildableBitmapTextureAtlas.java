// Stand-in for AndEngine's BuildableBitmapTextureAtlas: an atlas whose regions are placed by a builder.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    final List<TextureRegion> mTextureRegions = new ArrayList<>();

    public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<TextureRegion> pTextureAtlasBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        // Keeps its regions, so each build places all again; AndEngine clears the list once
        // placed.
        pTextureAtlasBuilder.build(getWidth(), getHeight(), mTextureRegions);
        return this;
    }
}
