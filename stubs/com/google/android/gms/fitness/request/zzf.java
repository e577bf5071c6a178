// Stand-in for the Play-services fitness client's zzf: request for a daily total.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbrc;

public record zzf(zzbrc getCallback, DataType getDataType, boolean getFlag) {
}
