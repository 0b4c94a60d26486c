// Stand-in for Facebook login's LoginResult (R8 names): the new token and the permissions granted.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public final class LoginResult {
    /** The access token (R8 name a). */
    public final AccessToken a;
    /** The recently granted permissions (R8 name c). */
    public final Set<String> c;

    public LoginResult(AccessToken accessToken, Set<String> grantedPermissions) {
        this.a = accessToken;
        this.c = grantedPermissions;
    }
}
