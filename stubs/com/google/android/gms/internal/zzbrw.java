// Stand-in for the Play-services fitness client's zzbrw: History service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzj;
import com.google.android.gms.fitness.request.zzv;

public interface zzbrw extends IInterface {
    void zza(DataDeleteRequest request);
    void zza(DataReadRequest request);
    void zza(DataUpdateListenerRegistrationRequest request);
    void zza(DataUpdateRequest request);
    void zza(zzf request);
    void zza(zzj request);
    void zza(zzv request);
}
