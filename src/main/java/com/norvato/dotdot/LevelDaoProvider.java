/*
 * Holds the single provider in a volatile static field, which LevelDaoFactory, reached as
 * Companion, fills once.
 */
package com.norvato.dotdot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LevelDaoProvider {
    public static volatile LevelDaoProvider INSTANCE;
    public static final LevelDaoFactory Companion = new LevelDaoFactory(null);

    public final LevelDao dao;

    public LevelDaoProvider(LevelDao dao, DefaultConstructorMarker marker) {
        this.dao = dao;
    }
}
