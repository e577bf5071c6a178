// Stand-in for the Play-services fitness client's zzbua: ListSubscriptionsResult callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.internal.zzn;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

public record zzbua(zzn<ListSubscriptionsResult> operation) {
    public void zza(ListSubscriptionsResult result) {
        operation.setResult(result);
    }
}
