/*
 * An immutable pair that OpenHelperDelegate copies, field for field, into Room's
 * RoomOpenHelper.ValidationResult.
 */
package com.norvato.dotdot;

/** Whether the schema found matches the one expected, with a message when it does not. */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
