// Stand-in for the Play-services fitness client's DataSourcesRequest: a data source search.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbpx;

import java.util.List;

/**
 * Unlike the library's Parcelable, Builder-made request, this is a plain class.
 */
public final class DataSourcesRequest {
    private final List<DataType> dataTypes;
    private final zzbpx callback;

    public DataSourcesRequest(List<DataType> dataTypes) {
        this.dataTypes = dataTypes;
        this.callback = null;
    }

    public DataSourcesRequest(DataSourcesRequest request, zzbpx callback) {
        this.dataTypes = request.dataTypes;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public zzbpx getCallback() {
        return callback;
    }
}
