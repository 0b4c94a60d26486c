package com.jalbevio.commons.storage;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the stored strings, Base64 encoded. The same input always gives the same
 * output, so encrypted keys can be looked up.
 */
public final class Encryption {
    /**
     * ECB takes no IV: equal inputs always give equal outputs, which the lookup of encrypted keys
     * depends on.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final SecretKeySpec key;

    /** The AES key is the first 16 bytes of the SHA-256 of the secret. */
    public Encryption(String secret) {
        try {
            // A null secret throws here.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            // 16 bytes make an AES-128 key; the rest of the 32-byte hash is dropped.
            byte[] keyBytes = new byte[16];
            System.arraycopy(hash, 0, keyBytes, 0, keyBytes.length);
            key = new SecretKeySpec(keyBytes, "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No SHA-256 available", e);
        }
    }

    public String encrypt(String plain) {
        try {
            // A Cipher holds state, so each call gets its own.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS5 padding rounds up to whole 16-byte blocks: 5 bytes encrypt to 16, which Base64
            // writes as 24 characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    /** Returns null for text that was not encrypted with this key. */
    public String decrypt(String encrypted) {
        // Null in gives null out.
        if (encrypted == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
