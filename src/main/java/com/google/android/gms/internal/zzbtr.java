/*
 * Forwards each DailyTotalResult that arrives through the zzbrc callback to the zzbtq operation
 * given at construction, via setResult.
 */
package com.google.android.gms.internal;

import com.google.android.gms.fitness.result.DailyTotalResult;

final class zzbtr extends zzbrc {
    private zzbtq zzgxg;
    
    zzbtr(zzbtq operation) {
        this.zzgxg = operation;
    }
    
    @Override
    public final void zza(DailyTotalResult result) {
        this.zzgxg.setResult(result);
    }
}
