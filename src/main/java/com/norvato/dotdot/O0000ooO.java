package com.norvato.dotdot;

/** The callback of activity-ktx's addCallback(owner, enabled) { ... }: Back runs onBackPressed on it. */
public final class O0000ooO extends O0000oOo {
    public final oO00ooo0 onBackPressed;

    public O0000ooO(oO00ooo0 onBackPressed, boolean enabled, boolean enabledAgain) {
        super(enabledAgain);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.O000000o(this);
    }
}
