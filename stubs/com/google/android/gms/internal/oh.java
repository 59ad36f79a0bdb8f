// Stand-in for the play services parcel creator that the app names
// com.google.android.gms.internal.oh; no registry serves it.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a {@link jg$a} to a parcel and reads it back.
 */
public class oh implements Parcelable.Creator<jg$a> {

    /**
     * Writes version, name, values, count and label, in that order.
     */
    static void a(jg$a record, Parcel parcel, int flags) {
        parcel.writeInt(record.e());
        parcel.writeString(record.a());
        parcel.writeList(record.d());
        parcel.writeInt(record.b());
        parcel.writeString(record.c());
    }

    @Override
    public jg$a createFromParcel(Parcel parcel) {
        int version = parcel.readInt();
        String name = parcel.readString();
        List<Object> values = new ArrayList<>();
        parcel.readList(values, jg$a.class.getClassLoader());
        int count = parcel.readInt();
        String label = parcel.readString();
        return new jg$a(version, name, values, count, label);
    }

    @Override
    public jg$a[] newArray(int size) {
        return new jg$a[size];
    }
}
