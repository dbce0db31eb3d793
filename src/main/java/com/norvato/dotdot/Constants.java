/*
 * Holds a single app-wide flag, DEBUG, fixed to false.
 */
package com.norvato.dotdot;

public final class Constants {
    public static final Boolean DEBUG = false;
}
