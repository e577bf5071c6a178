// Stand-in for the Play-services fitness client's zzan: request to add a sensor listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.internal.zzbur;

public final class zzan {
    private final SensorRequest sensorRequest;
    private final zzt listener;
    private final PendingIntent intent;
    private final zzbur callback;

    public zzan(SensorRequest sensorRequest, zzt listener, PendingIntent intent, zzbur callback) {
        this.sensorRequest = sensorRequest;
        this.listener = listener;
        this.intent = intent;
        this.callback = callback;
    }

    public SensorRequest getSensorRequest() {
        return sensorRequest;
    }

    public zzt getListener() {
        return listener;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public zzbur getCallback() {
        return callback;
    }
}
