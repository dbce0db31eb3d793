/*
 * Gates saving and sharing a level image in LevelDetailFragment behind the storage-write runtime
 * permission, using request codes 2 for saving and 3 for sharing. If the permission is held, the
 * action runs. Otherwise the fragment shows a rationale carrying LevelDownloadPermissionRequest or
 * LevelSharePermissionRequest, whose proceed re-requests with the same code, or the system is
 * asked directly. onRequestPermissionsResult must receive the fragment's results; on denial it
 * picks between showPermissionDenied and showPermissionError.
 */
package com.norvato.dotdot;

import permissions.dispatcher.PermissionUtils;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import java.util.Arrays;

public final class FragmentPermissionsKt {
    public static final String[] downloadPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] sharePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final void downloadImageWithPermissionCheck(LevelDetailFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
            fragment.saveLevelImage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
            // The rationale's proceed re-issues code 2, so the result comes back through case 2
            // below.
            fragment.showPermissionRationale(new LevelDownloadPermissionRequest(fragment));
        } else {
            fragment.requestPermissions(downloadPermissions, 2);
        }
    }

    public static final void shareLevelImageWithPermissionCheck(LevelDetailFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), Arrays.copyOf(sharePermissions, sharePermissions.length))) {
            fragment.shareLevelImage();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(sharePermissions, sharePermissions.length))) {
            fragment.showPermissionRationale(new LevelSharePermissionRequest(fragment));
        } else {
            // Codes 2 and 3 must stay distinct from each other for the switch below to pick the
            // right action.
            fragment.requestPermissions(sharePermissions, 3);
        }
    }

    public static final void onRequestPermissionsResult(LevelDetailFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    fragment.saveLevelImage();
                    return;
                }
                // When the rationale can no longer be shown, showPermissionDenied runs and the
                // method returns before reaching showPermissionError.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(downloadPermissions, downloadPermissions.length))) {
                    fragment.showPermissionDenied();
                    return;
                }
                break;
            case 3:
                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    fragment.shareLevelImage();
                    return;
                }
                if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, Arrays.copyOf(sharePermissions, sharePermissions.length))) {
                    fragment.showPermissionDenied();
                    return;
                }
                break;
            // Unknown codes return without showing any error.
            default:
                return;
        }

        // Reached only on a denial for code 2 or 3 while the rationale is still showable.
        fragment.showPermissionError();
    }
}
