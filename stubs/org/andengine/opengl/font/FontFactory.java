// Stand-in for AndEngine's FontFactory.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    /** A font of the asset's typeface, filled with pColor and outlined pStrokeWidth wide in pStrokeColor. */
    public static StrokeFont createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture,
            final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
            final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        // Uses pAssetPath as given; AndEngine prefixes the base path from setAssetBasePath.
        return new StrokeFont(pFontManager, pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize,
                pAntiAlias, pColor, pStrokeWidth, pStrokeColor);
    }
}
