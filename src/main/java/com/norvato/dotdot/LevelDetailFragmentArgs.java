/*
 * Value holder for the level id navigation argument, defaulting to -1, with equality, hashing and
 * text all based on levelId alone.
 */
package com.norvato.dotdot;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class LevelDetailFragmentArgs implements NavArgs {
    public final int levelId;

    public LevelDetailFragmentArgs() {
        this(-1);
    }

    public LevelDetailFragmentArgs(int i) {
        this.levelId = i;
    }

    /**
     * Delegates to LevelDetailArgsKt, so a bundle without "levelId" yields -1.
     */
    public static final LevelDetailFragmentArgs fromBundle(Bundle bundle) {
        return LevelDetailArgsKt.fromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LevelDetailFragmentArgs) {
                // The conditional yields a boxed 1 when the ids match and null otherwise, so a
                // non-null result means equal.
                if ((this.levelId == ((LevelDetailFragmentArgs) obj).levelId ? 1 : null) != null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer's hash is the value itself, so levelId 7 hashes to 7.
        return Integer.valueOf(this.levelId).hashCode();
    }

    @Override
    public final String toString() {
        return "LevelDetailFragmentArgs(levelId=" + this.levelId + ")";
    }
}
