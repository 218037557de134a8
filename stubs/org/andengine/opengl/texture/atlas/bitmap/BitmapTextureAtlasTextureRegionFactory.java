// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions for the images in the app's assets.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    /** Adds the asset to the atlas, to be placed when it is built, split into pTileColumns x pTileRows tiles. */
    public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
            final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
        final BitmapFactory.Options bounds;
        try {
            // Uses pAssetPath as given; AndEngine prefixes the base path from setAssetBasePath.
            bounds = BitmapTexture.readBounds(pContext.getAssets().open(pAssetPath));
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset " + pAssetPath, e);
        }
        final TiledTextureRegion region = new TiledTextureRegion(bounds.outWidth, bounds.outHeight, pTileColumns, pTileRows);
        pBuildableBitmapTextureAtlas.mTextureRegions.add(region);
        return region;
    }
}
