// Stand-in for AndEngine's RenderSurfaceView: starts no GL thread; its surface counts as created
// when it is attached to its window, and its touches go to the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends GLSurfaceView {
    private Engine mEngine;
    private IRendererListener mRendererListener;

    public RenderSurfaceView(final Context pContext) {
        super(pContext);
    }

    public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
        mEngine = pEngine;
        mRendererListener = pRendererListener;
        setOnTouchListener(pEngine);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRendererListener.onSurfaceCreated(mEngine.getGLState());
    }

    @Override
    protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
        mEngine.getEngineOptions().getResolutionPolicy().onMeasure(this, pWidthMeasureSpec, pHeightMeasureSpec);
    }

    public void setMeasuredDimensionProxy(final int pMeasuredWidth, final int pMeasuredHeight) {
        setMeasuredDimension(pMeasuredWidth, pMeasuredHeight);
    }
}
