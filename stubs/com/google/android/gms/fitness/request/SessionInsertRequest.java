// Stand-in for the Play-services fitness client's SessionInsertRequest: an insert request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.internal.zzbur;

public record SessionInsertRequest(Session getSession, zzbur getCallback) {
    public SessionInsertRequest(Session session) {
        this(session, null);
    }

    public SessionInsertRequest(SessionInsertRequest request, zzbur callback) {
        this(request.getSession, callback);
    }
}
