// Stand-in for the Play-services fitness client's DataReadRequest: a read request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbts;

import java.util.List;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final List<DataSource> dataSources;
    private final zzbts callback;

    /**
     * Holds no time range, though the fitness client's read requests require one.
     */
    public DataReadRequest(List<DataType> dataTypes, List<DataSource> dataSources) {
        this.dataTypes = dataTypes;
        this.dataSources = dataSources;
        this.callback = null;
    }

    public DataReadRequest(DataReadRequest request, zzbts callback) {
        this.dataTypes = request.dataTypes;
        this.dataSources = request.dataSources;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public zzbts getCallback() {
        return callback;
    }
}
