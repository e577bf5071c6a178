// Stand-in for the Play-services fitness client's zzbse: Sessions service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.zzaw;
import com.google.android.gms.fitness.request.zzay;
import com.google.android.gms.fitness.request.zzba;
import com.google.android.gms.fitness.request.zzbc;

public interface zzbse extends IInterface {
    void zza(SessionInsertRequest request);
    void zza(SessionReadRequest request);
    void zza(zzaw request);
    void zza(zzay request);
    void zza(zzba request);
    void zza(zzbc request);
}
