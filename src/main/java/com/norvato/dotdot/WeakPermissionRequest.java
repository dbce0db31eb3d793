/*
 * PermissionRequest that reaches its ImageDialogFragment only through a weak reference, so it does
 * not keep the fragment alive. Each action fetches the fragment first and does nothing if it has
 * already been collected.
 */
package com.norvato.dotdot;

import androidx.fragment.app.Fragment;
import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

public final class WeakPermissionRequest implements PermissionRequest {
    public final WeakReference weakTarget;

    public WeakPermissionRequest(ImageDialogFragment target) {
        if (target != null) {
            this.weakTarget = new WeakReference(target);
        } else {
            Intrinsics.throwParameterIsNullNPE("target");
            throw null;
        }
    }

    @Override
    public void proceed() {
        Fragment fragment = (ImageDialogFragment) this.weakTarget.get();
        if (fragment != null) {
            Intrinsics.checkExpressionValueIsNotNull(fragment, "weakTarget.get() ?: return");
            // Asks for ActivityPermissionsKt.downloadPermissions with request code 0. The result
            // comes back through the fragment's onRequestPermissionsResult.
            fragment.requestPermissions(ActivityPermissionsKt.downloadPermissions, 0);
        }
    }

    @Override
    public void cancel() {
        ImageDialogFragment imageDialogFragment = (ImageDialogFragment) this.weakTarget.get();
        if (imageDialogFragment != null) {
            Intrinsics.checkExpressionValueIsNotNull(imageDialogFragment, "weakTarget.get() ?: return");
            imageDialogFragment.showPermissionDenied();
        }
    }
}
