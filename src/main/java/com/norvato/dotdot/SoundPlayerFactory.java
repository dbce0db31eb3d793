/*
 * Lazily creates the single SoundPlayer with double-checked locking. It first reads
 * SoundPlayer.INSTANCE without a lock, then checks again under this factory's lock so that racing
 * first calls build only one player. The context is used only on the call that creates the player.
 */
package com.norvato.dotdot;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayerFactory {

  public final SoundPlayer getInstance(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    SoundPlayer INSTANCE = SoundPlayer.INSTANCE;
    if (INSTANCE == null) {
      synchronized(this) {
        INSTANCE = SoundPlayer.INSTANCE;
        if (INSTANCE == null) {
          SoundPlayer player = new SoundPlayer(context);
          SoundPlayer.INSTANCE = player;
          INSTANCE = player;
        }
      }
    }
    return INSTANCE;
  }

  /**
   * The marker is ignored, and SoundPlayer.factory passes null.
   */
  public SoundPlayerFactory(DefaultConstructorMarker marker) {
  }
}
