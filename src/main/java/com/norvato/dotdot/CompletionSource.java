package com.norvato.dotdot;

/** RxJava's CompletableSource. */
public interface CompletionSource extends io.reactivex.CompletableSource {
}
