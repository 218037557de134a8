// Stand-in for AndEngine's TextureOptions: the filtering asked for; nothing samples textures here.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
