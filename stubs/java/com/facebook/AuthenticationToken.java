// Stand-in for Facebook's AuthenticationToken (R8 names): only the current token, which the local
// login never sets.
package com.facebook;

public final class AuthenticationToken {
    public static final Companion Companion = new Companion();

    private static AuthenticationToken current;

    public static final class Companion {
        /** setCurrentAuthenticationToken (R8 name a). */
        public void a(AuthenticationToken token) {
            // Stores only, with no broadcast, unlike Facebook's.
            current = token;
        }
    }
}
