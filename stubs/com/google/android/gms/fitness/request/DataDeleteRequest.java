// Stand-in for the Play-services fitness client's DataDeleteRequest: a delete request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

import java.util.List;

public final class DataDeleteRequest {
    private final List<DataType> dataTypes;
    private final zzbur callback;

    /**
     * Holds no time range, though the fitness client's delete requests require one.
     */
    public DataDeleteRequest(List<DataType> dataTypes) {
        this.dataTypes = dataTypes;
        this.callback = null;
    }

    public DataDeleteRequest(DataDeleteRequest request, zzbur callback) {
        this.dataTypes = request.dataTypes;
        this.callback = callback;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public zzbur getCallback() {
        return callback;
    }
}
