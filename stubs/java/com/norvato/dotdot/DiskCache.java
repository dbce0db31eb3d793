package com.norvato.dotdot;

import java.io.File;

/** Stand-in for a piece of Glide's disk cache loading that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public interface DiskCache {
    File get(DataCacheRequest request);
}
