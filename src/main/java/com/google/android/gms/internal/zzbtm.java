/*
 * Sends a stored DataUpdateRequest through the zzbrw interface: zza rebuilds the request around a
 * zzbur callback that wraps this operation, then hands it to the connected client's interface.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataUpdateRequest;

final class zzbtm extends zzbqm {
    private DataUpdateRequest zzgxa;
    
    zzbtm(zzbtj outer, GoogleApiClient client, DataUpdateRequest request) {
        super(client);
        this.zzgxa = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new DataUpdateRequest(this.zzgxa, new zzbur(this)));
    }
}
