package com.norvato.dotdot;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;

/** ViewPump's builder: the interceptors added here see every inflated view. */
public final class InflaterHubBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();

    public ViewPump build() {
        ViewPump.Builder builder = ViewPump.builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
