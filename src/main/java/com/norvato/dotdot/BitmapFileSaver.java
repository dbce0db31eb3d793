/*
 * Writes a Bitmap to disk as a PNG file. saveToPictures uses the public Pictures folder when
 * external storage is mounted and builds a timestamped name, then passes both to saveToPath.
 * saveToPath creates the folders and the file, compresses the bitmap into it and, if asked,
 * registers the file with the media store. Any Throwable raised while saving goes through rethrow,
 * so it reaches callers without being declared.
 */
package com.norvato.dotdot;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFileSaver {

  public static final BitmapFileSaver INSTANCE = new BitmapFileSaver();

  public final File saveToPictures(Bitmap bitmap, String name) {
    Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
    Intrinsics.checkParameterIsNotNull(name, "name");
    // The path stays empty when storage is not mounted or the directory is null, and that empty
    // path is what saveToPath receives.
    String path = "";
    if (Intrinsics.areEqual(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
      File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      if (directory != null) {
        path = directory.getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(path, "file.absolutePath");
      }
    }
    // For example, name "shot" at millis 12345 gives shot_12345.png, so repeated saves get
    // distinct names.
    return saveToPath(bitmap, path, name + "_" + System.currentTimeMillis() + ".png", true);
  }

  public final File saveToPath(Bitmap bitmap, String path, String name, boolean scanMediaStore) {
    try {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Intrinsics.checkParameterIsNotNull(path, "path");
      Intrinsics.checkParameterIsNotNull(name, "name");
      File filePath = new File(path);
      if (!filePath.exists()) {
        filePath.mkdirs();
      }
      File imageFile = new File(filePath.getPath(), name);
      if (!imageFile.exists()) {
        imageFile.createNewFile();
      }
      // Without append mode, opening the stream truncates any existing file with the same name.
      FileOutputStream outputStream = new FileOutputStream(imageFile);
      Throwable cause = null;
      try {
        // PNG is lossless, so the quality value 10 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 10, outputStream);
        outputStream.flush();
      } catch (Throwable e) {
        // Keeping the cause lets closeFinally attach a close failure to the original error instead
        // of replacing it.
        cause = e;
        throw e;
      } finally {
        CloseableKt.closeFinally(outputStream, cause);
      }
      // insertImage adds the file to the image store, and scanFile reports its result to
      // MediaScanBroadcaster.INSTANCE.
      if (scanMediaStore) {
        MediaStore.Images.Media.insertImage(App.getAppContext().getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null);
        MediaScannerConnection.scanFile(App.getAppContext(), new String[]{imageFile.getAbsolutePath()}, null, MediaScanBroadcaster.INSTANCE);
      }
      return imageFile;
    } catch (Throwable thrown) {
      // The throw keyword here only satisfies the compiler, because rethrow itself throws the
      // original Throwable.
      throw rethrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
    // exception passes through unchanged.
    throw (T) thrown;
  }
}
