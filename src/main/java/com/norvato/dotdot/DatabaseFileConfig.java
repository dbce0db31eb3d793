/*
 * A SupportSQLiteOpenHelper factory that seeds the database file before the first open. When the
 * file is missing, copy fills it from the asset or the source file through a temporary file, then
 * the delegate factory builds the real helper on the seeded file. An existing database is never
 * overwritten.
 */
package com.norvato.dotdot;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Room's createFromAsset factory: before the first open, the database file is copied from the
 * asset (or from copyFromFile), then the delegate factory opens it.
 */
public final class DatabaseFileConfig implements SupportSQLiteOpenHelper.Factory {
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final SupportSQLiteOpenHelper.Factory delegate;

    public DatabaseFileConfig(String copyFromAssetPath, File copyFromFile, SupportSQLiteOpenHelper.Factory delegate) {
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.delegate = delegate;
    }

    /**
     * Entry point for an OpenHelperConfiguration: it unwraps the Room configuration and wraps the
     * resulting helper.
     */
    public OpenHelper create(OpenHelperConfiguration config) {
        return new OpenHelper(create(config.configuration));
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        File target = config.context.getDatabasePath(config.name);
        // Copies only when no file exists, so user data written after the first run survives later
        // opens.
        if (!target.exists()) {
            copy(config.context, target);
        }
        return delegate.create(config);
    }

    private void copy(Context context, File target) {
        // The databases directory may not exist yet on a fresh install.
        target.getParentFile().mkdirs();
        // Writing to a .tmp file and renaming afterwards means a failed copy never leaves a
        // partial file at the target path. The next open then sees no file and tries again.
        File temporary = new File(target.getPath() + ".tmp");
        // An asset path takes priority; copyFromFile is used only when copyFromAssetPath is null.
        try (InputStream input = copyFromAssetPath != null
                ? context.getAssets().open(copyFromAssetPath)
                : new java.io.FileInputStream(copyFromFile);
             OutputStream output = new FileOutputStream(temporary)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop; a zero-byte read
            // ends it as well.
            for (int read; (read = input.read(buffer)) > 0; ) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Any read or write failure becomes an unchecked exception, so the open fails instead
            // of going on with a half-copied file.
            throw new RuntimeException("Unable to copy database file.", e);
        }
        // renameTo reports failure by returning false, not by throwing, so the result has to be
        // checked.
        if (!temporary.renameTo(target)) {
            throw new RuntimeException("Failed to move intermediate file (" + temporary + ") to destination (" + target + ").");
        }
    }
}
