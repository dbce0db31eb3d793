package com.norvato.dotdot;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a piece of androidx customview's AbsSavedState that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public abstract class BaseSavedState implements Parcelable {
    public final Parcelable superState;

    public BaseSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    public BaseSavedState(Parcelable superState) {
        // No null check here; AbsSavedState throws IllegalArgumentException on null.
        this.superState = superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
