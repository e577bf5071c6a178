// Stand-in for the Play-services fitness client's zzbi: request to subscribe.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.internal.zzbur;

public final class zzbi {
    private final Subscription subscription;
    private final boolean flag;
    private final zzbur callback;

    public zzbi(Subscription subscription, boolean flag, zzbur callback) {
        this.subscription = subscription;
        this.flag = flag;
        this.callback = callback;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public zzbur getCallback() {
        return callback;
    }
}
