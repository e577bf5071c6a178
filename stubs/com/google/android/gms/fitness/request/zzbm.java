// Stand-in for the Play-services fitness client's zzbm: request to unsubscribe.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

public final class zzbm {
    private final DataType dataType;
    private final DataSource dataSource;
    private final zzbur callback;

    public zzbm(DataType dataType, DataSource dataSource, zzbur callback) {
        this.dataType = dataType;
        this.dataSource = dataSource;
        this.callback = callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public zzbur getCallback() {
        return callback;
    }
}
