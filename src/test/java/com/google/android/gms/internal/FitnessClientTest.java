/*
 * Checks that each fitness API class carries its calls through GoogleApiClient to an
 * InMemoryFitnessService and returns its answers, by calling the operations and then reading the
 * service's public fields directly. JUnit makes a fresh instance per test method, so the service
 * and client start empty in each test, while the steps and heart types and the pedometer source
 * serve as lookup keys within one test. f5 checks the BLE proxy through a local Binder, and the
 * last test uses a client with no service to check the failure results each call type still
 * builds.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.zzt;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the Android classes used here, such as PendingIntent, Parcel and Binder, at
 * SDK level 35.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FitnessClientTest {
    private final DataType steps = new DataType("steps");
    private final DataType heart = new DataType("heart");
    private final DataSource pedometer = new DataSource(steps, "pedometer");
    private final InMemoryFitnessService service = new InMemoryFitnessService();
    private final GoogleApiClient client = new GoogleApiClient(service);

    /**
     * Every intent uses request code 0 and differs only by action, which is enough for each action
     * to yield its own PendingIntent and for them to be distinct map keys; FLAG_IMMUTABLE is
     * required from SDK 31 on.
     */
    private static PendingIntent intent(String action) {
        return PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent(action), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void f1HistoryOperationsReachTheServiceAndAnswer() {
        zzbtj history = new zzbtj();
        DataSet set = new DataSet(pedometer).add(5).add(7);
        // The service records the insert flag and keeps the set itself, so its list equals one
        // holding this very set.
        assertTrue(history.insertData(client, set, true).isSuccess());
        assertTrue(service.lastInsertFlag);
        assertEquals(List.of(set), service.dataSets);

        DailyTotalResult total = history.readDailyTotal(client, steps, true);
        assertTrue(service.lastDailyTotalFlag);
        // The daily total sums the inserted values: 5 + 7 gives the single value 12L.
        assertEquals(List.of(12L), total.getTotal().getValues());

        DataSet updated = new DataSet(pedometer).add(3);
        // After the update, reading by pedometer returns just the updated set, not the one holding
        // 5 and 7.
        assertTrue(history.updateData(client, new DataUpdateRequest(updated)).isSuccess());
        DataReadResult read = history.readData(client, new DataReadRequest(List.of(), List.of(pedometer)));
        assertEquals(List.of(updated), read.getDataSets());

        PendingIntent intent = intent("update");
        // Registration maps the intent to the requested type; unregistering by the same intent
        // removes that entry.
        history.registerDataUpdateListener(client, new DataUpdateListenerRegistrationRequest(heart, intent));
        assertEquals(heart, service.updateListeners.get(intent));
        assertTrue(history.unregisterDataUpdateListener(client, intent).isSuccess());
        assertTrue(service.updateListeners.isEmpty());

        // Deleting by the steps type removes the stored pedometer set, whose source carries that
        // type.
        assertTrue(history.deleteData(client, new DataDeleteRequest(List.of(steps))).isSuccess());
        assertTrue(service.dataSets.isEmpty());
    }

    @Test
    public void f2RecordingOperationsReachTheServiceAndAnswer() {
        zzbtu recording = new zzbtu();
        // One subscription names only a type, the other only a source whose type is heart.
        Subscription byType = new Subscription(steps, null);
        Subscription bySource = new Subscription(null, new DataSource(heart, "strap"));
        assertTrue(recording.subscribe(client, byType).isSuccess());
        recording.subscribe(client, bySource);
        assertEquals(List.of(byType, bySource), service.subscriptions);
        assertEquals(List.of(byType, bySource), recording.listSubscriptions(client).getSubscriptions());
        // Filtering by heart matches bySource through its source's type, though its own type field
        // is null.
        assertEquals(List.of(bySource), recording.listSubscriptions(client, heart).getSubscriptions());

        // Unsubscribing by steps removes byType and leaves bySource; unsubscribing by that source
        // then empties the list.
        assertTrue(recording.unsubscribe(client, steps).isSuccess());
        assertEquals(List.of(bySource), service.subscriptions);
        assertTrue(recording.unsubscribe(client, bySource.getDataSource()).isSuccess());
        assertTrue(service.subscriptions.isEmpty());
    }

    @Test
    public void f3SensorsOperationsReachTheServiceAndAnswer() {
        zzbub sensors = new zzbub();
        // An empty set from pedometer is enough for the search by steps to find that source; the
        // flag is false here.
        new zzbtj().insertData(client, new DataSet(pedometer), false);
        DataSourcesResult found = sensors.findDataSources(client, new DataSourcesRequest(List.of(steps)));
        assertEquals(List.of(pedometer), found.getDataSources());

        SensorRequest request = new SensorRequest(steps);
        zzt listener = new zzt() { };
        // With a listener and a null intent, the service keys the registration by the listener.
        assertTrue(sensors.add(client, request, listener, null).isSuccess());
        assertSame(request, service.sensorListeners.get(listener));
        // The zzbug is a new empty instance, and removal still succeeds by the listener alone.
        assertTrue(sensors.remove(client, new zzbug() { }, listener, null).isSuccess());
        assertTrue(service.sensorListeners.isEmpty());

        PendingIntent first = intent("first");
        PendingIntent second = intent("second");
        // With two intents registered, removing first leaves only second, so removal matches the
        // exact PendingIntent.
        sensors.add(client, request, null, first);
        sensors.add(client, request, null, second);
        sensors.remove(client, new zzbug() { }, null, first);
        assertEquals(List.of(second), new ArrayList<>(service.sensorListeners.keySet()));
    }

    @Test
    public void f4SessionsOperationsReachTheServiceAndAnswer() {
        zzbui sessions = new zzbui();
        Session run = new Session("run", "today");
        Session walk = new Session("walk", "today");
        assertTrue(sessions.startSession(client, run).isSuccess());
        assertTrue(sessions.insertSession(client, new SessionInsertRequest(walk)).isSuccess());
        // Reading by the name walk returns the inserted session but not the running one named run.
        assertEquals(List.of(walk), sessions.readSession(client, new SessionReadRequest("walk")).getSessions());

        // Stopping by name and identifier returns the run session and leaves only walk stored.
        SessionStopResult stopped = sessions.stopSession(client, "run", "today");
        assertEquals(List.of(run), stopped.getSessions());
        assertEquals(List.of(walk), service.sessions);

        PendingIntent intent = intent("sessions");
        // The int 3 is stored unchanged under the intent.
        assertTrue(sessions.registerForSessions(client, intent, 3).isSuccess());
        assertEquals(Integer.valueOf(3), service.sessionListeners.get(intent));
        assertTrue(sessions.unregisterForSessions(client, intent).isSuccess());
        assertTrue(service.sessionListeners.isEmpty());
    }

    @Test
    public void f5BleProxySendsTheResultAcrossTheBinder() {
        // Collects the transaction code and then the decoded result, in that order.
        List<Object> received = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.fitness.internal.ble.IBleDevicesCallback");
                received.add(code);
                // An int of 1 marks a result that follows in the parcel; any other value records
                // null.
                received.add(data.readInt() == 1 ? BleDevicesResult.CREATOR.createFromParcel(data) : null);
                return true;
            }
        };
        // Status 15 is an arbitrary code, picked so the checks below see it survive the parcel
        // round trip.
        new zzbuv(remote).zza(new BleDevicesResult(List.of("strap", "scale"), new Status(15)));

        // zza sends the result with transaction code 1.
        assertEquals(1, received.get(0));
        BleDevicesResult result = (BleDevicesResult) received.get(1);
        assertEquals(List.of("strap", "scale"), result.getDevices());
        assertEquals(15, result.getStatus().getStatusCode());
    }

    @Test
    public void clientThatCannotReachTheServiceGetsFailureResults() {
        // A client built with a null service cannot deliver calls, so each result below comes from
        // the failure path.
        GoogleApiClient offline = new GoogleApiClient(null);
        DataReadResult read = new zzbtj().readData(offline, new DataReadRequest(List.of(heart), List.of(pedometer)));
        assertNotConnected(read);
        // Failure results still echo the request: one data set per requested source and per
        // requested type, with the pedometer source first and the heart type after it here.
        assertSame(pedometer, read.getDataSets().get(0).getDataSource());
        assertEquals(heart, read.getDataSets().get(1).getDataType());

        DailyTotalResult total = new zzbtj().readDailyTotal(offline, steps, false);
        assertNotConnected(total);
        // The failed daily total still names the requested type.
        assertEquals(steps, total.getTotal().getDataType());

        DataSourcesResult found = new zzbub().findDataSources(offline, new DataSourcesRequest(List.of(steps)));
        assertNotConnected(found);
        // Lists in failure results are empty rather than null.
        assertTrue(found.getDataSources().isEmpty());

        SessionStopResult stopped = new zzbui().stopSession(offline, "run", "today");
        assertNotConnected(stopped);
        assertTrue(stopped.getSessions().isEmpty());

        // A plain Status call fails with the same code.
        assertNotConnected(new zzbtu().subscribe(offline, new Subscription(steps, null)));
    }

    /**
     * Checks the status code that each call above gets from the client without a service.
     */
    private static void assertNotConnected(Result result) {
        assertEquals(17, result.getStatus().getStatusCode());
    }
}
