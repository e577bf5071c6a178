// Stand-in for the Play-services fitness client's SensorRequest: what a sensor listener wants.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

public record SensorRequest(DataType getDataType) {
}
