// Stand-in for AndEngine's TextureManager: holds the loaded textures; no GL upload.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    private final List<ITexture> mTexturesLoaded = new ArrayList<>();

    public void loadTexture(final ITexture pTexture) {
        if (!mTexturesLoaded.contains(pTexture)) {
            mTexturesLoaded.add(pTexture);
        }
    }

    public List<ITexture> getTexturesLoaded() { return mTexturesLoaded; }
}
