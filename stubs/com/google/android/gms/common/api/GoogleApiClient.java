// Stand-in for the Play-services client's GoogleApiClient: its service (null if unreachable), runs calls.
package com.google.android.gms.common.api;

import android.os.IInterface;

import com.google.android.gms.common.api.internal.zzn;

public final class GoogleApiClient {
    private final IInterface service;

    public GoogleApiClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }

    public <R extends Result> R execute(zzn<R> call) {
        return call.run();
    }
}
