/*
 * Reads sessions through the zzbse interface: zza sends a new SessionReadRequest built from the
 * stored one with a zzbup callback wrapping this operation.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

final class zzbum extends zzbqy {
    private SessionReadRequest zzgxw;
    
    zzbum(zzbui outer, GoogleApiClient client, SessionReadRequest request) {
        super(client);
        this.zzgxw = request;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new SessionReadRequest(this.zzgxw, new zzbup(this)));
    }
    
    /**
     * Builds a SessionReadResult from the status alone; unlike zza, it uses nothing from the
     * stored request.
     */
    @Override
    protected final Result zzb(Status status) {
        return SessionReadResult.zzae(status);
    }
}
