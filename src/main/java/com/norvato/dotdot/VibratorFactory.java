/*
 * Lazily builds the single shared Vibrator with double-checked locking. It first reads
 * Vibrator.INSTANCE without a lock, then checks again inside this factory's lock so that racing
 * first calls create only one. Only the context of the creating call is used.
 */
package com.norvato.dotdot;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VibratorFactory {

  public final Vibrator getInstance(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Vibrator INSTANCE = Vibrator.INSTANCE;
    if (INSTANCE == null) {
      synchronized(this) {
        INSTANCE = Vibrator.INSTANCE;
        if (INSTANCE == null) {
          Vibrator vib = new Vibrator(context);
          INSTANCE = vib;
          Vibrator.INSTANCE = vib;
        }
      }
    }
    return INSTANCE;
  }

  /**
   * The marker argument is ignored.
   */
  public VibratorFactory(DefaultConstructorMarker marker) {
  }
}
