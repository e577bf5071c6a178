// Stand-in for the Play-services fitness client's zzai: request to list subscriptions.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbua;

public final class zzai {
    private final DataType dataType;
    private final zzbua callback;

    public zzai(DataType dataType, zzbua callback) {
        this.dataType = dataType;
        this.callback = callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public zzbua getCallback() {
        return callback;
    }
}
