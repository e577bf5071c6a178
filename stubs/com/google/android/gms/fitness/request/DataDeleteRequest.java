// Stand-in for the Play-services fitness client's DataDeleteRequest: a delete request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

import java.util.List;

public record DataDeleteRequest(List<DataType> getDataTypes, zzbur getCallback) {
    public DataDeleteRequest(List<DataType> dataTypes) {
        this(dataTypes, null);
    }

    public DataDeleteRequest(DataDeleteRequest request, zzbur callback) {
        this(request.getDataTypes, callback);
    }
}
