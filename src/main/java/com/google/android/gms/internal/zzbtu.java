/*
 * Exposes each Recording operation as a method that passes a call object, built from its arguments
 * and this instance, to client.execute. The overloads of listSubscriptions and of unsubscribe
 * differ only in the filter: FitnessClientTest shows that listing by DataType returns just the
 * subscriptions for that type, and that unsubscribing by DataType or by DataSource removes the
 * matching ones.
 */
package com.google.android.gms.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

// The Recording API: one method per operation.
public class zzbtu {
    public ListSubscriptionsResult listSubscriptions(GoogleApiClient client) {
        return (ListSubscriptionsResult) client.execute(new zzbtv(this, client));
    }

    public ListSubscriptionsResult listSubscriptions(GoogleApiClient client, DataType dataType) {
        return (ListSubscriptionsResult) client.execute(new zzbtw(this, client, dataType));
    }

    public Status subscribe(GoogleApiClient client, Subscription subscription) {
        return client.execute(new zzbtx(this, client, subscription));
    }

    public Status unsubscribe(GoogleApiClient client, DataType dataType) {
        return client.execute(new zzbty(this, client, dataType));
    }

    public Status unsubscribe(GoogleApiClient client, DataSource dataSource) {
        return client.execute(new zzbtz(this, client, dataSource));
    }
}
