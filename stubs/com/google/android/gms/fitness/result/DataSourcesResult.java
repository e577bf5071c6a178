// Stand-in for the Play-services fitness client's DataSourcesResult: data sources found.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;

import java.util.List;

public record DataSourcesResult(List<DataSource> getDataSources, Status getStatus) implements Result {
}
