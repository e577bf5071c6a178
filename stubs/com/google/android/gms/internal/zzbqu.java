// Stand-in for the Play-services fitness client's zzbqu: Sensors operation.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.zzn;

abstract class zzbqu<R extends Result> extends zzn<R> {
    zzbqu(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Api.zzb zzc(IInterface service) {
        return new zzbqt((zzbsc) service);
    }
}
