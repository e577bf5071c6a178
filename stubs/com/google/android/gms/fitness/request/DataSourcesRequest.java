// Stand-in for the Play-services fitness client's DataSourcesRequest: a data source search.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbpx;

import java.util.List;

public record DataSourcesRequest(List<DataType> getDataTypes, zzbpx getCallback) {
    public DataSourcesRequest(List<DataType> dataTypes) {
        this(dataTypes, null);
    }

    public DataSourcesRequest(DataSourcesRequest request, zzbpx callback) {
        this(request.getDataTypes, callback);
    }
}
