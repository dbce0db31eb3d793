/*
 * LabeledText with a mutable flag added, set at construction and writable afterwards.
 */
package com.norvato.dotdot;

public final class FlaggedText extends LabeledText {

    public boolean flagged;

    public FlaggedText(boolean flagged, int number, String text) {
        super(number, text);
        this.flagged = flagged;
    }
}
