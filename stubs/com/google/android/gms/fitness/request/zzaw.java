// Stand-in for the Play-services fitness client's zzaw: request to add a session listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.internal.zzbur;

public final class zzaw {
    private final PendingIntent intent;
    private final zzbur callback;
    private final int value;

    public zzaw(PendingIntent intent, zzbur callback, int value) {
        this.intent = intent;
        this.callback = callback;
        this.value = value;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public zzbur getCallback() {
        return callback;
    }

    public int getValue() {
        return value;
    }
}
