// Stand-in for AndEngine's StrokeFont: a typeface at a size; it measures text and draws nothing, so its outline is not kept.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class StrokeFont {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final Paint mPaint = new Paint();

    public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
            final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        mFontManager = pFontManager;
        mTexture = pTexture;
        mPaint.setTypeface(pTypeface);
        mPaint.setTextSize(pSize);
        mPaint.setAntiAlias(pAntiAlias);
        mPaint.setColor(pColor);
    }

    /**
     * The text size; AndEngine's line height is the font's ascent plus descent, rounded up.
     */
    public float getLineHeight() { return mPaint.getTextSize(); }

    public float measureText(final String pText) {
        return mPaint.measureText(pText);
    }

    public void load() {
        mTexture.load();
        mFontManager.loadFont(this);
    }
}
