/*
 * Receives the connection after the tables are dropped.
 */
package com.norvato.dotdot;

/** A database callback told when the tables are dropped. */
public interface DatabaseCallback {
    void onTablesDropped(DatabaseConnection connection);
}
