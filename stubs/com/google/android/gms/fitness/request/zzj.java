// Stand-in for the Play-services fitness client's zzj: request to insert a data set.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.internal.zzbur;

public final class zzj {
    private final DataSet dataSet;
    private final zzbur callback;
    private final boolean flag;

    public zzj(DataSet dataSet, zzbur callback, boolean flag) {
        this.dataSet = dataSet;
        this.callback = callback;
        this.flag = flag;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public zzbur getCallback() {
        return callback;
    }

    public boolean getFlag() {
        return flag;
    }
}
