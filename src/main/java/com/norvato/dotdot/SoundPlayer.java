/*
 * Holds one SoundPool set up for short UI sounds, shared through the INSTANCE field that
 * SoundPlayerFactory fills lazily. ClickFeedbackDelegate plays soundId from this pool on clicks.
 */
package com.norvato.dotdot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayer {

  public static final SoundPlayerFactory factory = new SoundPlayerFactory(null);

  @SuppressLint("StaticFieldLeak")
  public static volatile SoundPlayer INSTANCE;

  public final SoundPool soundPool;
  /**
   * The shared instance keeps whichever context created it.
   */
  public final Context context;
  /**
   * The value stays 0 until assigned elsewhere, and callers skip playback while it is 0.
   */
  public int soundId;

  public SoundPlayer(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;

    AudioAttributes audioAttributes = new AudioAttributes.Builder()
        .setLegacyStreamType(AudioManager.STREAM_SYSTEM)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_GAME)
        .build();
    SoundPool pool = new SoundPool.Builder()
        .setAudioAttributes(audioAttributes)
        .setMaxStreams(6)
        .build();
    Intrinsics.checkExpressionValueIsNotNull(pool, "SoundPool.Builder()\n    \u2026Streams(6)\n      .build()");
    this.soundPool = pool;
  }
}
