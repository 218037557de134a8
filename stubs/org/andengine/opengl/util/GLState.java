// Stand-in for AndEngine's GLState: keeps the GL switches that the drawing code sets; no GL call is made.
package org.andengine.opengl.util;

public class GLState {
    private boolean mDitherEnabled;

    public void enableDither() {
        mDitherEnabled = true;
    }

    public boolean isDitherEnabled() { return mDitherEnabled; }
}
