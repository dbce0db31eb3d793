package com.norvato.dotdot;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final PasswordToggleEndIconDelegate delegate;

    public PasswordToggleClickListener(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    /** Shows the password when it is hidden and hides it when it shows. */
    @Override
    public void onClick(View view) {
        EditText editText = delegate.textInputLayout.getEditText();
        if (editText != null) {
            // Unlike Material's toggle, the selection end is not restored after switching.
            editText.setTransformationMethod(PasswordToggleEndIconDelegate.hasPasswordTransformation(delegate)
                    ? null : PasswordTransformationMethod.getInstance());
        }
    }
}
