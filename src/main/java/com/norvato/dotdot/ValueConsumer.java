package com.norvato.dotdot;

/** RxJava's Consumer of the values an Observable emits. */
public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
}
