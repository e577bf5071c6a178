// Stand-in for the Play-services fitness client's zzbi: request to subscribe.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.internal.zzbur;

public record zzbi(Subscription getSubscription, boolean getFlag, zzbur getCallback) {
}
