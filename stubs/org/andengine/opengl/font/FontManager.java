// Stand-in for AndEngine's FontManager: holds the loaded fonts.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
    private final List<StrokeFont> mFontsLoaded = new ArrayList<>();

    public void loadFont(final StrokeFont pFont) {
        if (!mFontsLoaded.contains(pFont)) {
            mFontsLoaded.add(pFont);
        }
    }

    public List<StrokeFont> getFontsLoaded() { return mFontsLoaded; }
}
