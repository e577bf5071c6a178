// Stand-in for the Play-services fitness client's zzbuq: SessionStopResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.SessionStopResult;

public final class zzbuq {
    private final zzn<SessionStopResult> operation;

    public zzbuq(zzn<SessionStopResult> operation) {
        this.operation = operation;
    }

    public void zza(SessionStopResult result) {
        operation.setResult(result);
    }
}
