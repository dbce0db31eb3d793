/*
 * Splash screen that shows the launcher layout, runs LauncherStartAction on an IO thread and
 * delivers its emission to LauncherTimeListener on the main thread. The subscription is bound to
 * the activity lifecycle and ends at ON_DESTROY. navigateAfterSplash then posts a LauncherRunnable
 * on the logo view, timed so it runs no sooner than one second after the given start time. Back
 * presses are ignored while the splash shows.
 */
package com.norvato.dotdot.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.norvato.dotdot.ContextWrapperActivity;
import com.norvato.dotdot.LauncherRunnable;
import com.norvato.dotdot.LauncherStartAction;
import com.norvato.dotdot.LauncherTimeListener;
import com.norvato.dotdot.NullChecks;
import com.norvato.dotdot.R;
import com.norvato.dotdot.ViewIds;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class LauncherActivity extends ContextWrapperActivity {

    /**
     * Created lazily by findViewCached and keyed by view ID.
     */
    public HashMap viewCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_launcher);
        Observable observable = Observable.create(new LauncherStartAction(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkResultNotNull(observable, "Observable.create<Long> …dSchedulers.mainThread())");
        // Scoping to ON_DESTROY disposes the subscription when the activity is destroyed, so no
        // emission reaches the listener afterwards.
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);
        NullChecks.checkResultNotNull(scopeProvider, "AndroidLifecycleScopePro…fecycle.Event.ON_DESTROY)");
        Object converted = observable.as(AutoDispose.autoDisposable(scopeProvider));
        NullChecks.checkResultNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy start = (ObservableSubscribeProxy)converted;
        start.subscribe(new LauncherTimeListener(this));
    }


    // Keeps the logo on screen until at least one second has passed since startTime.
    public final void navigateAfterSplash(long startTime) {
        // The delay is whatever remains of one second; for example, a start 400 ms ago gives a
        // delay of 1000 - 400 = 600 ms.
        long timeDiff = 1000L - (System.currentTimeMillis() - startTime);
        this.findViewCached(ViewIds.logoImage).postDelayed(new LauncherRunnable(1, this), timeDiff);
    }

    /**
     * Left empty so the back key does nothing on the splash screen.
     */
    public void onBackPressed() {
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null lookup is stored but reads back as null, so the next call searches the view
        // hierarchy again.
        View result = (View)this.viewCache.get(id);
        if (result == null) {
            result = this.findViewById(id);
            this.viewCache.put(id, result);
        }
        return result;
    }

}
