/*
 * Requests data sources through the zzbsc interface: zza sends a new DataSourcesRequest built from
 * the stored one with a zzbpx callback wrapping this operation. zzb builds a result from a status
 * alone.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

import java.util.Collections;

final class zzbuc extends zzbqu {
    private DataSourcesRequest zzgxl;
    
    zzbuc(zzbub outer, GoogleApiClient client, DataSourcesRequest request) {
        super(client);
        this.zzgxl = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsc)((zzbqt)apiClient).zzajk()).zza(new DataSourcesRequest(this.zzgxl, new zzbpx(this)));
    }
    
    /**
     * The status-only result carries an empty list rather than null, so the source list it holds
     * can always be iterated.
     */
    @Override
    protected final Result zzb(Status status) {
        return new DataSourcesResult(Collections.emptyList(), status);
    }
}
