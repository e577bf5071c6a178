// Stand-in for the Play-services fitness client's zzt: a data listener.
package com.google.android.gms.fitness.data;

public interface zzt {
}
