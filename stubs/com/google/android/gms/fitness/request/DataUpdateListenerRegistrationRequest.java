// Stand-in for the Play-services fitness client's DataUpdateListenerRegistrationRequest: a listener request.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

/**
 * Plain class with public constructors, unlike the library's Parcelable request made by its
 * Builder.
 */
public final class DataUpdateListenerRegistrationRequest {
    private final DataType dataType;
    private final PendingIntent intent;
    private final zzbur callback;

    public DataUpdateListenerRegistrationRequest(DataType dataType, PendingIntent intent) {
        this.dataType = dataType;
        this.intent = intent;
        this.callback = null;
    }

    public DataUpdateListenerRegistrationRequest(DataUpdateListenerRegistrationRequest request, zzbur callback) {
        this.dataType = request.dataType;
        this.intent = request.intent;
        this.callback = callback;
    }

    public DataType getDataType() {
        return dataType;
    }

    public PendingIntent getIntent() {
        return intent;
    }

    public zzbur getCallback() {
        return callback;
    }
}
