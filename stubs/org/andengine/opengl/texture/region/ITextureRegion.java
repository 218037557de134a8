// Stand-in for AndEngine's ITextureRegion: the size that a sprite of this region takes.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();
    float getHeight();
}
