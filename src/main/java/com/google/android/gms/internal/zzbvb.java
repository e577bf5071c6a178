/*
 * Binder interface with three zza overloads, each pairing a request with a callback; two take a
 * zzbsp callback and one a zzbrh.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;

public interface zzbvb extends IInterface {
    void zza(FitnessSensorServiceRequest request, zzbsp callback);
    
    void zza(zzbux request, zzbrh callback);
    
    void zza(zzbuz request, zzbsp callback);
}
