/*
 * Sends a zzaq request through the zzbsc interface, made from the stored zzt, the stored
 * PendingIntent, and a callback that ties the zzbug listener to this operation. As in zzbud, zzb
 * returns the given status itself, through zzaa.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.fitness.request.zzaq;

final class zzbuf extends zzbqw {
    private zzbug zzgxq;
    private zzt zzgxr;
    private PendingIntent zzgxc;
    
    zzbuf(zzbub outer, GoogleApiClient client, zzbug listener, zzt callback, PendingIntent intent) {
        super(client);
        this.zzgxq = listener;
        this.zzgxr = callback;
        this.zzgxc = intent;
    }
    
    /**
     * The zzbug listener is not put into zzaq itself; it is wrapped with this operation in a
     * zzbuh, which becomes the request's callback.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsc)((zzbqt)apiClient).zzajk()).zza(new zzaq(this.zzgxr, this.zzgxc, new zzbuh(this, this.zzgxq)));
    }
    
    /**
     * Returns the status unchanged, so the Result of this operation is the given Status.
     */
    @Override
    protected final Status zzaa(Status status) {
        return status;
    }
    
    @Override
    protected final Result zzb(Status status) {
        return this.zzaa(status);
    }
}
