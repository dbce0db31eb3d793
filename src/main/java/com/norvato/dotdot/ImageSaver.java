/*
 * Adds a Bitmap to the device image store through the app ContentResolver and returns the URL
 * string that MediaStore gives back.
 */
package com.norvato.dotdot;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaver {

  public static final ImageSaver INSTANCE = new ImageSaver();

  // Uses an empty description when (mask & 4) is set.
  public static String insertImage$default(ImageSaver instance, Bitmap bitmap, String name, String description, int mask) {
    // Bit 4 marks the description argument as omitted, so mask 4 turns any passed description into
    // "", and other bits are ignored.
    if ((mask & 4) != 0) description = "";
    return instance.insertImage(bitmap, name, description);
  }

  public final String insertImage(Bitmap bitmap, String name, String description) {
    Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(description, "description");
    ContentResolver cr = App.getAppContext().getContentResolver();
    // MediaStore returns null when the insert fails, and that null is handed to the caller as is.
    String url = MediaStore.Images.Media.insertImage(cr, bitmap, name, description);
    return url;
  }
}
