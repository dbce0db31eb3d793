package com.norvato.dotdot;

import io.github.inflationx.viewpump.ViewPump;

/** ViewPump's companion: makes a builder and installs the built hub. */
public final class InflaterHubCompanion {
    public InflaterHubBuilder builder() {
        return new InflaterHubBuilder();
    }

    public void init(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }
}
