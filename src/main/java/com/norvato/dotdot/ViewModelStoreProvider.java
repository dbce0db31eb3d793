/*
 * Produces a ViewModelStore by first calling a stored owner-producing function and then asking
 * that owner for its store, so the owner is resolved each time invoke runs. Kinds 0 and 1 are
 * identical.
 */
package com.norvato.dotdot;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ViewModelStore store = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                // Checks the store before it is returned; the message names the expression that
                // produced it.
                NullChecks.checkNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }
            case 1: {
                final ViewModelStore store = ((ViewModelStoreOwner) ((Function0) this.owner).invoke()).getViewModelStore();
                NullChecks.checkNotNull(store, "ownerProducer().viewModelStore");
                return store;
            }
            default:
                throw null;
        }
    }

    public ViewModelStoreProvider(final int kind, final Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
