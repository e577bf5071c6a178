// Stand-in for the Play-services fitness client's Session: a session.
package com.google.android.gms.fitness.data;

public final class Session {
    private final String name;
    private final String identifier;

    public Session(String name, String identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }
}
