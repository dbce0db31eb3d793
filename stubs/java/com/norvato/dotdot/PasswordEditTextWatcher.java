package com.norvato.dotdot;

import android.text.Editable;
import android.text.TextWatcher;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class PasswordEditTextWatcher implements TextWatcher {
    public final PasswordToggleEndIconDelegate delegate;

    public PasswordEditTextWatcher(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        delegate.textInputLayout.endIconView.setActivated(!PasswordToggleEndIconDelegate.hasPasswordTransformation(delegate));
    }
}
