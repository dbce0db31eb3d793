/*
 * Continues or abandons a level-image save after the rationale is shown. The fragment is held only
 * weakly, so a pending rationale does not keep it alive. proceed re-requests the permission with
 * code 2, and cancel shows the fragment's permission error.
 */
package com.norvato.dotdot;

import permissions.dispatcher.PermissionRequest;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import java.lang.ref.WeakReference;

/**
 * permission request proceed and cancel
 */
public final class LevelDownloadPermissionRequest implements PermissionRequest {

    public final WeakReference weakTarget;

    public LevelDownloadPermissionRequest(LevelDetailFragment target) {
        weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        LevelDetailFragment fragment = (LevelDetailFragment) weakTarget.get();
        // If the fragment has already been collected, nothing happens.
        if (fragment != null) {
            // Code 2 routes the result to the save branch of
            // FragmentPermissionsKt.onRequestPermissionsResult.
            fragment.requestPermissions(FragmentPermissionsKt.downloadPermissions, 2);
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
