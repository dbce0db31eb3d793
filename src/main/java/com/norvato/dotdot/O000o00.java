package com.norvato.dotdot;

/** appcompat's AppCompatActivity under its obfuscated name: the base of the app's activities. */
public abstract class O000o00 extends O0000oOO {
}
