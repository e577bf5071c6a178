// Stand-in for the Play-services fitness client's zzbc: request to remove a session listener.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.internal.zzbur;

public final class zzbc {
    private final PendingIntent intent;
    private final zzbur callback;

    public zzbc(PendingIntent intent, zzbur callback) {
        this.intent = intent;
        this.callback = callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public zzbur getCallback() {
        return callback;
    }
}
