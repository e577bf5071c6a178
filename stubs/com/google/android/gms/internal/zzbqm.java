// Stand-in for the Play-services fitness client's zzbqm: History Status operation.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class zzbqm extends zzbqk<Status> {
    zzbqm(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Status zzb(Status status) {
        return status;
    }
}
