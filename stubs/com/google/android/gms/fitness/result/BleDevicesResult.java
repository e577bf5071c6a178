// Stand-in for the Play-services fitness client's BleDevicesResult: BLE devices found.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class BleDevicesResult implements Result, Parcelable {
    public static final Parcelable.Creator<BleDevicesResult> CREATOR = new Parcelable.Creator<BleDevicesResult>() {
        @Override
        public BleDevicesResult createFromParcel(Parcel in) {
            return new BleDevicesResult(in.createStringArrayList(), new Status(in.readInt()));
        }

        @Override
        public BleDevicesResult[] newArray(int size) {
            return new BleDevicesResult[size];
        }
    };

    private final List<String> devices;
    private final Status status;

    public BleDevicesResult(List<String> devices, Status status) {
        this.devices = devices;
        this.status = status;
    }

    /**
     * Gives plain strings in this stub, unlike the fitness client, whose claimed devices are
     * BleDevice objects.
     */
    public List<String> getDevices() {
        return devices;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringList(devices);
        out.writeInt(status.getStatusCode());
    }
}
