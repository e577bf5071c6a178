// Stand-in for the Play-services fitness client's zzbur: Status callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;

public final class zzbur {
    private final zzn<Status> operation;

    public zzbur(zzn<Status> operation) {
        this.operation = operation;
    }

    public void zza(Status result) {
        operation.setResult(result);
    }
}
