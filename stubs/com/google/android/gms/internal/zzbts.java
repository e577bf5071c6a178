// Stand-in for the Play-services fitness client's zzbts: DataReadResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.DataReadResult;

public final class zzbts {
    private final zzn<DataReadResult> operation;

    public zzbts(zzn<DataReadResult> operation) {
        this.operation = operation;
    }

    public void zza(DataReadResult result) {
        operation.setResult(result);
    }
}
