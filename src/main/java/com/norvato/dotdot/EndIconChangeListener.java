/*
 * Declares no methods; PasswordToggleEndIconDelegate registers an instance through
 * addOnEndIconChangedListener.
 */
package com.norvato.dotdot;

public interface EndIconChangeListener {
}
