/*
 * Robolectric test that writes a jg$a record to a Parcel, rewinds it and reads it back through
 * CREATOR. It then checks that each of the five constructor values comes back from its accessor.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordTest {

    @Test
    public void recordComesBackFromParcelThroughItsCreator() {
        jg$a record = new jg$a(3, "name", Arrays.asList("x", "y"), 7, "label");
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Reading starts at the current position, which is at the end after writing, so it is
        // reset to 0 first.
        parcel.setDataPosition(0);

        jg$a copy = jg$a.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, copy.e());
        assertEquals("name", copy.a());
        assertEquals(Arrays.asList("x", "y"), copy.d());
        assertEquals(7, copy.b());
        assertEquals("label", copy.c());
    }
}
