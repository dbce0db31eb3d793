/*
 * Parcels a layout's error text and error-shown flag on top of its parent saved state.
 * writeToParcel writes the parent state, the text, and then the flag as 1 or 0. The Parcel
 * constructor lets the parent read its part, then reads the text and the flag back in that same
 * order.
 */
package com.norvato.dotdot;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SavedState extends BaseSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public CharSequence errorText;
    public boolean isErrorShown;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        isErrorShown = source.readInt() == 1;
    }

    /**
     * When built from a parent state alone, errorText starts as null and isErrorShown as false
     * until they are set.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        TextUtils.writeToParcel(errorText, dest, flags);
        dest.writeInt(isErrorShown ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        // A null errorText prints as "null".
        return sb.append(errorText).append("}").toString();
    }
}
