// Stand-in for the Play-services fitness client's SessionReadResult: sessions read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.Collections;
import java.util.List;

/**
 * A plain holder here, whereas the library's SessionReadResult is also Parcelable.
 */
public final class SessionReadResult implements Result {
    private final List<Session> sessions;
    private final Status status;

    public SessionReadResult(List<Session> sessions, Status status) {
        this.sessions = sessions;
        this.status = status;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public static SessionReadResult zzae(Status status) {
        return new SessionReadResult(Collections.emptyList(), status);
    }
}
