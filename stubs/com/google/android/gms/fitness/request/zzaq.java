// Stand-in for the Play-services fitness client's zzaq: request to remove a sensor listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.internal.zzbuh;

public record zzaq(zzt getListener, PendingIntent getIntent, zzbuh getCallback) {
}
