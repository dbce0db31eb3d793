package com.norvato.dotdot;

import java.io.File;

/** Stand-in for a piece of Glide's disk cache loading that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public interface ModelDataLoader {
    LoadEntry buildLoadData(File file, int width, int height, Object options);
}
