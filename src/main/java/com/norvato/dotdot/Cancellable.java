/*
 * A single operation, cancel, which BackPressedCallback calls on each registration.
 */
package com.norvato.dotdot;

public interface Cancellable {
    void cancel();
}
