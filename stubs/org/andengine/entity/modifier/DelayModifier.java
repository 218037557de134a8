// Stand-in for AndEngine's DelayModifier: waits its duration; the base of the timed modifiers here.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier implements IEntityModifier {
    private final float mDuration;
    private final IEntityModifierListener mEntityModifierListener;
    private float mSecondsElapsed;
    private boolean mStarted;
    /**
     * Never cleared: this stub has no reset(), unlike AndEngine's modifiers, so a finished
     * instance stays finished.
     */
    private boolean mFinished;

    public DelayModifier(final float pDuration) {
        this(pDuration, null);
    }

    protected DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
        mDuration = pDuration;
        mEntityModifierListener = pEntityModifierListener;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        if (!mStarted) {
            mStarted = true;
            if (mEntityModifierListener != null) {
                mEntityModifierListener.onModifierStarted(this, pItem);
            }
        }
        final float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
        mSecondsElapsed += secondsUsed;
        onManagedUpdate(mSecondsElapsed, mDuration, pItem);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            if (mEntityModifierListener != null) {
                mEntityModifierListener.onModifierFinished(this, pItem);
            }
        }
        return secondsUsed;
    }

    protected void onManagedUpdate(final float pSecondsElapsed, final float pDuration, final IEntity pItem) {
    }

    @Override
    public boolean isFinished() { return mFinished; }
}
