// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
        // An empty list is accepted and finished at once here; AndEngine's SequenceModifier throws
        // IllegalArgumentException.
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        float secondsUsed = 0;
        while (!isFinished() && secondsUsed < pSecondsElapsed) {
            final IEntityModifier current = mEntityModifiers[mCurrentIndex];
            secondsUsed += current.onUpdate(pSecondsElapsed - secondsUsed, pItem);
            if (current.isFinished()) {
                mCurrentIndex++;
            }
        }
        return secondsUsed;
    }

    @Override
    public boolean isFinished() { return mCurrentIndex == mEntityModifiers.length; }
}
