/*
 * An immutable row of a foreign-key listing. Rows that share an id form one key, ordered by
 * sequence.
 */
package com.norvato.dotdot;

/** One row of PRAGMA foreign_key_list: column from refers to column to of foreign key id. */
public final class ForeignKeyRow {
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKeyRow(int id, int sequence, String from, String to) {
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }
}
