// Stand-in for the Play-services fitness client's zzbrw: History service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.*;

public interface zzbrw extends IInterface {
    void zza(DataDeleteRequest request);
    void zza(DataReadRequest request);
    void zza(DataUpdateListenerRegistrationRequest request);
    void zza(DataUpdateRequest request);
    void zza(zzf request);
    void zza(zzj request);
    void zza(zzv request);
}
