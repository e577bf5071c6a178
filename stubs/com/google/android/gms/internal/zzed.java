// Stand-in for the Play-services client's zzed: writes Parcelables.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class zzed {
    static void zza(Parcel parcel, Parcelable p) {
        if (p == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            p.writeToParcel(parcel, 0);
        }
    }
}
