/*
 * Sends a zzv request through the zzbrw interface, made from the stored PendingIntent and a zzbur
 * callback wrapping this operation, once zza receives the connected client.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzv;

final class zzbto extends zzbqm {
    private PendingIntent zzgxc;
    
    zzbto(zzbtj outer, GoogleApiClient client, PendingIntent intent) {
        super(client);
        this.zzgxc = intent;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new zzv(this.zzgxc, new zzbur(this)));
    }
}
