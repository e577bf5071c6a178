// Stand-in for the Play-services fitness client's DataSet: a data source and its values.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final DataSource dataSource;
    private final List<Long> values = new ArrayList<>();

    public DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public List<Long> getValues() {
        return values;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataSet add(long value) {
        values.add(value);
        return this;
    }
}
