package com.norvato.dotdot;

import io.reactivex.Scheduler;

/** RxJava's schedulers that the app uses. */
public final class Schedulers {
    private Schedulers() {
    }

    public static Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
