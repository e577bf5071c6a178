/*
 * Sends a stored DataDeleteRequest through the zzbrw interface: zza rebuilds the request around a
 * zzbur callback that wraps this operation, then hands it to the connected client's interface.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataDeleteRequest;

final class zzbtl extends zzbqm {
    private DataDeleteRequest zzgwz;
    
    zzbtl(zzbtj outer, GoogleApiClient client, DataDeleteRequest request) {
        super(client);
        this.zzgwz = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new DataDeleteRequest(this.zzgwz, new zzbur(this)));
    }
}
