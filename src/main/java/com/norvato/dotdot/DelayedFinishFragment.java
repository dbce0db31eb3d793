/*
 * Base fragment that sends both the system back press and its own back button to finishIfNeeded,
 * which navigates up or finishes the activity; the back press goes through a callback wrapping
 * FinishOnEmptyAction. postDelay schedules a main-thread callback that is disposed at ON_DESTROY,
 * and DelayedFinishConsumer skips it once the fragment is no longer added. Subclasses supply
 * clearCachedViews, which runs after every view teardown.
 */
package com.norvato.dotdot;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function0;

public abstract class DelayedFinishFragment extends Fragment {

    public void postDelay(long millis, Function0 handler) {
        if (handler == null) {
            Intrinsics.throwParameterIsNullException("handler");
            throw null;
        }
        // just(1) is a throwaway value that carries the timer; delay emits it on RxJava's
        // computation scheduler, and observeOn brings it back to the main thread for UI work.
        Observable<Integer> observable = Observable.just(1).delay(millis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread());
        // Tied to the fragment's own ON_DESTROY rather than to its view, so a delay still pending
        // across onDestroyView still reaches the consumer.
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);
        observable.as(AutoDispose.<Integer>autoDisposable(provider)).subscribe(new DelayedFinishConsumer(this, handler));
    }

    // Default-argument form of postDelay: bit 0 of the mask selects the 1000 ms default.
    public static void postDelay$default(DelayedFinishFragment delayedFinishFragment, long millis, Function0 handler,
        int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postDelay");
        }
        // For example, mask 1 waits 1000 ms whatever millis holds, while mask 0 uses millis.
        delayedFinishFragment.postDelay((mask & 1) != 0 ? 1000L : millis, handler);
    }

    /**
     * Subclass hook, called every time onDestroyView runs.
     */
    public abstract void clearCachedViews();

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        FinishOnEmptyAction finishOnEmptyAction =
            new FinishOnEmptyAction(this);
        // With this fragment as the owner, the dispatcher enables the callback only while the
        // fragment is started and drops it on destroy.
        dispatcher.addCallback(this, new BackPressedLambdaCallback(finishOnEmptyAction, true));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /** The back button of the screen's title row. */
    public void onBackClick() {
        finishIfNeeded();
    }

    // Navigates up; finishes the activity when there is nothing left to navigate back to.
    public void finishIfNeeded() {
        // finish() is reached only when navigateUp() returns false.
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            requireActivity().finish();
        }
    }
}
