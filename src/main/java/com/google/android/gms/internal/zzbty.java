/*
 * Sends a zzbm request through zzbsa made of the stored DataType, null in the DataSource position,
 * and a zzbur callback wrapping this operation.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzbm;

final class zzbty extends zzbqs {
    private DataType zzgxe;
    
    zzbty(zzbtu outer, GoogleApiClient client, DataType dataType) {
        super(client);
        this.zzgxe = dataType;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsa)((zzbqp)apiClient).zzajk()).zza(new zzbm(this.zzgxe, null, new zzbur(this)));
    }
}
