/*
 * A zero-argument function that returns the fragment's arguments Bundle when called, and fails
 * fast with IllegalStateException if the fragment has none.
 */
package com.norvato.dotdot;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class LevelDetailArgumentsLambda extends FunctionBase implements Function0 {
    public final Fragment fragment;

    public LevelDetailArgumentsLambda(Fragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
