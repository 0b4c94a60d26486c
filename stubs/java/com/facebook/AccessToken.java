// Stand-in for Facebook's AccessToken (R8 names): a token for a user id with its permissions and
// expiry; the current one is kept by AccessTokenManager.
package com.facebook;

import java.util.Date;
import java.util.Set;

public class AccessToken {
    public static final Companion Companion = new Companion();

    /** Expiry (R8 name a). */
    public final Date a;
    /** Granted permissions (R8 name b). */
    public final Set<String> b;
    /** The token string (R8 name e). */
    public final String e;
    /** The user's id (R8 name i). */
    public final String i;

    /**
     * Accepts a null or empty token or user id; Facebook's throws.
     */
    public AccessToken(String token, String userId, Set<String> permissions, Date expires) {
        this.e = token;
        this.i = userId;
        this.b = permissions;
        this.a = expires;
    }

    /** isExpired (R8 name c). */
    public boolean c() {
        return new Date().after(a);
    }

    public static class Companion {
        /** getCurrentAccessToken (R8 name b). */
        public AccessToken b() {
            return AccessTokenManager.f.a().c;
        }
    }
}
