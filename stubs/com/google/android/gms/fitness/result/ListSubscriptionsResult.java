// Stand-in for the Play-services fitness client's ListSubscriptionsResult: subscriptions.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Subscription;

import java.util.Collections;
import java.util.List;

public record ListSubscriptionsResult(List<Subscription> getSubscriptions, Status getStatus) implements Result {
    public static ListSubscriptionsResult zzad(Status status) {
        return new ListSubscriptionsResult(Collections.emptyList(), status);
    }
}
