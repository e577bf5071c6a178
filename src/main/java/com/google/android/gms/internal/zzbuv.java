/*
 * Client-side binder proxy for zzbut: zza writes the result into a Parcel from zzax and sends it
 * with zzc, using the first call transaction code.
 */
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.fitness.result.BleDevicesResult;

public final class zzbuv extends zzeb implements zzbut {
    zzbuv(IBinder remote) {
        super(remote, "com.google.android.gms.fitness.internal.ble.IBleDevicesCallback");
    }
    
    @Override
    public final void zza(BleDevicesResult result) {
        Parcel parcel = this.zzax();
        zzed.zza(parcel, result);
        this.zzc(IBinder.FIRST_CALL_TRANSACTION, parcel);
    }
}
