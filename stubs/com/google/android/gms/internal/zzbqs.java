// Stand-in for the Play-services fitness client's zzbqs: Recording Status operation.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class zzbqs extends zzbqq<Status> {
    zzbqs(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Status zzb(Status status) {
        return status;
    }
}
