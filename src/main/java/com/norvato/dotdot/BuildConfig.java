package com.norvato.dotdot;

/** Build flags. TEST_MATERIAL opens every level without the lock and completion checks; it stays off. */
public final class BuildConfig {
    public static final Boolean TEST_MATERIAL = false;

    private BuildConfig() {
    }
}
