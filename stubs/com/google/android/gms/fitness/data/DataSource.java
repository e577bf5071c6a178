// Stand-in for the Play-services fitness client's DataSource: a source of data.
package com.google.android.gms.fitness.data;

public record DataSource(DataType getDataType, String getName) {
}
