/*
 * Sends a zzaw request through the zzbse interface made of the stored PendingIntent, a zzbur
 * callback wrapping this operation, and the stored int.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.request.zzaw;

final class zzbun extends zzbra {
    private int zzgxx;
    private PendingIntent zzgxo;
    
    zzbun(zzbui outer, GoogleApiClient client, PendingIntent intent, int value) {
        super(client);
        this.zzgxo = intent;
        this.zzgxx = value;
    }
    
    /**
     * zzaw takes the int last, after the callback, which is not the order the constructor receives
     * its arguments in.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new zzaw(this.zzgxo, new zzbur(this), this.zzgxx));
    }
}
