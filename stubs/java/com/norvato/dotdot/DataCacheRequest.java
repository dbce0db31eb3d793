package com.norvato.dotdot;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class DataCacheRequest {
    public final SourceKey sourceKey;
    public final int width;
    public final int height;
    public final Class resourceClass;

    public DataCacheRequest(Object arrayPool, SourceKey sourceKey, Object signature, int width, int height,
            ResourceTransform transformation, Class resourceClass, Object options) {
        // Glide's key also keeps signature, transformation and options; this drops them.
        this.sourceKey = sourceKey;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
    }
}
