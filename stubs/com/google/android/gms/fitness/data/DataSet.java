// Stand-in for the Play-services fitness client's DataSet: a data source and its values.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public record DataSet(DataSource getDataSource, List<Long> getValues) {
    public DataSet(DataSource dataSource) {
        this(dataSource, new ArrayList<>());
    }

    public DataType getDataType() {
        return getDataSource.getDataType();
    }

    public DataSet add(long value) {
        getValues.add(value);
        return this;
    }
}
