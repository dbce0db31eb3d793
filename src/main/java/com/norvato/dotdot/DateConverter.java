/*
 * Converts between Date and its epoch-millisecond long value in both directions; a null Date is
 * rejected on the way to a long.
 */
package com.norvato.dotdot;

import java.util.Date;

public final class DateConverter {

    public final long toTimestamp(Date date) {
        if (date == null) {
            Intrinsics.throwParameterIsNullException("date");
            throw null;
        }
        return date.getTime();
    }

    public final Date fromTimestamp(long date) {
        return new Date(date);
    }
}
