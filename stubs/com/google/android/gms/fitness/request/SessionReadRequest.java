// Stand-in for the Play-services fitness client's SessionReadRequest: a read request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzbsk;

public record SessionReadRequest(String getSessionName, zzbsk getCallback) {
    public SessionReadRequest(String sessionName) {
        this(sessionName, null);
    }

    public SessionReadRequest(SessionReadRequest request, zzbsk callback) {
        this(request.getSessionName, callback);
    }
}
