package com.norvato.dotdot;

/** The logger that the level screen logs through. */
public final class DebugLog {
    public static final Logger logger = Logger.tree;

    private DebugLog() {
    }
}
