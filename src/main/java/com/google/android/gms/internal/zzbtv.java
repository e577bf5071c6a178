/*
 * Lists subscriptions through the zzbsa interface: zza sends a zzai whose data type is null,
 * together with a zzbua callback wrapping this operation. zzb wraps a bare status in a
 * ListSubscriptionsResult.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.zzai;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

final class zzbtv extends zzbqq {
    zzbtv(zzbtu outer, GoogleApiClient client) {
        super(client);
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsa)((zzbqp)apiClient).zzajk()).zza(new zzai(null, new zzbua(this)));
    }
    
    @Override
    protected final Result zzb(Status status) {
        return ListSubscriptionsResult.zzad(status);
    }
}
