// Stand-in for the Play-services fitness client's zzba: request to stop a session.
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzbuq;

public record zzba(String getName, String getIdentifier, zzbuq getCallback) {
}
