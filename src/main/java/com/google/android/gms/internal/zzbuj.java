package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.zzay;

/**
 * Sends a stored Session through the zzbse interface as a zzay request, together with a zzbur
 * callback wrapping this operation, once zza receives the connected client.
 */
final class zzbuj extends zzbra {
    private Session zzgxt;
    
    zzbuj(zzbui outer, GoogleApiClient client, Session session) {
        super(client);
        this.zzgxt = session;
    }
    
    @Override
    protected final void zza(Api.zzb apiClient) {
        ((zzbse)((zzbqx)apiClient).zzajk()).zza(new zzay(this.zzgxt, new zzbur(this)));
    }
}
