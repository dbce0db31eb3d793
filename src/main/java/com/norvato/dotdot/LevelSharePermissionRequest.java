/*
 * Continues or abandons a level-image share after the rationale is shown. It holds the fragment
 * only weakly, so a pending rationale does not keep it alive. proceed re-requests with code 3, and
 * cancel shows the permission error.
 */
package com.norvato.dotdot;

import permissions.dispatcher.PermissionRequest;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import java.lang.ref.WeakReference;

/**
 * permission request proceed and cancel
 */
public final class LevelSharePermissionRequest implements PermissionRequest {

    public final WeakReference weakTarget;

    public LevelSharePermissionRequest(LevelDetailFragment target) {
        weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        LevelDetailFragment fragment = (LevelDetailFragment) weakTarget.get();
        // A fragment that has already been collected is skipped silently.
        if (fragment != null) {
            // Code 3 routes the result to the share branch of
            // FragmentPermissionsKt.onRequestPermissionsResult.
            fragment.requestPermissions(FragmentPermissionsKt.sharePermissions, 3);
        }
    }

    @Override
    public void cancel() {
        LevelDetailFragment fragment = (LevelDetailFragment) weakTarget.get();
        if (fragment != null) {
            fragment.showPermissionError();
        }
    }
}
