/*
 * Applies one of six pan or zoom edits to a TransformUpdate, picked by kind, with target serving
 * as either an EngineCallbacks or a ScreenPoint. Kinds 0 and 2 copy the engine's current zoom or
 * pan into the update with the flag false. Kinds 1, 3, 4 and 5 move by or to a screen point, with
 * the flag false only on kind 1. Every path returns Unit.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiverAction extends Lambda implements SingleArgFunction {
    /**
     * An EngineCallbacks for kinds 0 and 2, and a ScreenPoint for the others.
     */
    public final Object target;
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
                // Sets the update's zoom to the value the engine already holds.
                update.zoomTo(TransformEngine.getZoomInfo(((EngineCallbacks) this.target).engine).zoom, false);
                // notifyChange is cleared only here; the other kinds leave it as the update had
                // it.
                update.notifyChange = false;
                break;
            }
            case 1: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.panByScaled((ScreenPoint) this.target, false);
                break;
            }
            case 2: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.panTo(((EngineCallbacks) this.target).engine.getPan(), false);
                break;
            }
            case 3: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                // Kinds 3 and 5 make the same call.
                update.panToScaled((ScreenPoint) this.target, true);
                break;
            }
            case 4: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                // The same call as kind 1, but with the flag set to true.
                update.panByScaled((ScreenPoint) this.target, true);
                break;
            }
            case 5: {
                final TransformUpdate update = (TransformUpdate) receiver;
                if (update == null) {
                    NullChecks.throwParameterNull("$receiver");
                    throw null;
                }
                update.panToScaled((ScreenPoint) this.target, true);
                break;
            }
            default:
                // An unknown kind throws a NullPointerException.
                throw null;
        }
        return Unit.INSTANCE;
    }

    public ReceiverAction(final int kind, final Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
