// Stand-in for the Play-services fitness client's zzbrc: DailyTotalResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DailyTotalResult;

public abstract class zzbrc {
    public abstract void zza(DailyTotalResult result);
}
