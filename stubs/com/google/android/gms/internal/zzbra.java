// Stand-in for the Play-services fitness client's zzbra: Sessions Status operation.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class zzbra extends zzbqy<Status> {
    zzbra(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Status zzb(Status status) {
        return status;
    }
}
