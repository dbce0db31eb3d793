/*
 * Builds a transform update that zooms to a fixed value with the flag set to true and clears
 * notifyChange. Kind 0 pivots on a PointF and allows over-panning; kind 1 pans to a ContentPoint
 * instead.
 */
package com.norvato.dotdot;

import android.graphics.PointF;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PointerStateUpdater extends Lambda implements SingleArgFunction {
    /**
     * Passed to zoomTo as the target zoom.
     */
    public final float alpha;
    /**
     * A PointF for kind 0 and a ContentPoint for kind 1; any other type fails the cast.
     */
    public final Object point;
    public final int kind;

    @Override
    public final Object apply(final Object p1) {
        switch (this.kind) {
            case 0: {
                final TransformUpdate update = (TransformUpdate) p1;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.alpha, true);
                Float pivotX = ((PointF) this.point).x;
                Float pivotY = ((PointF) this.point).y;
                update.pivotX = pivotX;
                update.pivotY = pivotY;
                update.overPan = true;
                update.notifyChange = false;
                return Unit.INSTANCE;
            }
            case 1: {
                final TransformUpdate update = (TransformUpdate) p1;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.alpha, true);
                update.panTo((ContentPoint) this.point, true);
                update.notifyChange = false;
                return Unit.INSTANCE;
            }
            default:
                // An unknown kind throws a NullPointerException.
                throw null;
        }
    }

    public PointerStateUpdater(final int kind, final float alpha, final Object point) {
        super(1);
        this.kind = kind;
        this.alpha = alpha;
        this.point = point;
    }
}
