// Stand-in for the Play-services fitness client's zzbqx: Sessions client.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Api;

class zzbqx extends Api.zzb {
    zzbqx(zzbse service) {
        super(service);
    }
}
