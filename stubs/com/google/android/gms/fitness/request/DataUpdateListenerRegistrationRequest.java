// Stand-in for the Play-services fitness client's DataUpdateListenerRegistrationRequest: a listener request.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.zzbur;

public record DataUpdateListenerRegistrationRequest(DataType getDataType, PendingIntent getIntent, zzbur getCallback) {
    public DataUpdateListenerRegistrationRequest(DataType dataType, PendingIntent intent) {
        this(dataType, intent, null);
    }

    public DataUpdateListenerRegistrationRequest(DataUpdateListenerRegistrationRequest request, zzbur callback) {
        this(request.getDataType, request.getIntent, callback);
    }
}
