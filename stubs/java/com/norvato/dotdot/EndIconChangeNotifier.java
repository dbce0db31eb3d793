package com.norvato.dotdot;

/** Stand-in for a piece of Material Components' TextInputLayout that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class EndIconChangeNotifier implements EndIconChangeListener {
    public final PasswordToggleEndIconDelegate delegate;

    public EndIconChangeNotifier(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }
}
