// Stand-in for the Play-services fitness client's zzbse: Sessions service.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.fitness.request.*;

public interface zzbse extends IInterface {
    void zza(SessionInsertRequest request);
    void zza(SessionReadRequest request);
    void zza(zzaw request);
    void zza(zzay request);
    void zza(zzba request);
    void zza(zzbc request);
}
