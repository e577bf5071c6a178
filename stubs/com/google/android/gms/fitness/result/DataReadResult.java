// Stand-in for the Play-services fitness client's DataReadResult: data sets read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.List;
import java.util.stream.Stream;

/**
 * A plain holder here, whereas the library's DataReadResult is also Parcelable.
 */
public final class DataReadResult implements Result {
    private final List<DataSet> dataSets;
    private final Status status;

    public DataReadResult(List<DataSet> dataSets, Status status) {
        this.dataSets = dataSets;
        this.status = status;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public static DataReadResult zza(Status status, List<DataType> dataTypes, List<DataSource> dataSources) {
        return new DataReadResult(Stream.concat(dataSources.stream(), dataTypes.stream().map(t -> new DataSource(t, null)))
                .map(DataSet::new).toList(), status);
    }
}
