/*
 * Sends a zzbc request through the zzbse interface, made of the stored PendingIntent and a zzbur
 * callback wrapping this operation, once zza receives the connected client.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzbc;

final class zzbuo extends zzbra {
    private PendingIntent zzgxo;
    
    zzbuo(zzbui outer, GoogleApiClient client, PendingIntent intent) {
        super(client);
        this.zzgxo = intent;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new zzbc(this.zzgxo, new zzbur(this)));
    }
}
