// Stand-in for the Play-services fitness client's Session: a session.
package com.google.android.gms.fitness.data;

public record Session(String getName, String getIdentifier) {
}
