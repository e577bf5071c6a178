/*
 * Sends a stored DataUpdateListenerRegistrationRequest through the zzbrw interface, rebuilt in zza
 * around a zzbur callback that wraps this operation.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;

final class zzbtn extends zzbqm {
    private DataUpdateListenerRegistrationRequest zzgxb;
    
    zzbtn(zzbtj outer, GoogleApiClient client, DataUpdateListenerRegistrationRequest request) {
        super(client);
        this.zzgxb = request;
    }
    
    /**
     * apiClient must be a zzbqj whose zzajk() returns a zzbrw, or the two casts throw
     * ClassCastException before anything is sent.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new DataUpdateListenerRegistrationRequest(this.zzgxb, new zzbur(this)));
    }
}
