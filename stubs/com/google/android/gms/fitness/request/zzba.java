// Stand-in for the Play-services fitness client's zzba: request to stop a session.
package com.google.android.gms.fitness.request;

import com.google.android.gms.internal.zzbuq;

public final class zzba {
    private final String name;
    private final String identifier;
    private final zzbuq callback;

    public zzba(String name, String identifier, zzbuq callback) {
        this.name = name;
        this.identifier = identifier;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public zzbuq getCallback() {
        return callback;
    }
}
