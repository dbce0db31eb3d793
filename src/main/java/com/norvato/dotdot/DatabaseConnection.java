package com.norvato.dotdot;

/** The database a schema callback works on. */
public interface DatabaseConnection {
}
