// Stand-in for the Play-services fitness client's DataReadRequest: a read request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbts;

import java.util.List;

public record DataReadRequest(List<DataType> getDataTypes, List<DataSource> getDataSources, zzbts getCallback) {
    public DataReadRequest(List<DataType> dataTypes, List<DataSource> dataSources) {
        this(dataTypes, dataSources, null);
    }

    public DataReadRequest(DataReadRequest request, zzbts callback) {
        this(request.getDataTypes, request.getDataSources, callback);
    }
}
