/*
 * A zero-argument Kotlin function whose invoke branches on kind over a holder object. The disposal
 * path works on an atomic reference, and the other path forwards to
 * LevelDetailFragment.onTaskFinished.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.fragment.LevelDetailFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 disposes an observer handle and kind 1 reports task completion to its fragment. Both
 * return Unit.
 */
public final class DisposeAction extends Lambda implements Function0 {
    public final Object holder;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final DisposableRef ref = (DisposableRef) (ObserverHandle) this.holder;
                Object current = ref.get();
                DisposeState disposed = DisposeState.DISPOSED;
                // Swap in DISPOSED once, then complete and release the previous resource
                if (current != disposed) {
                    Releasable previous = (Releasable) ref.getAndSet(disposed);
                    // Two callers can both pass the first check. Only the one whose getAndSet
                    // returns something other than DISPOSED completes the downstream and releases.
                    if (previous != DisposeState.DISPOSED) {
                        try {
                            ref.downstream.onComplete();
                        } finally {
                            // The finally block releases the previous resource even when
                            // onComplete throws; a null previous means nothing was attached.
                            if (previous != null) {
                                previous.release();
                            }
                        }
                    }
                }
                break;
            }
            case 1:
                LevelDetailFragment.onTaskFinished(((LevelDetailFragmentRef) this.holder).fragment);
                break;
            default:
                throw null;
        }
        return Unit.INSTANCE;
    }

    public DisposeAction(final int kind, final Object holder) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }
}
