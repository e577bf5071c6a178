/*
 * Exposes each Sensors operation as a method handing a call object to client.execute. add and
 * remove take both a listener and a PendingIntent; FitnessClientTest passes one of the two with
 * null for the other, and the service keys the registration by whichever is given. remove passes
 * its zzbug argument through as is.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

// The Sensors API: one method per operation.
public class zzbub {
    public DataSourcesResult findDataSources(GoogleApiClient client, DataSourcesRequest request) {
        return (DataSourcesResult) client.execute(new zzbuc(this, client, request));
    }

    public Status add(GoogleApiClient client, SensorRequest request, zzt listener, PendingIntent intent) {
        return (Status) client.execute(new zzbud(this, client, request, listener, intent));
    }

    public Status remove(GoogleApiClient client, zzbug registration, zzt listener, PendingIntent intent) {
        return (Status) client.execute(new zzbuf(this, client, registration, listener, intent));
    }
}
