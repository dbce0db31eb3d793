/*
 * Mutable number and text pair; the constructor rejects null text, but the public fields can be
 * reassigned afterwards.
 */
package com.norvato.dotdot;

public class LabeledText {

    public String text;

    public int number;

    public final int getNumber() {
        return number;
    }

    public final String getText() {
        return text;
    }

    public LabeledText(int number, String text) {
        if (text == null) {
            Intrinsics.throwParameterIsNullException("text");
            throw null;
        }
        this.number = number;
        this.text = text;
    }
}
