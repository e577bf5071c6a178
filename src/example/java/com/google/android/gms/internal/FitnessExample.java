/*
 * Builds one GoogleApiClient over an InMemoryFitnessService and sends one call through each of the
 * History, Recording, Sensors and Sessions classes, printing what comes back. The calls share that
 * client, so their order matters: the data set inserted first is what the daily total and the
 * data-source search find later. The last step hands a result to zzbuv over a local Binder whose
 * onTransact unpacks and prints it, so no remote process is involved.
 */
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Runs one operation of each fitness API, and the BLE proxy, against the in-memory service.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FitnessExample {
    @Test
    public void run() {
        GoogleApiClient client = new GoogleApiClient(new InMemoryFitnessService());
        DataType steps = new DataType("com.google.step_count.delta");

        new zzbtj().insertData(client, new DataSet(new DataSource(steps, "pedometer")).add(1200).add(800), true);
        // FitnessClientTest reads inserted values 5 and 7 back as a total of [12]; the same path
        // here sums the 1200 and 800 inserted above.
        System.out.println("History daily total: " + new zzbtj().readDailyTotal(client, steps, true).getTotal().getValues());
        System.out.println("Recording subscribe: " + new zzbtu().subscribe(client, new Subscription(steps, null)).isSuccess());
        // get(0) needs at least one source in the result; the insert above stored a data set from
        // the pedometer source, which is how FitnessClientTest gets a source back from this
        // search.
        System.out.println("Sensors found: " + new zzbub().findDataSources(client, new DataSourcesRequest(List.of(steps)))
                .getDataSources().get(0).getName());
        System.out.println("Sessions start: " + new zzbui().startSession(client, new Session("Morning run", "run-1")).isSuccess());

        new zzbuv(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException unless the parcel starts with this
                // descriptor token, so this line also checks what zzbuv writes first.
                data.enforceInterface("com.google.android.gms.fitness.internal.ble.IBleDevicesCallback");
                // Skips the int ahead of the result, which FitnessClientTest reads as 1 when a
                // result follows.
                data.readInt();
                System.out.println("BLE call " + code + ": " + BleDevicesResult.CREATOR.createFromParcel(data).getDevices());
                return true;
            }
        }).zza(new BleDevicesResult(List.of("Heart-rate strap"), Status.RESULT_SUCCESS));
    }
}
