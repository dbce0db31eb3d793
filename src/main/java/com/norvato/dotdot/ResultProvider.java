/*
 * Supplies a value on demand by calling TransformEngine.provideValue on the stored engine. Kinds 0
 * and 1 run identical code, and any other kind throws a NullPointerException.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResultProvider extends Lambda implements Function0 {
    public final Object source;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TransformEngine.provideValue((TransformEngine) this.source);
            case 1:
                return TransformEngine.provideValue((TransformEngine) this.source);
            default:
                throw null;
        }
    }

    public ResultProvider(final int kind, final Object source) {
        // Arity 0, because invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
