// Stand-in for the Play-services fitness client's zzaw: request to add a session listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.internal.zzbur;

public record zzaw(PendingIntent getIntent, zzbur getCallback, int getValue) {
}
