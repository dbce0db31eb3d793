/*
 * Gives AppCompat a ViewPump wrapper around each incoming base context; the wrapping has to happen
 * here because an activity's base context can be attached only once.
 */
package com.norvato.dotdot;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Activity whose base context is wrapped before it is attached.
 */
public abstract class ContextWrapperActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        if (newBase == null) {
            Intrinsics.throwParameterIsNullException("newBase");
            throw null;
        }
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(newBase));
    }
}
