// Stand-in for AndEngine's RatioResolutionPolicy: the render view takes the largest size of the given ratio.
package org.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

import org.andengine.opengl.view.RenderSurfaceView;

public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
        mRatio = pWidthRatio / pHeightRatio;
    }

    /**
     * Ignores the measure spec modes, where AndEngine's policy throws unless both specs are
     * EXACTLY.
     */
    public void onMeasure(final RenderSurfaceView pRenderSurfaceView, final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
        int width = MeasureSpec.getSize(pWidthMeasureSpec);
        int height = MeasureSpec.getSize(pHeightMeasureSpec);
        if (width < height * mRatio) {
            height = Math.round(width / mRatio);
        } else {
            width = Math.round(height * mRatio);
        }
        pRenderSurfaceView.setMeasuredDimensionProxy(width, height);
    }
}
