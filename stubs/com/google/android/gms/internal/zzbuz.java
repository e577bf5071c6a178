// Stand-in for the Play-services fitness client's zzbuz: a sensor service request.
package com.google.android.gms.internal;

public class zzbuz {
}
