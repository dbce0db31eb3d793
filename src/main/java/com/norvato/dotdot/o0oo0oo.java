package com.norvato.dotdot;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.CompletableSource;

/** AutoDispose's AndroidLifecycleScopeProvider under its obfuscated name; O000000o is from. */
public final class o0oo0oo implements ScopeProvider {
    public final AndroidLifecycleScopeProvider provider;

    public o0oo0oo(AndroidLifecycleScopeProvider provider) {
        this.provider = provider;
    }

    public static o0oo0oo O000000o(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return new o0oo0oo(AndroidLifecycleScopeProvider.from(owner, untilEvent));
    }

    @Override
    public CompletableSource requestScope() throws Exception {
        return provider.requestScope();
    }
}
