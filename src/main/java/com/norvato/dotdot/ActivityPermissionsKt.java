/*
 * Gates saving and sharing an image in an ImageDialogFragment behind the storage-write runtime
 * permission. Each entry point runs the action at once if the permission is held. Otherwise it
 * shows the fragment's rationale with a request object, or asks the system directly with request
 * code 0 for saving or 1 for sharing. The fragment must forward its permission result to
 * onRequestPermissionsResult, which routes on those same codes.
 */
package com.norvato.dotdot;

import permissions.dispatcher.PermissionUtils;

import android.widget.Toast;

import java.util.Arrays;

public final class ActivityPermissionsKt {
    /**
     * Both arrays hold the same single permission; only the request codes tell a save result apart
     * from a share result.
     */
    public static final String[] downloadPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] sharePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void downloadImageWithPermissionCheck(ImageDialogFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
            fragment.saveImage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
            // The request object is handed to the fragment so the user's answer to the rationale
            // can continue or stop the save.
            fragment.showPermissionRationale(new WeakPermissionRequest(fragment));
        } else {
            // Code 0 must match case 0 in onRequestPermissionsResult, or the grant never leads to
            // saveImage.
            fragment.requestPermissions(downloadPermissions, 0);
        }
    }

    public static final void shareLevelImageWithPermissionCheck(ImageDialogFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(sharePermissions, sharePermissions.length))) {
            fragment.shareImage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(sharePermissions, sharePermissions.length))) {
            fragment.showPermissionRationale(new ShareImagePermissionRequest(fragment));
        } else {
            fragment.requestPermissions(sharePermissions, 1);
        }
    }

    public static final void onRequestPermissionsResult(ImageDialogFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // verifyPermissions is true only when every grant result is granted.
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    fragment.saveImage();
                    return;
                }
                // A denial while the rationale can still be shown gets the fragment's own denied
                // UI; otherwise a short toast is shown through the application context.
                if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
                    fragment.showPermissionDenied();
                } else {
                    Toast.makeText(App.getAppContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    fragment.shareImage();
                    return;
                }
                if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(sharePermissions, sharePermissions.length))) {
                    fragment.showPermissionDenied();
                } else {
                    Toast.makeText(App.getAppContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;
            // Codes other than 0 and 1 are ignored.
            default:
                break;
        }
    }
}
