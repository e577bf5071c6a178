// Stand-in for the Play-services fitness client's zzbur: Status callback.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;

public record zzbur(zzn<Status> operation) {
    public void zza(Status result) {
        operation.setResult(result);
    }
}
