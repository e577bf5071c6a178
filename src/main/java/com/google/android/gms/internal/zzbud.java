/*
 * Sends a sensor request through the zzbsc interface, bundling the stored SensorRequest, zzt and
 * PendingIntent with a zzbur callback wrapping this operation. The operation's result type is
 * Status itself: zzb returns the given status through zzaa, with no wrapping.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.zzan;

final class zzbud extends zzbqw {
    private SensorRequest zzgxm;
    private zzt zzgxn;
    private PendingIntent zzgxo;
    
    zzbud(zzbub outer, GoogleApiClient client, SensorRequest request, zzt callback, PendingIntent intent) {
        super(client);
        this.zzgxm = request;
        this.zzgxn = callback;
        this.zzgxo = intent;
    }
    
    /**
     * All three stored values go into the zzan unchecked, so a null zzt or PendingIntent reaches
     * the request as null.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsc)((zzbqt)apiClient).zzajk()).zza(new zzan(this.zzgxm, this.zzgxn, this.zzgxo, new zzbur(this)));
    }
    
    /**
     * Returns the status unchanged, so the result zzb produces is the same Status object that was
     * passed in.
     */
    @Override
    protected final Status zzaa(Status status) {
        return status;
    }
    
    /**
     * Delegates to zzaa, which makes the Result of this operation the given Status.
     */
    @Override
    protected final Result zzb(Status status) {
        return this.zzaa(status);
    }
}
