// Stand-in for AndEngine's MoveModifier: moves its entity along the eased path.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DelayModifier {
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;
    private final IEaseFunction mEaseFunction;

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY,
            final IEaseFunction pEaseFunction) {
        this(pDuration, pFromX, pToX, pFromY, pToY, null, pEaseFunction);
    }

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY,
            final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(pDuration, pEntityModifierListener);
        mFromX = pFromX;
        mToX = pToX;
        mFromY = pFromY;
        mToY = pToY;
        mEaseFunction = pEaseFunction;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed, final float pDuration, final IEntity pItem) {
        final float percentage = mEaseFunction.getPercentage(pSecondsElapsed, pDuration);
        pItem.setPosition(mFromX + (mToX - mFromX) * percentage, mFromY + (mToY - mFromY) * percentage);
    }
}
