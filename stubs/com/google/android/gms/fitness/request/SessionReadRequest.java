// Stand-in for the Play-services fitness client's SessionReadRequest: a read request.
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzbsk;

public final class SessionReadRequest {
    private final String sessionName;
    private final zzbsk callback;

    /**
     * Holds no time interval, which the fitness client's session reads require.
     */
    public SessionReadRequest(String sessionName) {
        this.sessionName = sessionName;
        this.callback = null;
    }

    public SessionReadRequest(SessionReadRequest request, zzbsk callback) {
        this.sessionName = request.sessionName;
        this.callback = callback;
    }

    public String getSessionName() {
        return sessionName;
    }

    public zzbsk getCallback() {
        return callback;
    }
}
