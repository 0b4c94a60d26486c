package com.jalbevio.commons.util;

import java.security.SecureRandom;

/**
 * String helpers of the commons.
 */
public final class StringUtils {
    /**
     * SecureRandom makes the strings hard to predict.
     */
    private static final SecureRandom random = new SecureRandom();

    private StringUtils() {
    }

    /** A string of the given length whose characters are drawn at random from the alphabet. */
    public static String generateRandomString(String alphabet, int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // An empty alphabet throws once length is above zero. A length of zero gives "", and a
            // negative length throws when the builder is created.
            builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return builder.toString();
    }

    /** True for null and for "". */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
