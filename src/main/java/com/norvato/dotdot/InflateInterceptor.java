/*
 * A ViewPump interceptor that runs after each view is inflated and attaches a new
 * ClickFeedbackDelegate to it.
 */
package com.norvato.dotdot;

import android.view.View;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

/** Gives every inflated view the click feedback (sound and vibration) of {@link ClickFeedbackDelegate}. */
public final class InflateInterceptor implements Interceptor {
    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        // The real inflation runs first; the delegate is attached only to the view it produces.
        InflateResult result = chain.proceed(chain.request());
        View view = result.view();
        // Inflation can produce no view, so it is left alone in that case.
        if (view != null) {
            view.setAccessibilityDelegate(new ClickFeedbackDelegate());
        }
        return result;
    }
}
