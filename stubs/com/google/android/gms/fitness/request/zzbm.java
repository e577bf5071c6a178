// Stand-in for the Play-services fitness client's zzbm: request to unsubscribe.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

public record zzbm(DataType getDataType, DataSource getDataSource, zzbur getCallback) {
}
