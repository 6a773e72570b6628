// Stand-in for Play services' Api (play-services-auth stand-in: no Google account here); only a name.
package com.google.android.gms.common.api;

public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
