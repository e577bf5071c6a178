/*
 * Passes a stored Subscription to the zzbsa interface as a zzbi request, with the boolean argument
 * fixed to false and a zzbur callback wrapping this operation.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzbi;

final class zzbtx extends zzbqs {
    private Subscription zzgxj;
    
    zzbtx(zzbtu outer, GoogleApiClient client, Subscription subscription) {
        super(client);
        this.zzgxj = subscription;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsa)((zzbqp)apiClient).zzajk()).zza(new zzbi(this.zzgxj, false, new zzbur(this)));
    }
}
