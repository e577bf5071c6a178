// Stand-in for the Play-services fitness client's zzai: request to list subscriptions.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbua;

public record zzai(DataType getDataType, zzbua getCallback) {
}
