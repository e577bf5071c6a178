package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.zzj;

/**
 * Sends one data set through the zzbrw interface, with the flag it was given.
 */
final class zzbtk extends zzbqm {
    private DataSet zzgwx;
    private boolean zzgwy;
    
    zzbtk(zzbtj outer, GoogleApiClient client, DataSet dataSet, boolean flag) {
        super(client);
        this.zzgwx = dataSet;
        this.zzgwy = flag;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new zzj(this.zzgwx, new zzbur(this), this.zzgwy));
    }
}
