// Stand-in for the Play-services fitness client's zzbqp: Recording client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

class zzbqp extends Api.zzb {
    zzbqp(zzbsa service) {
        super(service);
    }
}
