// Stand-in for the Play-services client's zzn: base of every operation.
package com.google.android.gms.common.api.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class zzn<R extends Result> {
    private final GoogleApiClient client;
    private R result;

    protected zzn(GoogleApiClient client) {
        this.client = client;
    }

    protected abstract void zza(Api.zzb apiClient);

    protected abstract R zzb(Status status);

    protected abstract Api.zzb zzc(IInterface service);

    public void setResult(R result) {
        this.result = result;
    }

    /**
     * Returns at once, null if zza sets none; the library delivers results later through a pending
     * result.
     */
    public R run() {
        IInterface service = client.getService();
        try {
            if (service == null) {
                setResult(zzb(new Status(17)));
            } else {
                zza(zzc(service));
            }
        } catch (RuntimeException e) {
            setResult(zzb(new Status(8)));
        }
        return result;
    }
}
