// Stand-in for AndEngine's ITiledTextureRegion: a region whose size is that of one tile.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
