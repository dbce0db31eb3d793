package com.norvato.dotdot;

/** Kotlin's Function1 under its obfuscated name; O000000o is invoke. */
public interface oO00ooo0 {
    Object O000000o(Object receiver);
}
