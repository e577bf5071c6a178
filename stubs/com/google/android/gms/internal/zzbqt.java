// Stand-in for the Play-services fitness client's zzbqt: Sensors client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

class zzbqt extends Api.zzb {
    zzbqt(zzbsc service) {
        super(service);
    }
}
