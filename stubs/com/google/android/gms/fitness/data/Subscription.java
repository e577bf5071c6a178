// Stand-in for the Play-services fitness client's Subscription: to a data type or a data source.
package com.google.android.gms.fitness.data;

public record Subscription(DataType getDataType, DataSource getDataSource) {
    public Subscription {
        if (getDataType == null) {
            getDataType = getDataSource.getDataType();
        }
    }
}
