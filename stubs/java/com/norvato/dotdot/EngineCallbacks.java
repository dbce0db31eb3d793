package com.norvato.dotdot;

/** Stand-in for a piece of ZoomLayout's engine that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class EngineCallbacks {
    public final TransformEngine engine;

    public EngineCallbacks(TransformEngine engine) {
        this.engine = engine;
    }
}
