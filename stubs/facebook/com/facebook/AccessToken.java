// Stand-in for the Facebook SDK's AccessToken (no Facebook app or account here, so the
// stand-in never issues one; the constructor is for tests).
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
