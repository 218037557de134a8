// Stand-in for AndEngine's BitmapTexture: one image, whose size is read from its stream.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private final TextureManager mTextureManager;
    private final BitmapFactory.Options mBounds;

    /**
     * pTextureOptions is ignored, and load decodes and uploads no pixels, unlike AndEngine's
     * class, which decodes the full bitmap when loaded.
     */
    public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener,
            final TextureOptions pTextureOptions) throws IOException {
        mTextureManager = pTextureManager;
        mBounds = readBounds(pInputStreamOpener.open());
    }

    /** Reads the image's size from the stream and closes it. */
    public static BitmapFactory.Options readBounds(final InputStream pInputStream) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pInputStream) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image");
        }
        return options;
    }

    @Override public int getWidth() { return mBounds.outWidth; }
    @Override public int getHeight() { return mBounds.outHeight; }

    @Override
    public void load() {
        mTextureManager.loadTexture(this);
    }
}
