/*
 * Sends a zzba request through the zzbse interface, built from two strings and a zzbuq callback
 * wrapping this operation. zzb returns a SessionStopResult for a status alone.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzba;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.Collections;

final class zzbuk extends zzbqy {
    private String identifier;
    private String name;
    
    /**
     * The constructor takes name before identifier, and zza passes them to zzba in that same
     * order, so swapping the arguments here swaps them in the request.
     */
    zzbuk(zzbui outer, GoogleApiClient client, String name, String identifier) {
        super(client);
        this.name = name;
        this.identifier = identifier;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new zzba(this.name, this.identifier, new zzbuq(this)));
    }
    
    /**
     * A status-only result pairs the status with an empty, non-null session list.
     */
    @Override
    protected final Result zzb(Status status) {
        return new SessionStopResult(status, Collections.emptyList());
    }
}
