package com.norvato.dotdot;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Room's TableInfo: a table's columns, foreign keys and indices, with the readers the schema check uses. */
public class TableInfo extends androidx.room.util.TableInfo {
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        super(name, columns, foreignKeys, indices);
    }

    /** The rows of PRAGMA foreign_key_list, in id and sequence order. */
    public static List<ForeignKeyRow> readForeignKeyFieldMappings(Cursor cursor) {
        int idColumn = cursor.getColumnIndex("id");
        int seqColumn = cursor.getColumnIndex("seq");
        int fromColumn = cursor.getColumnIndex("from");
        int toColumn = cursor.getColumnIndex("to");
        List<ForeignKeyRow> rows = new ArrayList<>();
        // Walks the rows by position from 0, so the cursor's starting position does not matter;
        // the caller keeps and closes the cursor.
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            rows.add(new ForeignKeyRow(cursor.getInt(idColumn), cursor.getInt(seqColumn),
                    cursor.getString(fromColumn), cursor.getString(toColumn)));
        }
        // Sorted by id, then by seq, so the rows of a multi-column key sit together in column
        // order: (1,0), (0,1), (0,0) become (0,0), (0,1), (1,0).
        rows.sort((a, b) -> a.id != b.id ? Integer.compare(a.id, b.id) : Integer.compare(a.sequence, b.sequence));
        return rows;
    }

    /** The index with this name, from PRAGMA index_xinfo; null when it has no columns. */
    public static TableIndex readIndex(SupportDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            // The finally block still closes the cursor on this early return.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1) {
                return null;
            }
            // Keyed by seqno, so columns come out in index order whatever order the cursor gives
            // them in.
            TreeMap<Integer, String> columns = new TreeMap<>();
            while (cursor.moveToNext()) {
                // Rows with a negative cid, which in SQLite means the rowid or an expression, are
                // left out.
                if (cursor.getInt(cidColumn) >= 0) {
                    columns.put(cursor.getInt(seqnoColumn), cursor.getString(nameColumn));
                }
            }
            // If every row was left out, the column list is empty rather than null.
            return new TableIndex(name, unique, new ArrayList<>(columns.values()));
        } finally {
            cursor.close();
        }
    }
}
