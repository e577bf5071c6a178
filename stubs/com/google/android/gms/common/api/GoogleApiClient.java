// Stand-in for the Play-services client's GoogleApiClient: its service (null if unreachable), runs calls.
package com.google.android.gms.common.api;

import android.os.IInterface;

import com.google.android.gms.common.api.internal.zzn;

public record GoogleApiClient(IInterface getService) {
    public <R extends Result> R execute(zzn<R> call) {
        return call.run();
    }
}
