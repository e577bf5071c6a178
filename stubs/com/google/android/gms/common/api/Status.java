// Stand-in for the Play-services client's Status: a status code, 0 is success.
package com.google.android.gms.common.api;

public record Status(int getStatusCode) implements Result {
    public static final Status RESULT_SUCCESS = new Status(0);

    public boolean isSuccess() {
        return getStatusCode == 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
