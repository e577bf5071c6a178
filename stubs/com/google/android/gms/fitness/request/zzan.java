// Stand-in for the Play-services fitness client's zzan: request to add a sensor listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.internal.zzbur;

public record zzan(SensorRequest getSensorRequest, zzt getListener, PendingIntent getIntent, zzbur getCallback) {
}
