// Stand-in for the Play-services fitness client's zzbuh: Status callback with a zzbug.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;

public final class zzbuh {
    private final zzn<Status> operation;
    private final zzbug listener;

    public zzbuh(zzn<Status> operation, zzbug listener) {
        this.operation = operation;
        this.listener = listener;
    }

    public void zza(Status result) {
        operation.setResult(result);
    }
}
