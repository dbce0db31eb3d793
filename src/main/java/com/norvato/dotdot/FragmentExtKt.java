package com.norvato.dotdot;

import kotlin.jvm.functions.Function0;

/** Fragment helpers of the level screen. */
public final class FragmentExtKt {
    private FragmentExtKt() {
    }

    /** Runs action on the main thread later, while the fragment lives (postDelay with its default mask). */
    public static void delayed(DelayedFinishFragment fragment, long millis, Function0 action, int mask, Object marker) {
        DelayedFinishFragment.postDelay$default(fragment, millis, action, mask, marker);
    }
}
