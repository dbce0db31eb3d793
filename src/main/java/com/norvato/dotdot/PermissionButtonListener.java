/*
 * One class serves both dialog buttons: kind, fixed at construction, decides whether a click calls
 * proceed or cancel on the same PermissionRequest, and which is not read.
 */
package com.norvato.dotdot;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

/** The rationale dialog's buttons: kind 0 goes on with the permission request, kind 1 cancels it. */
public final class PermissionButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PermissionRequest request;

    public PermissionButtonListener(int kind, PermissionRequest request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                request.proceed();
                break;
            case 1:
                request.cancel();
                break;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException, since that is what
                // throw null throws.
                throw null;
        }
    }
}
