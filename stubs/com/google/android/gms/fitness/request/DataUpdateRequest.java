// Stand-in for the Play-services fitness client's DataUpdateRequest: an update request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.internal.zzbur;

public final class DataUpdateRequest {
    private final DataSet dataSet;
    private final zzbur callback;

    /**
     * Holds no time interval, which the fitness client's update requests require.
     */
    public DataUpdateRequest(DataSet dataSet) {
        this.dataSet = dataSet;
        this.callback = null;
    }

    public DataUpdateRequest(DataUpdateRequest request, zzbur callback) {
        this.dataSet = request.dataSet;
        this.callback = callback;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public zzbur getCallback() {
        return callback;
    }
}
