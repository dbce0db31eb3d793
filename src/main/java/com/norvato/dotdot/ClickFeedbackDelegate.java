/*
 * Watches view accessibility events. After the default handling, each click event can play a sound
 * through the shared SoundPlayer and a 10 ms vibration through the shared Vibrator, and each of
 * these is gated by its own Settings flag.
 */
package com.norvato.dotdot;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Plays the click sound and vibrates on view clicks, depending on the settings.
 */
public final class ClickFeedbackDelegate extends View.AccessibilityDelegate {

  @Override
  public void sendAccessibilityEvent(View host, int eventType) {
    // Default dispatch runs first, so accessibility services still receive every event.
    super.sendAccessibilityEvent(host, eventType);
    if (host != null && eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
      if (Settings.INSTANCE.isPlaySounds()) {
        Context context = host.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "host.context");
        SoundPlayer instance = SoundPlayer.factory.getInstance(context);
        int soundId = instance.soundId;
        // A soundId of 0 is the field's default, so play is skipped until a sound id has been
        // assigned.
        if (soundId != 0) {
          // Plays at full volume on both channels, with priority 0, no loop and normal rate.
          instance.soundPool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
      }
      if (Settings.INSTANCE.isVibration()) {
        Context context = host.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "host.context");
        Vibrator instance = Vibrator.factory.getInstance(context);
        // Devices without vibrator hardware skip the vibration.
        if (instance.vibrator.hasVibrator()) {
          instance.vibrator.vibrate(10L);
        }
      }
    }
  }
}
