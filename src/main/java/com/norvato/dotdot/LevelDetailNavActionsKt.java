/*
 * Builds the list-to-detail navigation, carrying the given level id.
 */
package com.norvato.dotdot;

import androidx.navigation.NavDirections;

public final class LevelDetailNavActionsKt {
    public static final NavDirections actionToLevelDetail(int i) {
        return new LevelListToDetailAction(i);
    }
}
