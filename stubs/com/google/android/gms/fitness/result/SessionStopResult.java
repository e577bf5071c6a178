// Stand-in for the Play-services fitness client's SessionStopResult: sessions stopped.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

/**
 * Plain holder here; the library's SessionStopResult is also Parcelable.
 */
public final class SessionStopResult implements Result {
    private final Status status;
    private final List<Session> sessions;

    public SessionStopResult(Status status, List<Session> sessions) {
        this.status = status;
        this.sessions = sessions;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
