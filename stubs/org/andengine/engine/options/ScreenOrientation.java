// Stand-in for AndEngine's ScreenOrientation, with the activity orientation that each one fixes.
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
    /**
     * AndEngine also has LANDSCAPE_FIXED and two sensor orientations.
     */
    PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    private final int mActivityInfoOrientation;

    ScreenOrientation(final int pActivityInfoOrientation) {
        mActivityInfoOrientation = pActivityInfoOrientation;
    }

    public int getActivityInfoOrientation() { return mActivityInfoOrientation; }
}
