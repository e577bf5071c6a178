// Stand-in for the Play-services fitness client's zzbsk: SessionReadResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.SessionReadResult;

public abstract class zzbsk {
    public abstract void zza(SessionReadResult result);
}
