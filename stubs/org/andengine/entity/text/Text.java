// Stand-in for AndEngine's Text: as wide as its widest line and as high as its lines, measured with its font.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    public Text(final float pX, final float pY, final StrokeFont pFont, final CharSequence pText,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        final String[] lines = pText.toString().split("\n", -1);
        for (final String line : lines) {
            mWidth = Math.max(mWidth, pFont.measureText(line));
        }
        mHeight = lines.length * pFont.getLineHeight();
    }
}
