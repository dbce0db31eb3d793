package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ProgressFrameInit extends Lambda implements Function1 {
    public static final ProgressFrameInit INSTANCE = new ProgressFrameInit();
    
    @Override
    public Object invoke(Object receiver) {
        ItemConfig config = (ItemConfig) receiver;
        if (config == null) {
            Intrinsics.throwParameterIsNullException("$receiver");
        }
        
        // Overwrites the ItemConfig defaults: frame id 1, the progress layout, and a
        // DefaultItemCallback2.
        config.id = 1;
        config.layoutRes = R.layout.frame_progress;
        config.setCallback(new DefaultItemCallback2());
        return Unit.INSTANCE;
    }
    
    public ProgressFrameInit() {
        super(1);
    }
}
