package com.norvato.dotdot;

/** Stand-in for a piece of ZoomLayout's engine that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class ContentPoint {
    public float x;
    public float y;
}
