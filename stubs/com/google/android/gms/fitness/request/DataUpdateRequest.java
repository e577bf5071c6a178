// Stand-in for the Play-services fitness client's DataUpdateRequest: an update request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.internal.zzbur;

public record DataUpdateRequest(DataSet getDataSet, zzbur getCallback) {
    public DataUpdateRequest(DataSet dataSet) {
        this(dataSet, null);
    }

    public DataUpdateRequest(DataUpdateRequest request, zzbur callback) {
        this(request.getDataSet, callback);
    }
}
