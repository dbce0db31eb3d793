/*
 * Sets up process-wide services at startup. It publishes the application context through a static
 * field, starts crash reporting and plants a Timber debug tree for logging. It then installs a
 * ViewPump with an InflateInterceptor, so view inflation passes through that interceptor.
 * getAppContext works only after onCreate has stored the context.
 */
package com.norvato.dotdot;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import io.github.inflationx.viewpump.ViewPump;

import timber.log.Timber;

public final class App extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Throws through NullChecks.throwUninitialized if called before onCreate has run.
     */
    public static final Context getAppContext() {
        Context context = appContext;
        if (context == null) {
            NullChecks.throwUninitialized("context");
            throw null;
        }

        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = this.getApplicationContext();
        NullChecks.checkNotNull(applicationContext, "applicationContext");
        App.appContext = applicationContext;
        CrashReport.initCrashReport(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        Timber.plant(new Timber.DebugTree());
        ViewPump.Companion companion = ViewPump.Companion;
        ViewPump.Builder builder = companion.builder();
        InflateInterceptor interceptor = new InflateInterceptor();
        builder.addInterceptor(interceptor);
        companion.init(builder.build());
    }
}
