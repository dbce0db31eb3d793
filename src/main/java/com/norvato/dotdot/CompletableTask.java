/*
 * A Completable that can carry a result value. from wraps any CompletableSource, andThen chains
 * and keeps the type, and withValue attaches a value to a new wrapper that toStream emits when the
 * chain completes.
 */
package com.norvato.dotdot;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

/** RxJava's Completable, which can also end by emitting a value (withValue, then toStream). */
public abstract class CompletableTask extends Completable implements CompletionSource {
    public Object value;

    public static CompletableTask from(final CompletableSource source) {
        return new CompletableTask() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                // Each subscriber subscribes to the source directly; nothing is cached or shared.
                source.subscribe(observer);
            }
        };
    }

    public CompletableTask andThen(CompletionSource next) {
        // The cast always succeeds because CompletionSource extends CompletableSource. The result
        // is wrapped again so callers keep the CompletableTask type.
        return from(super.andThen((CompletableSource) next));
    }

    public CompletableTask withValue(Object value) {
        // This task stays unchanged; only the returned wrapper carries the value.
        CompletableTask task = from(this);
        task.value = value;
        return task;
    }

    /** Emits the value once this completes. */
    public Observable toStream() {
        // value must be non-null, because RxJava's toSingleDefault rejects null.
        return toSingleDefault(value).toObservable();
    }
}
