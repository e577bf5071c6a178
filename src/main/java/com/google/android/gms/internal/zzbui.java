/*
 * Exposes each Sessions operation as a method that wraps its arguments and this instance in a call
 * object for client.execute. stopSession and readSession cast the result to their own types; the
 * others return the Status as is. FitnessClientTest shows the order of use: startSession puts a
 * session in the service, stopSession by name and identifier takes it out and returns it, and
 * registerForSessions keeps value under the intent until unregisterForSessions.
 */
package com.google.android.gms.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

// The Sessions API: one method per operation.
public class zzbui {
    public Status startSession(GoogleApiClient client, Session session) {
        return client.execute(new zzbuj(this, client, session));
    }

    public SessionStopResult stopSession(GoogleApiClient client, String name, String identifier) {
        return (SessionStopResult) client.execute(new zzbuk(this, client, name, identifier));
    }

    public Status insertSession(GoogleApiClient client, SessionInsertRequest request) {
        return client.execute(new zzbul(this, client, request));
    }

    public SessionReadResult readSession(GoogleApiClient client, SessionReadRequest request) {
        return (SessionReadResult) client.execute(new zzbum(this, client, request));
    }

    public Status registerForSessions(GoogleApiClient client, PendingIntent intent, int value) {
        return client.execute(new zzbun(this, client, intent, value));
    }

    public Status unregisterForSessions(GoogleApiClient client, PendingIntent intent) {
        return client.execute(new zzbuo(this, client, intent));
    }
}
