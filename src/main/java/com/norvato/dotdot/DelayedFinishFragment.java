package com.norvato.dotdot;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public abstract class DelayedFinishFragment extends OO0OoOO {

    /**
     * Emits once after millis milliseconds. The subscription is scoped through provider to the
     * ON_DESTROY event of this fragment. A null handler throws before anything is scheduled.
     */
    public void postDelay(long millis, oOo0000O handler) {
        if (handler == null) {
            oO0O000o.O000000o("handler");
            throw null;
        }
        o0oooOO observable = o0oooOO.O00000Oo(Integer.valueOf(1)).O000000o(millis, TimeUnit.MILLISECONDS)
            .O000000o(o0ooooOo.O000000o());
        oO0O000o.O000000o(observable, "Observable.just(1)\n     \u2026dSchedulers.mainThread())");
        o0oo0oo provider = o0oo0oo.O000000o(this, OOO0Ooo.ON_DESTROY);
        oO0O000o.O000000o(provider, "AndroidLifecycleScopePro\u2026fecycle.Event.ON_DESTROY)");
        Object autoDisposable = observable.O000000o(O0000ooo.O000000o(provider));
        oO0O000o.O000000o(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((o0oo0OO0) autoDisposable).O000000o(new DelayedFinishConsumer(this, handler));
    }

    // Default-argument form of postDelay: bit 0 of the mask selects the 1000 ms default.
    public static void postDelay$default(DelayedFinishFragment delayedFinishFragment, long millis, oOo0000O handler,
        int mask, Object superCall) {
        // A non-null superCall always throws.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postDelay");
        }
        // Example: mask 1 waits 1000 ms whatever millis holds. Mask 0 with millis 250 waits 250
        // ms.
        delayedFinishFragment.postDelay((mask & 1) != 0 ? 1000L : millis, handler);
    }

    /**
     * Subclass hook, called every time O000Oo0o runs.
     */
    public abstract void clearCachedViews();

    @Override
    public void O00000Oo(Bundle bundle) {
        // The flag is set before the activity is looked up.
        O000O0o0 = true;
        O0000oOO activity = O000o0O();
        oO0O000o.O000000o(activity, "requireActivity()");
        O0000oo dispatcher = activity.O00000Oo();
        oO0O000o.O000000o(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Each call registers a new back handler with this fragment as owner. Back presses then go
        // to finishIfNeeded.
        FinishOnEmptyAction finishOnEmptyAction =
            new FinishOnEmptyAction(this);
        dispatcher.O000000o(this, new O0000ooO(finishOnEmptyAction, true, true));
    }

    @Override
    public void O000Oo0o() {
        // The flag is set before the subclass hook runs.
        O000O0o0 = true;
        clearCachedViews();
    }

    /** The back button of the screen's title row. */
    public void onBackClick() {
        finishIfNeeded();
    }

    // Navigates up; finishes the activity when there is nothing left to navigate back to.
    public void finishIfNeeded() {
        // finish() is reached only when O00000o() returns false.
        if (!O0000ooo.O000000o(this).O00000o()) {
            O000o0O().finish();
        }
    }
}
