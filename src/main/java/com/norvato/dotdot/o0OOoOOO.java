package com.norvato.dotdot;

/** androidx Fragment under a second obfuscated name; the same as {@link OO0OoOO}. */
public abstract class o0OOoOOO extends OO0OoOO {
}
