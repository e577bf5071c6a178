/*
 * Exposes each History operation as one method that wraps its arguments, and this instance, in a
 * call object and passes it to client.execute, returning what execute returns. The class keeps no
 * state, so one instance can serve any number of clients. Methods returning a typed result cast
 * execute's return, so execute must yield that subclass; FitnessClientTest shows it does even for
 * a client with no service, where the result carries a failure status.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;

// The History API: one method per operation.
public class zzbtj {
    public Status insertData(GoogleApiClient client, DataSet dataSet, boolean flag) {
        // flag is handed on unchanged; FitnessClientTest sees it arrive at the service as
        // lastInsertFlag.
        return client.execute(new zzbtk(this, client, dataSet, flag));
    }

    public Status deleteData(GoogleApiClient client, DataDeleteRequest request) {
        return client.execute(new zzbtl(this, client, request));
    }

    public Status updateData(GoogleApiClient client, DataUpdateRequest request) {
        return client.execute(new zzbtm(this, client, request));
    }

    public Status registerDataUpdateListener(GoogleApiClient client, DataUpdateListenerRegistrationRequest request) {
        return client.execute(new zzbtn(this, client, request));
    }

    public Status unregisterDataUpdateListener(GoogleApiClient client, PendingIntent intent) {
        return client.execute(new zzbto(this, client, intent));
    }

    public DataReadResult readData(GoogleApiClient client, DataReadRequest request) {
        // The cast throws ClassCastException if execute returns another Result type.
        return (DataReadResult) client.execute(new zzbtp(this, client, request));
    }

    public DailyTotalResult readDailyTotal(GoogleApiClient client, DataType dataType, boolean flag) {
        return (DailyTotalResult) client.execute(new zzbtq(this, client, dataType, flag));
    }
}
