package com.norvato.dotdot;

import android.content.Context;

/** Stand-in for a piece of Material Components' TextInputLayout that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public abstract class BaseEndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;

    public BaseEndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
    }

    public abstract void setUp();
}
