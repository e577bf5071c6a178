// Stand-in for the Play-services fitness client's SessionInsertRequest: an insert request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.internal.zzbur;

/**
 * Plain class here; the library's request is Parcelable and Builder-made.
 */
public final class SessionInsertRequest {
    private final Session session;
    private final zzbur callback;

    public SessionInsertRequest(Session session) {
        this.session = session;
        this.callback = null;
    }

    public SessionInsertRequest(SessionInsertRequest request, zzbur callback) {
        this.session = request.session;
        this.callback = callback;
    }

    public Session getSession() {
        return session;
    }

    public zzbur getCallback() {
        return callback;
    }
}
