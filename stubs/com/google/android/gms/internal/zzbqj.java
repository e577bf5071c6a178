// Stand-in for the Play-services fitness client's zzbqj: History client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

class zzbqj extends Api.zzb {
    zzbqj(zzbrw service) {
        super(service);
    }
}
