package com.norvato.dotdot;

/** The marker argument of AppDatabase's companion constructor; always null. */
public final class DatabaseHolder {
    private DatabaseHolder() {
    }
}
