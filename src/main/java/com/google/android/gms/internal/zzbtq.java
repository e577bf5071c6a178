/*
 * Asks the zzbrw interface for a DailyTotalResult for one DataType, passing the stored boolean
 * flag along with it. zza sends the request, and zzb builds a result from a status alone.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.result.DailyTotalResult;

final class zzbtq extends zzbqk {
    private boolean zzgxf;
    private DataType zzgxe;
    
    zzbtq(zzbtj outer, GoogleApiClient client, DataType dataType, boolean flag) {
        super(client);
        this.zzgxe = dataType;
        this.zzgxf = flag;
    }
    
    /**
     * The zzf request carries a zzbtr bound to this operation; zzbtr hands any DailyTotalResult it
     * receives back to this operation through setResult.
     */
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbrw)((zzbqj)apiClient).zzajk()).zza(new zzf(new zzbtr(this), this.zzgxe, this.zzgxf));
    }
    
    /**
     * Yields a DailyTotalResult holding only the status and the stored data type.
     */
    @Override
    protected final Result zzb(Status status) {
        return DailyTotalResult.zza(status, this.zzgxe);
    }
}
