/*
 * Passes each SessionReadResult that arrives through the zzbsk callback to the zzn holder given at
 * construction, through setResult.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.SessionReadResult;

final class zzbup extends zzbsk {
    private final zzn<SessionReadResult> zzfwh;
    
    zzbup(zzn<SessionReadResult> resultHolder) {
        this.zzfwh = resultHolder;
    }
    
    @Override
    public final void zza(SessionReadResult result) {
        this.zzfwh.setResult(result);
    }
}
