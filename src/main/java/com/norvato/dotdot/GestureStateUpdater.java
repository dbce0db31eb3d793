/*
 * Builds one transform update for a scale gesture, zooming to scale with the flag set to true.
 * Kind 0 pans to an absolute content point and pivots on a stored PointF. Kind 1 pans relatively
 * by the handler's pan delta, allows over-panning and pivots on the detector's focus. The detector
 * and listener fields hold different types per kind, so the casts hold only when the constructor
 * was given the matching objects.
 */
package com.norvato.dotdot;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GestureStateUpdater extends Lambda implements SingleArgFunction {
    /**
     * A PointF for kind 0 and a ScaleGestureDetector for kind 1.
     */
    public final Object detector;
    /**
     * A ContentPoint for kind 0 and a ScaleGestureHandler for kind 1.
     */
    public final Object listener;
    public final int kind;
    public final float scale;

    @Override
    public final Object apply(final Object p1) {
        switch (this.kind) {
            case 0: {
                final TransformUpdate update = (TransformUpdate) p1;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.scale, true);
                update.panTo((ContentPoint) this.listener, true);
                Float pivotX = ((PointF) this.detector).x;
                Float pivotY = ((PointF) this.detector).y;
                update.pivotX = pivotX;
                update.pivotY = pivotY;
                return Unit.INSTANCE;
            }
            case 1: {
                final TransformUpdate update = (TransformUpdate) p1;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.zoomTo(this.scale, true);
                ContentPoint panDelta = ScaleGestureHandler.getPanDelta((ScaleGestureHandler) this.listener);
                // Relative pan that may go past the content bounds
                update.scaledPan = null;
                update.pan = panDelta;
                update.panRelative = true;
                update.overPan = true;
                // The pivot is the focal point the detector reports for the current gesture.
                Float focusX = ((ScaleGestureDetector) this.detector).getFocusX();
                Float focusY = ((ScaleGestureDetector) this.detector).getFocusY();
                update.pivotX = focusX;
                update.pivotY = focusY;
                return Unit.INSTANCE;
            }
            default:
                // An unknown kind throws a NullPointerException.
                throw null;
        }
    }

    public GestureStateUpdater(final int kind, final float scale, final Object listener, final Object detector) {
        super(1);
        this.kind = kind;
        this.scale = scale;
        this.listener = listener;
        this.detector = detector;
    }
}
