// Stand-in for the Play-services fitness client's DataType: a kind of data.
package com.google.android.gms.fitness.data;

public final class DataType {
    private final String name;

    public DataType(String name) {
        this.name = name;
    }
}
