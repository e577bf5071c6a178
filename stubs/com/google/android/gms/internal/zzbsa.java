// Stand-in for the Play-services fitness client's zzbsa: Recording service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.zzai;
import com.google.android.gms.fitness.request.zzbi;
import com.google.android.gms.fitness.request.zzbm;

public interface zzbsa extends IInterface {
    void zza(zzai request);
    void zza(zzbi request);
    void zza(zzbm request);
}
