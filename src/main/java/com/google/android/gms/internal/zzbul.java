/*
 * Sends a new SessionInsertRequest through the zzbse interface, built from the stored request and
 * a zzbur callback wrapping this operation, once zza receives the connected client.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.SessionInsertRequest;

final class zzbul extends zzbra {
    private SessionInsertRequest zzgxv;
    
    zzbul(zzbui outer, GoogleApiClient client, SessionInsertRequest request) {
        super(client);
        this.zzgxv = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new SessionInsertRequest(this.zzgxv, new zzbur(this)));
    }
}
