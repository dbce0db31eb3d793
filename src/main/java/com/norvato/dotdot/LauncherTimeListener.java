/*
 * RxJava consumer that takes a Long emission and passes its primitive value to the launcher
 * activity's navigateAfterSplash.
 */
package com.norvato.dotdot;

import com.norvato.dotdot.ui.activity.LauncherActivity;

import io.reactivex.functions.Consumer;

public final class LauncherTimeListener implements Consumer<Object> {

    public final LauncherActivity activity;

    @Override
    public void accept(Object it) {
        // Any emission that is not a Long fails here with ClassCastException.
        Long value = (Long) it;
        LauncherActivity target = this.activity;

        Intrinsics.checkExpressionValueIsNotNull(value, "it");

        // Unboxing happens only after the null check above.
        target.navigateAfterSplash(value.longValue());
    }

    public LauncherTimeListener(LauncherActivity activity) {
        this.activity = activity;
    }
}
