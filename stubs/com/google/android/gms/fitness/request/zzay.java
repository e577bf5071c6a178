// Stand-in for the Play-services fitness client's zzay: request to start a session.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.internal.zzbur;

public record zzay(Session getSession, zzbur getCallback) {
}
