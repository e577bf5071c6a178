// Stand-in for the Play-services fitness client's SessionReadResult: sessions read.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.Collections;
import java.util.List;

public record SessionReadResult(List<Session> getSessions, Status getStatus) implements Result {
    public static SessionReadResult zzae(Status status) {
        return new SessionReadResult(Collections.emptyList(), status);
    }
}
