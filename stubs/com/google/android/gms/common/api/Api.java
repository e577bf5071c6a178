// Stand-in for the Play-services client's Api: zzb is one API's client.
package com.google.android.gms.common.api;

import android.os.IInterface;

public final class Api {
    public static class zzb {
        private final IInterface service;

        public zzb(IInterface service) {
            this.service = service;
        }

        public IInterface zzajk() {
            return service;
        }
    }
}
