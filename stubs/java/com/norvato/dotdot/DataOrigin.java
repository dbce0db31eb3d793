package com.norvato.dotdot;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public enum DataOrigin {
    RESOURCE_DISK_CACHE
}
