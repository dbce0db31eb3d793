/*
 * Wraps a save to disk as an RxJava ObservableOnSubscribe. Each subscription writes the stored
 * bitmap to directory/name through BitmapFileSaver.saveToPath and scans it into the media store
 * when scanMedia is set.
 */
package com.norvato.dotdot;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SaveBitmapAction implements ObservableOnSubscribe<Object> {

  public final Bitmap bitmap;
  public final String directory;
  public final String name;
  public final boolean scanMedia;

  public SaveBitmapAction(Bitmap bitmap, String directory, String name, boolean scanMedia) {
    this.bitmap = bitmap;
    this.directory = directory;
    this.name = name;
    this.scanMedia = scanMedia;
  }

  @Override
  public final void subscribe(ObservableEmitter<Object> it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The emitter receives no onNext or onComplete here, and an exception from saving propagates
    // out of subscribe.
    BitmapFileSaver.INSTANCE.saveToPath(bitmap, directory, name, scanMedia);
  }
}
