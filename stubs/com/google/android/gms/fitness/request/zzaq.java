// Stand-in for the Play-services fitness client's zzaq: request to remove a sensor listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.internal.zzbuh;

public final class zzaq {
    private final zzt listener;
    private final PendingIntent intent;
    private final zzbuh callback;

    public zzaq(zzt listener, PendingIntent intent, zzbuh callback) {
        this.listener = listener;
        this.intent = intent;
        this.callback = callback;
    }

    public zzt getListener() {
        return listener;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public zzbuh getCallback() {
        return callback;
    }
}
