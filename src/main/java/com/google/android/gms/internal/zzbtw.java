/*
 * Lists subscriptions for one stored DataType through the zzbsa interface. zza sends a zzai
 * holding that type and a zzbua callback wrapping this operation, and zzb wraps a bare status in a
 * ListSubscriptionsResult.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzai;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

final class zzbtw extends zzbqq {
    private DataType zzgxe;
    
    zzbtw(zzbtu outer, GoogleApiClient client, DataType dataType) {
        super(client);
        this.zzgxe = dataType;
    }
    
    /**
     * zzgxe goes into the zzai exactly as stored, so a null data type here sends the same request
     * as zzbtv.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsa)((zzbqp)apiClient).zzajk()).zza(new zzai(this.zzgxe, new zzbua(this)));
    }
    
    @Override
    protected final Result zzb(Status status) {
        return ListSubscriptionsResult.zzad(status);
    }
}
