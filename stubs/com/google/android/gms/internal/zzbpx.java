// Stand-in for the Play-services fitness client's zzbpx: DataSourcesResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.DataSourcesResult;

public record zzbpx(zzn<DataSourcesResult> operation) {
    public void zza(DataSourcesResult result) {
        operation.setResult(result);
    }
}
