// Stand-in for the Play-services fitness client's zzbug: a listener registration.
package com.google.android.gms.internal;

public interface zzbug {
}
