// Stand-in for the Play-services fitness client's zzbua: ListSubscriptionsResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

public final class zzbua {
    private final zzn<ListSubscriptionsResult> operation;

    public zzbua(zzn<ListSubscriptionsResult> operation) {
        this.operation = operation;
    }

    public void zza(ListSubscriptionsResult result) {
        operation.setResult(result);
    }
}
