package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;

/**
 * Three zza overloads, and the argument types alone select which one is called.
 */
public abstract interface zzbvb extends IInterface {
    public abstract void zza(FitnessSensorServiceRequest request, zzbsp callback);
    
    public abstract void zza(zzbux request, zzbrh callback);
    
    public abstract void zza(zzbuz request, zzbsp callback);
}
