package com.norvato.dotdot;

/** RxJava's Consumer under its obfuscated name. */
public interface oO0000o extends io.reactivex.functions.Consumer {
}
