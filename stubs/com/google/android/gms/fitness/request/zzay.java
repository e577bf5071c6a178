// Stand-in for the Play-services fitness client's zzay: request to start a session.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.internal.zzbur;

public final class zzay {
    private final Session session;
    private final zzbur callback;

    public zzay(Session session, zzbur callback) {
        this.session = session;
        this.callback = callback;
    }

    public Session getSession() {
        return session;
    }

    public zzbur getCallback() {
        return callback;
    }
}
