/*
 * Binder interface with a single call that delivers a BleDevicesResult.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.result.BleDevicesResult;

public interface zzbut extends IInterface {
    void zza(BleDevicesResult result);
}
