// Stand-in for the Play-services client's Result: what an operation yields.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
