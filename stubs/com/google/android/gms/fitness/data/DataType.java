// Stand-in for the Play-services fitness client's DataType: a kind of data.
package com.google.android.gms.fitness.data;

public record DataType(String getName) {
}
