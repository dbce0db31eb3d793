/*
 * Companion factory that returns the single LevelDaoProvider, creating it on the first call with
 * double-checked locking on this factory.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LevelDaoFactory {
    public LevelDaoFactory(DefaultConstructorMarker marker) {
    }

    public final LevelDaoProvider getInstance(LevelDao levelDao) {
        if (levelDao != null) {
            LevelDaoProvider instance = LevelDaoProvider.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    instance = LevelDaoProvider.INSTANCE;
                    // Re-read inside the lock so that two threads racing past the first check
                    // create only one provider. Once the provider exists, the levelDao passed on
                    // later calls is ignored.
                    if (instance == null) {
                        instance = new LevelDaoProvider(levelDao, null);
                        LevelDaoProvider.INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
        Intrinsics.throwParameterIsNullNPE("levelDao");
        throw null;
    }
}
