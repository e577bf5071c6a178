/*
 * Sends a zzbm request through zzbsa made of null in the DataType position, the stored DataSource,
 * and a zzbur callback wrapping this operation.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.request.zzbm;

final class zzbtz extends zzbqs {
    private DataSource zzgxk;
    
    zzbtz(zzbtu outer, GoogleApiClient client, DataSource dataSource) {
        super(client);
        this.zzgxk = dataSource;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbsa)((zzbqp)apiClient).zzajk()).zza(new zzbm(null, this.zzgxk, new zzbur(this)));
    }
}
