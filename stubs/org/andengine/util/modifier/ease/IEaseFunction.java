// Stand-in for AndEngine's IEaseFunction: the share of the path done after pSecondsElapsed of pDuration.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
