package com.norvato.dotdot;

/** Stand-in for a piece of ZoomLayout's engine that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public final class ContentPoint {
    public float x;
    public float y;
}
