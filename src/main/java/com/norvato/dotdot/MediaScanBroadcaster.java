/*
 * Shared listener that, when a media scan finishes, broadcasts a scan-file intent carrying the
 * scanned URI through the application context.
 */
package com.norvato.dotdot;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanBroadcaster implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanBroadcaster INSTANCE = new MediaScanBroadcaster();
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(uri);
        App.getAppContext().sendBroadcast(scanFileIntent);
    }

}
