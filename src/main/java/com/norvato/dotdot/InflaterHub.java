package com.norvato.dotdot;

/** ViewPump, the hub that every layout inflation of the app goes through. */
public final class InflaterHub {
    public static final InflaterHubCompanion Companion = new InflaterHubCompanion();

    private InflaterHub() {
    }
}
