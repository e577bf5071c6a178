// Stand-in for the Play-services fitness client's zzbpx: DataSourcesResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.DataSourcesResult;

public final class zzbpx {
    private final zzn<DataSourcesResult> operation;

    public zzbpx(zzn<DataSourcesResult> operation) {
        this.operation = operation;
    }

    public void zza(DataSourcesResult result) {
        operation.setResult(result);
    }
}
