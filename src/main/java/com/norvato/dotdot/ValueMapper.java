package com.norvato.dotdot;

/** RxJava's mapping Function, as flatMap takes it. */
public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
}
