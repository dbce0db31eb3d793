/*
 * Maps each incoming View to the stream form of an animation for it. The stored provider builds a
 * CompletableTask for the view, which is paired with that same view and converted by toStream.
 */
package com.norvato.dotdot;

import android.view.View;

import io.reactivex.functions.Function;

public final class ViewAnimatorMapper implements Function<Object, Object> {
    public final SingleArgFunction animatorProvider;

    @Override
    public Object apply(Object obj) {
        // A non-View input throws ClassCastException; null is rejected at the end.
        View view = (View) obj;
        if (view != null) {
            return ((CompletableTask) animatorProvider.invoke(view)).withValue(view).toStream();
        }
        NullChecks.throwParameterIsNull("it");
        throw null;
    }

    public ViewAnimatorMapper(SingleArgFunction animatorProvider) {
        this.animatorProvider = animatorProvider;
    }
}
