// Stand-in for the Play-services fitness client's zzbux: a sensor service request.
package com.google.android.gms.internal;

public class zzbux {
}
