// Stand-in for AndEngine's Entity: a position (top-left, y down, relative to the parent), a size,
// modifiers and children, updated and drawn by the engine once a frame.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;

public class Entity implements IEntity {
    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }

    public void setX(final float pX) { mX = pX; }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public float getSceneX() { return mParent == null ? mX : mParent.getSceneX() + mX; }
    public float getSceneY() { return mParent == null ? mY : mParent.getSceneY() + mY; }

    public void attachChild(final Entity pEntity) {
        // Re-parents an entity that already has a parent without complaint, where AndEngine throws
        // an IllegalStateException.
        pEntity.mParent = this;
        mChildren.add(pEntity);
    }

    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void onUpdate(final float pSecondsElapsed) {
        for (final IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        onManagedUpdate(pSecondsElapsed);
        for (final Entity child : mChildren) {
            child.onUpdate(pSecondsElapsed);
        }
    }

    protected void onManagedUpdate(final float pSecondsElapsed) {
    }

    public void onDraw(final GLState pGLState, final Camera pCamera) {
        preDraw(pGLState, pCamera);
        for (final Entity child : mChildren) {
            child.onDraw(pGLState, pCamera);
        }
    }

    protected void preDraw(final GLState pGLState, final Camera pCamera) {
    }
}
