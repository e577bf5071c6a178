// Stand-in for the Play-services fitness client's DataSource: a source of data.
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final DataType dataType;
    private final String name;

    public DataSource(DataType dataType, String name) {
        this.dataType = dataType;
        this.name = name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getName() {
        return name;
    }
}
