/*
 * Maps animation time to a pulse that rises and falls once per cycle.
 */
package com.norvato.dotdot;

import android.animation.TimeInterpolator;

/** Goes from 0 up to 1 and back to 0, so the current dot pulses. */
public final class DotInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // A half sine wave: inputs 0 and 1 give 0 and input 0.5 gives 1, so the value peaks
        // mid-cycle.
        return (float) Math.sin(Math.PI * input);
    }
}
