package com.norvato.dotdot;

import android.view.View;

/** Stand-in for a piece of androidx core's ViewCompat that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static void O000O0o(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }

    public static void O000000o(View view, float elevation) {
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }
}
