// Stand-in for the play services interface SafeParcelable; no registry serves it.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Marker for records written to a parcel.
 */
public interface SafeParcelable extends Parcelable {
}
