package com.norvato.dotdot;

/** Stand-in for a piece of Material Components' TextInputLayout that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public final class EndIconChangeNotifier implements EndIconChangeListener {
    public final PasswordToggleEndIconDelegate delegate;

    public EndIconChangeNotifier(PasswordToggleEndIconDelegate delegate) {
        this.delegate = delegate;
    }
}
