package com.norvato.dotdot;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class EditTextAttachListener implements OnEditTextAttachedListener {
    public final PasswordToggleEndIconDelegate delegate;

    public EditTextAttachListener(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEditTextAttached(TextInputLayout layout) {
        layout.getEditText().addTextChangedListener(delegate.textWatcher);
    }
}
