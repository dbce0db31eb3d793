/*
 * Kotlin ItemConfig initializer: invoke casts its receiver to ItemConfig, sets it up as the
 * progress frame and returns Unit.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressFrameInit extends Lambda implements Function1 {
    public static final ProgressFrameInit INSTANCE = new ProgressFrameInit();
    
    @Override
    public Object invoke(Object receiver) {
        // The cast runs before the null check, so a receiver of another type throws
        // ClassCastException.
        ItemConfig config = (ItemConfig) receiver;
        if (config == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
        }
        
        // Overwrites the ItemConfig defaults: frame id 1, the progress layout, and an
        // InstantItemCallback.
        config.id = 1;
        config.layoutRes = R.layout.frame_progress;
        config.setCallback(new InstantItemCallback());
        return Unit.INSTANCE;
    }
    
    public ProgressFrameInit() {
        super(1);
    }
}
