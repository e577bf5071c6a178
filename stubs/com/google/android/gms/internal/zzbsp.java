// Stand-in for the Play-services fitness client's zzbsp: a sensor service callback.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzbsp extends IInterface {
}
