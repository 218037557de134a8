// Stand-in for AndEngine's IModifier: a change of an item over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
    /** Runs for at most pSecondsElapsed and returns the seconds it used. */
    float onUpdate(float pSecondsElapsed, T pItem);

    boolean isFinished();
}
