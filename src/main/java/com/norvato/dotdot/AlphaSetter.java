/*
 * Sets the zoom on a TransformUpdate to a fixed value when applied. The two kinds differ only in
 * the boolean passed to zoomTo: false for kind 0 and true for kind 1.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlphaSetter extends Lambda implements SingleArgFunction {
    /**
     * Passed straight to zoomTo as the target value.
     */
    public final float alpha;
    public final int kind;

    @Override
    public final Object apply(final Object receiver) {
        switch (this.kind) {
            case 0: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.alpha, false);
                break;
            }
            case 1: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.alpha, true);
                break;
            }
            default:
                // An unknown kind throws a NullPointerException.
                throw null;
        }
        // Both kinds return Unit, so callers expecting a Kotlin Unit-returning function get a
        // value.
        return Unit.INSTANCE;
    }

    public AlphaSetter(final int kind, final float alpha) {
        super(1);
        this.kind = kind;
        this.alpha = alpha;
    }
}
