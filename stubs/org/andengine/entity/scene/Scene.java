// Stand-in for AndEngine's Scene: the root entity, its background and its touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public class Scene extends Entity {
    private SpriteBackground mBackground;
    private final List<Sprite> mTouchAreas = new ArrayList<>();

    public Scene() {
        super(0, 0);
    }

    public void setBackground(final SpriteBackground pBackground) {
        mBackground = pBackground;
    }

    public void registerTouchArea(final Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    /** Offers the touch to the touch areas under it until one takes it. */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        // Only registered areas get the touch here, while AndEngine's Scene also passes it to a
        // child scene and the scene's own touch listener.
        for (final Sprite touchArea : new ArrayList<>(mTouchAreas)) {
            if (touchArea.contains(x, y)
                    && touchArea.onAreaTouched(pSceneTouchEvent, x - touchArea.getSceneX(), y - touchArea.getSceneY())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDraw(final GLState pGLState, final Camera pCamera) {
        if (mBackground != null) {
            mBackground.onDraw(pGLState, pCamera);
        }
        super.onDraw(pGLState, pCamera);
    }
}
