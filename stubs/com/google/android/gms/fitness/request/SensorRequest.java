// Stand-in for the Play-services fitness client's SensorRequest: what a sensor listener wants.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

public final class SensorRequest {
    private final DataType dataType;

    public SensorRequest(DataType dataType) {
        this.dataType = dataType;
    }
}
