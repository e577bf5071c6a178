// Stand-in for the Play-services fitness client's Subscription: to a data type or a data source.
package com.google.android.gms.fitness.data;

public final class Subscription {
    private final DataType dataType;
    private final DataSource dataSource;

    public Subscription(DataType dataType, DataSource dataSource) {
        this.dataType = dataType != null ? dataType : dataSource.getDataType();
        this.dataSource = dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }
}
