// Stand-in for AndEngine's ITextureAtlasBuilder: places regions in an atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public interface ITextureAtlasBuilder<T extends TextureRegion> {
    /**
     * AndEngine's build takes the atlas and its sources instead.
     */
    void build(int pAtlasWidth, int pAtlasHeight, List<T> pTextureRegions) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(final String pMessage) {
            super(pMessage);
        }
    }
}
