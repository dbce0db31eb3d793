/*
 * Rebuilds SavedState objects from a Parcel; the one-argument form passes a null class loader, and
 * newArray returns a typed SavedState array of the requested size.
 */
package com.norvato.dotdot;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState(parcel, loader);
    }
}
