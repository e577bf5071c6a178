// Stand-in for the Play-services fitness client's zzj: request to insert a data set.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.internal.zzbur;

public record zzj(DataSet getDataSet, zzbur getCallback, boolean getFlag) {
}
