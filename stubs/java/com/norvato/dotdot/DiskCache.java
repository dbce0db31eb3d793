package com.norvato.dotdot;

import java.io.File;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public interface DiskCache {
    File get(DataCacheRequest request);
}
