// Stand-in for the Play-services fitness client's zzf: request for a daily total.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbrc;

public final class zzf {
    private final zzbrc callback;
    private final DataType dataType;
    private final boolean flag;

    public zzf(zzbrc callback, DataType dataType, boolean flag) {
        this.callback = callback;
        this.dataType = dataType;
        this.flag = flag;
    }

    public zzbrc getCallback() {
        return callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public boolean getFlag() {
        return flag;
    }
}
