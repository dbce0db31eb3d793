/*
 * Carries on with, or abandons, the share permission request for the dialog, provided the dialog
 * still exists.
 */
package com.norvato.dotdot;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

/** The replay dialog's share permission request (code 1); the dialog is held weakly. */
public final class ShareImagePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending request does not keep the dialog alive; once the dialog is
     * collected, proceed and cancel do nothing.
     */
    public final WeakReference<ImageDialogFragment> weakTarget;

    public ShareImagePermissionRequest(ImageDialogFragment target) {
        this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
        ImageDialogFragment fragment = weakTarget.get();
        if (fragment != null) {
            // The result comes back to the fragment's onRequestPermissionsResult with request code
            // 1.
            fragment.requestPermissions(ActivityPermissionsKt.sharePermissions, 1);
        }
    }

    @Override
    public void cancel() {
        ImageDialogFragment fragment = weakTarget.get();
        if (fragment != null) {
            fragment.showPermissionDenied();
        }
    }
}
