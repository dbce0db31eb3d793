/*
 * Tests the dialog that appears when a completed level is tapped in the level list. openDialog
 * stores level 1 with step -1, opens the list from the home screen, and clicks the item at adapter
 * position 1. It then fetches the dialog fragment by its "restart" tag from the current screen's
 * child fragment manager. The tests check that the dialog starts the level over, and how its save
 * and share buttons behave when the storage permission is granted, denied, or denied after a
 * rationale.
 */
package com.norvato.dotdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.data.db.LevelEntity;
import com.norvato.dotdot.ui.activity.MainActivity;
import com.norvato.dotdot.widget.SVGImageView;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplayDialogTest {
    private MainActivity activity;

    /** Level 1 completed, then tapped in the level list. */
    private CancelableImageDialogFragment openDialog() {
        // The activity is started before the database is touched, because starting it clears the
        // singletons and brings up a new database.
        activity = Screens.startMain();
        LevelEntity first = LevelPlayTest.stored(1);
        // A step of -1 is what marks the level completed, and only then does tapping it open this
        // dialog.
        first.setStep(-1);
        ((LevelDaoImpl) AppDatabase.Companion.getDatabase(App.getAppContext()).getLevelDao()).updateLevel(first)
                .subscribeOn(Schedulers.io()).blockingAwait();
        activity.findViewById(ViewIds.rootLayout).performClick();
        // The list is used only once its adapter holds 5 items, and the item at position 1 only
        // once it has a laid-out view holder; clicking earlier would hit a null holder.
        Screens.until(() -> activity.findViewById(ViewIds.recyclerView) != null
                && ((RecyclerView) activity.findViewById(ViewIds.recyclerView)).getAdapter().getItemCount() == 5);
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        Screens.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.idle(200);
        return (CancelableImageDialogFragment) Screens.current(activity).getChildFragmentManager().findFragmentByTag("restart");
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void dialogShowsTheLevelAndStartsItOver() {
        CancelableImageDialogFragment dialog = openDialog();
        // The dialog can be dismissed, and its picture has already been rendered to a bitmap.
        assertTrue(dialog.isCancelable());
        assertNotNull(((SVGImageView) dialog.requireView().findViewById(ViewIds.svgView)).bitmap);
        TextView button = dialog.requireView().findViewById(ViewIds.buttonView);
        assertEquals(App.getAppContext().getString(R.string.start_over), button.getText().toString());
        button.performClick();
        Screens.settle();
        assertEquals(ViewIds.levelDetailFragment, Screens.nav(activity).getCurrentDestination().getId());
        // Starting over opens the level screen with levelId 1 in its arguments.
        assertEquals(1, Screens.nav(activity).getBackStackEntry(ViewIds.levelDetailFragment).getArguments().getInt("levelId"));
    }

    @Test
    public void saveWithThePermissionWritesAPng() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CancelableImageDialogFragment dialog = openDialog();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.requireView().findViewById(ViewIds.downloadView).performClick();
        String saved = App.getAppContext().getString(R.string.saved) + ": ";
        assertTrue(toast().startsWith(saved));
        File file = new File(toast().substring(saved.length()));
        assertTrue(file.getPath().endsWith(".png"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /**
     * Sharing needs no mounted storage here. It must start a chooser whose image intent carries a
     * stream extra.
     */
    @Test
    public void shareWithThePermissionOpensAChooser() {
        CancelableImageDialogFragment dialog = openDialog();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.requireView().findViewById(ViewIds.shareView).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * The request is only recorded under Robolectric, so the denied result is handed to the dialog
     * fragment directly.
     */
    @Test
    public void deniedPermissionSavesNothingAndSaysSo() {
        CancelableImageDialogFragment dialog = openDialog();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.requireView().findViewById(ViewIds.downloadView).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        dialog.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(App.getAppContext().getString(R.string.permission_denied), toast());
    }

    /**
     * With a rationale due, sharing shows an AlertDialog before any request is made. Its negative
     * button cancels the request, and the user is told the permission was denied.
     */
    @Test
    public void rationaleDenyCancelsTheRequest() {
        CancelableImageDialogFragment dialog = openDialog();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        dialog.requireView().findViewById(ViewIds.shareView).performClick();
        Screens.idle(100);
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale instanceof AlertDialog);
        ((AlertDialog) rationale).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle(100);
        assertEquals(App.getAppContext().getString(R.string.permission_denied), toast());
    }
}
