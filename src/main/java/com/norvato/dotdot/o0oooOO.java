package com.norvato.dotdot;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/** RxJava's Observable under its obfuscated name: O00000Oo is just, O000000o delay, observeOn and as. */
public final class o0oooOO {
    public final Observable observable;

    public o0oooOO(Observable observable) {
        this.observable = observable;
    }

    public static o0oooOO O00000Oo(Object item) {
        return new o0oooOO(Observable.just(item));
    }

    public o0oooOO O000000o(long time, TimeUnit unit) {
        return new o0oooOO(observable.delay(time, unit));
    }

    public o0oooOO O000000o(Scheduler scheduler) {
        return new o0oooOO(observable.observeOn(scheduler));
    }

    public Object O000000o(com.uber.autodispose.AutoDisposeConverter converter) {
        return new o0oo0OO0((com.uber.autodispose.ObservableSubscribeProxy) observable.as(converter));
    }
}
