// Stand-in for AndEngine's StrokeFont: a typeface at a size with a fill and an outline; measures, draws nothing.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class StrokeFont {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final Paint mPaint = new Paint();
    private final Paint mStrokePaint = new Paint();

    public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize,
            final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        mFontManager = pFontManager;
        mTexture = pTexture;
        for (final Paint paint : new Paint[] { mPaint, mStrokePaint }) {
            paint.setTypeface(pTypeface);
            paint.setTextSize(pSize);
            paint.setAntiAlias(pAntiAlias);
        }
        mPaint.setColor(pColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(pStrokeWidth);
        mStrokePaint.setColor(pStrokeColor);
    }

    public float getLineHeight() { return mPaint.getTextSize(); }

    public float measureText(final String pText) {
        return mPaint.measureText(pText);
    }

    public void load() {
        mTexture.load();
        mFontManager.loadFont(this);
    }
}
