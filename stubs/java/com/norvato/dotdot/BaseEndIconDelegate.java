package com.norvato.dotdot;

import android.content.Context;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public abstract class BaseEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;

    public BaseEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
    }

    public abstract void setUp();
}
