// Stand-in for the Play-services fitness client's zzbsc: Sensors service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzaq;

public interface zzbsc extends IInterface {
    void zza(DataSourcesRequest request);
    void zza(zzan request);
    void zza(zzaq request);
}
