// Stand-in for the Play-services fitness client's SessionStopResult: sessions stopped.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.List;

public record SessionStopResult(Status getStatus, List<Session> getSessions) implements Result {
}
