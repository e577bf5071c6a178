// Stand-in for the Play-services fitness service: stores in memory, answers callbacks.
package com.google.android.gms.internal;

import android.app.PendingIntent;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.zzai;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzaq;
import com.google.android.gms.fitness.request.zzaw;
import com.google.android.gms.fitness.request.zzay;
import com.google.android.gms.fitness.request.zzba;
import com.google.android.gms.fitness.request.zzbc;
import com.google.android.gms.fitness.request.zzbi;
import com.google.android.gms.fitness.request.zzbm;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzj;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

public class InMemoryFitnessService implements zzbrw, zzbsa, zzbsc, zzbse {
    private static final Status OK = Status.RESULT_SUCCESS;
    public final List<DataSet> dataSets = new ArrayList<>();
    public final Map<PendingIntent, DataType> updateListeners = new HashMap<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final Map<Object, SensorRequest> sensorListeners = new HashMap<>();
    public final List<Session> sessions = new ArrayList<>();
    public final Map<PendingIntent, Integer> sessionListeners = new HashMap<>();
    public boolean lastInsertFlag;
    public boolean lastDailyTotalFlag;

    @Override
    public IBinder asBinder() {
        // Returns null, unlike the real Play-services service interface, whose asBinder gives the
        // binder that its calls travel over.
        return null;
    }

    @Override
    public void zza(zzj r) {
        lastInsertFlag = r.getFlag();
        dataSets.add(r.getDataSet());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(DataDeleteRequest r) {
        // Removes every stored data set of a listed type, whatever time span it covers, unlike the
        // History API, which deletes only the data inside the request's time interval.
        dataSets.removeIf(s -> r.getDataTypes().contains(s.getDataType()));
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(DataUpdateRequest r) {
        // Replaces each whole data set from the same data source, where the History API updates
        // only the points inside the request's interval.
        dataSets.removeIf(s -> s.getDataSource().equals(r.getDataSet().getDataSource()));
        dataSets.add(r.getDataSet());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(DataUpdateListenerRegistrationRequest r) {
        updateListeners.put(r.getIntent(), r.getDataType());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzv r) {
        updateListeners.remove(r.getIntent());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(DataReadRequest r) {
        // Ignores the request's time range and any bucketing, and gives back whole sets that match
        // a listed type or source, where the History API returns only the data inside that range.
        r.getCallback().zza(new DataReadResult(dataSets.stream().filter(s -> r.getDataTypes().contains(s.getDataType())
                || r.getDataSources().contains(s.getDataSource())).toList(), OK));
    }

    @Override
    public void zza(zzf r) {
        lastDailyTotalFlag = r.getFlag();
        // Sums every stored value of the type over all time, not only the current day as the
        // History API's daily total does; when no set of that type is stored the total is 0.
        DataSet total = new DataSet(new DataSource(r.getDataType(), "daily total"));
        total.add(dataSets.stream().filter(s -> s.getDataType().equals(r.getDataType()))
                .flatMap(s -> s.getValues().stream()).mapToLong(Long::longValue).sum());
        r.getCallback().zza(new DailyTotalResult(OK, total));
    }

    @Override
    public void zza(zzai r) {
        r.getCallback().zza(new ListSubscriptionsResult(subscriptions.stream()
                .filter(s -> r.getDataType() == null || r.getDataType().equals(s.getDataType())).toList(), OK));
    }

    @Override
    public void zza(zzbi r) {
        subscriptions.add(r.getSubscription());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzbm r) {
        subscriptions.removeIf(s -> r.getDataType() != null
                ? r.getDataType().equals(s.getDataType()) : r.getDataSource().equals(s.getDataSource()));
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(DataSourcesRequest r) {
        r.getCallback().zza(new DataSourcesResult(Stream.concat(dataSets.stream().map(DataSet::getDataSource),
                subscriptions.stream().map(Subscription::getDataSource))
                .filter(s -> s != null && r.getDataTypes().contains(s.getDataType())).distinct().toList(), OK));
    }

    @Override
    public void zza(zzan r) {
        sensorListeners.put(r.getListener() != null ? r.getListener() : r.getIntent(), r.getSensorRequest());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzaq r) {
        sensorListeners.remove(r.getListener() != null ? r.getListener() : r.getIntent());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzay r) {
        sessions.add(r.getSession());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzba r) {
        List<Session> stopped = sessions.stream().filter(s -> Objects.equals(s.getName(), r.getName())
                && Objects.equals(s.getIdentifier(), r.getIdentifier())).toList();
        sessions.removeAll(stopped);
        r.getCallback().zza(new SessionStopResult(OK, stopped));
    }

    @Override
    public void zza(SessionInsertRequest r) {
        sessions.add(r.getSession());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(SessionReadRequest r) {
        // Matches sessions on name alone and ignores the time range that the Sessions API uses to
        // select sessions.
        r.getCallback().zza(new SessionReadResult(sessions.stream()
                .filter(s -> Objects.equals(s.getName(), r.getSessionName())).toList(), OK));
    }

    @Override
    public void zza(zzaw r) {
        sessionListeners.put(r.getIntent(), r.getValue());
        r.getCallback().zza(OK);
    }

    @Override
    public void zza(zzbc r) {
        sessionListeners.remove(r.getIntent());
        r.getCallback().zza(OK);
    }
}
