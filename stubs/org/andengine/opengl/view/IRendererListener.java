// Stand-in for AndEngine's IRendererListener: told when the render surface is there.
package org.andengine.opengl.view;

import org.andengine.opengl.util.GLState;

public interface IRendererListener {
    void onSurfaceCreated(GLState pGLState);
}
