// Stand-in for the Play-services fitness client's zzbc: request to remove a session listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.internal.zzbur;

public record zzbc(PendingIntent getIntent, zzbur getCallback) {
}
