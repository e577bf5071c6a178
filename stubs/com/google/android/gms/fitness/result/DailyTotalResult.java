// Stand-in for the Play-services fitness client's DailyTotalResult: a daily total.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

/**
 * A plain holder here, whereas the library's DailyTotalResult is also Parcelable.
 */
public final class DailyTotalResult implements Result {
    private final Status status;
    private final DataSet total;

    public DailyTotalResult(Status status, DataSet total) {
        this.status = status;
        this.total = total;
    }

    public DataSet getTotal() {
        return total;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public static DailyTotalResult zza(Status status, DataType dataType) {
        return new DailyTotalResult(status, new DataSet(new DataSource(dataType, null)));
    }
}
