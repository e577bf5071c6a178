// Stand-in for the Play-services fitness client's zzbqw: Sensors Status operation.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

abstract class zzbqw extends zzbqu {
    zzbqw(GoogleApiClient client) {
        super(client);
    }

    protected abstract Status zzaa(Status status);
}
