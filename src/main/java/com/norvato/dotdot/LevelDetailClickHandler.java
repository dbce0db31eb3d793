/*
 * Static entry points for the level screen's save and share buttons. Each goes through the
 * generated permission check, which runs the action once storage access is granted.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

/** The level screen's save (primary) and share (secondary) buttons, behind the storage permission check. */
public final class LevelDetailClickHandler {
    private LevelDetailClickHandler() {
    }

    public static void handlePrimaryClick(LevelDetailFragment fragment) {
        // Saves the level image through the permission-checking wrapper.
        FragmentPermissionsKt.downloadImageWithPermissionCheck(fragment);
    }

    public static void handleSecondaryClick(LevelDetailFragment fragment) {
        // Shares the level image through the permission-checking wrapper.
        FragmentPermissionsKt.shareLevelImageWithPermissionCheck(fragment);
    }
}
