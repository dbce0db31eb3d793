/*
 * Rebuilds LevelDetailFragmentArgs from a Bundle, using levelId -1 when the key is absent.
 */
package com.norvato.dotdot;

import android.os.Bundle;

public final class LevelDetailArgsKt {
    public static final LevelDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(LevelDetailFragmentArgs.class.getClassLoader());
        return new LevelDetailFragmentArgs(bundle.containsKey("levelId") ? bundle.getInt("levelId") : -1);
    }
}
