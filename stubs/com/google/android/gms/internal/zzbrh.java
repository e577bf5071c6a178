// Stand-in for the Play-services fitness client's zzbrh: a sensor service callback.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzbrh extends IInterface {
}
