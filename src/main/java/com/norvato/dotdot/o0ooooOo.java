package com.norvato.dotdot;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's AndroidSchedulers under its obfuscated name. */
public final class o0ooooOo {
    private o0ooooOo() {
    }

    public static Scheduler O000000o() {
        return AndroidSchedulers.mainThread();
    }
}
