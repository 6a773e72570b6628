// Stand-in for the Facebook SDK's LoginResult (no Facebook app or account here, so the
// stand-in never makes one; the constructor is for tests).
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
