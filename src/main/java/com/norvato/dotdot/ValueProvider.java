/*
 * Returns the stored object as a ViewModelStoreOwner each time it is invoked; kinds 0 and 1 behave
 * alike.
 */
package com.norvato.dotdot;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ValueProvider extends Lambda implements Function0 {
    public final Object value;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the value is not a ViewModelStoreOwner;
                // null passes through unchanged.
                return (ViewModelStoreOwner) this.value;
            case 1:
                return (ViewModelStoreOwner) this.value;
            default:
                throw null;
        }
    }

    public ValueProvider(final int kind, final Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }
}
