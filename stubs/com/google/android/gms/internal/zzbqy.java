// Stand-in for the Play-services fitness client's zzbqy: Sessions operation.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.zzn;

abstract class zzbqy<R extends Result> extends zzn<R> {
    zzbqy(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Api.zzb zzc(IInterface service) {
        return new zzbqx((zzbse) service);
    }
}
