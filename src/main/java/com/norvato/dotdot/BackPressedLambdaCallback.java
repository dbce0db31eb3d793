/*
 * Adapts a Kotlin one-argument lambda to androidx's OnBackPressedCallback. The lambda runs on each
 * Back press while the callback is enabled.
 */
package com.norvato.dotdot;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/** The callback of activity-ktx's addCallback(owner, enabled) { ... }: Back runs onBackPressed on it. */
public final class BackPressedLambdaCallback extends OnBackPressedCallback {
    public final Function1 onBackPressed;

    public BackPressedLambdaCallback(Function1 onBackPressed, boolean enabled) {
        // enabled decides whether the dispatcher sends Back presses to this callback at all.
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        // Passes the callback itself, so the lambda can disable or remove it.
        onBackPressed.invoke(this);
    }
}
