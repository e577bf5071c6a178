// Stand-in for the Play-services fitness client's zzbqk: History operation.
package com.google.android.gms.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.zzn;

abstract class zzbqk<R extends Result> extends zzn<R> {
    zzbqk(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Api.zzb zzc(IInterface service) {
        return new zzbqj((zzbrw) service);
    }
}
