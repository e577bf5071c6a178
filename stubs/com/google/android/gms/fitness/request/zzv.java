// Stand-in for the Play-services fitness client's zzv: request to remove a data-update listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.internal.zzbur;

public record zzv(PendingIntent getIntent, zzbur getCallback) {
}
