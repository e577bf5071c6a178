/*
 * Runs a data read through the zzbrw interface: zza sends a new DataReadRequest built from the
 * stored one with a zzbts callback wrapping this operation. zzb builds a result from a status
 * alone, using that same stored request.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

final class zzbtp extends zzbqk {
    private DataReadRequest zzgxd;
    
    zzbtp(zzbtj outer, GoogleApiClient client, DataReadRequest request) {
        super(client);
        this.zzgxd = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new DataReadRequest(this.zzgxd, new zzbts(this)));
    }
    
    /**
     * Builds a DataReadResult from the status plus the stored request's data types and sources, so
     * it still reflects what was asked for.
     */
    @Override
    protected final Result zzb(Status status) {
        return DataReadResult.zza(status, this.zzgxd.getDataTypes(), this.zzgxd.getDataSources());
    }
}
