/*
 * Passes the referenced table, the actions and the matched column lists straight to Room's
 * TableInfo.ForeignKey.
 */
package com.norvato.dotdot;

import java.util.List;

/** Room's TableInfo.ForeignKey. */
public final class ForeignKey extends androidx.room.util.TableInfo.ForeignKey {
    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames) {
        super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
