/*
 * Parcelable record of a version, name, count, label and value list, whose list is copied in and
 * out.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class jg$a implements SafeParcelable {
	/**
	 * Android looks up this public static CREATOR field when rebuilding the object.
	 */
	public static final oh CREATOR = new oh();
	private final int a;
	private final String b;
	private final int d;
	private final String e;
	private final List c = new ArrayList();
	
	public String a() {
		return b;
	}
	
	public int b() {
		return d;
	}
	
	public String c() {
		return e;
	}
	
	public List d() {
		// Returns a copy so callers cannot change the stored list.
		return new ArrayList(c);
	}
	
	jg$a(int version, String name, List values, int count, String label) {
		this.a = version;
		this.b = name;
		// A null list throws NullPointerException here.
		this.c.addAll(values);
		this.d = count;
		this.e = label;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int e() {
		return a;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		oh.a(this, parcel, flags);
	}

}
