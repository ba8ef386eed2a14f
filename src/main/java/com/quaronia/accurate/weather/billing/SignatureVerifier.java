/*
 * Checks that a string was signed with the private half of a given public key.
 * verifyWithEncodedKey is the entry point: it rejects missing inputs, turns the Base64 key text
 * into a PublicKey through toPublicKey, then calls verifySignature. verifySignature Base64-decodes
 * the signature and runs a java.security.Signature check over the data. The key and signature
 * algorithm names are read once, at class load, from StringDecoder.decode.
 */
package com.quaronia.accurate.weather.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.quaronia.accurate.weather.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    private static final String logTag = StringDecoder.decode("", "");
    private static final String keyAlgorithm = StringDecoder.decode("", "");
    private static final String signatureAlgorithm = StringDecoder.decode("", "");

    /**
     * Parses Base64 text (default flags) holding an X.509 encoded key. An IllegalArgumentException
     * from Base64.decode on bad text is not caught here and reaches the caller.
     */
    public static PublicKey toPublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown unchecked, unlike a malformed key, which becomes the
            // IOException below.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // The message is the decoded prefix followed by the exception's toString.
            String msg = StringDecoder.decode("", "") + e;
            throw new IOException(msg);
        }
    }

    /**
     * Verifies that the signature matches the computed signature on the data.
     * Base64 decodes the signature before checking the cryptographic match.
     *
     * @param publicKey  the public key to use for verifying.
     * @param signedData the signed data
     * @param signature  the signature for the data
     * @return whether the data's signature matches that of the generated signature
     */
    public static boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] decodedSignature;
        try {
            // Signature text that is not valid Base64 makes the check return false instead of
            // throwing.
            decodedSignature = Base64.decode(signature, 0);
        } catch (IllegalArgumentException e) {
            StringDecoder.decode("", "");
            return false;
        }

        try {
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            // getBytes() uses the platform default charset, so signedData must encode to the same
            // bytes that were signed.
            sig.update(signedData.getBytes());

            if (!sig.verify(decodedSignature)) {
                StringDecoder.decode("", "");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            // Invalid key and signature errors fall through to the final return false.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            StringDecoder.decode("", "");
        } catch (SignatureException e) {
            StringDecoder.decode("", "");
        }
        return false;
    }

    public static boolean verifyWithEncodedKey(String base64PublicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null and zero-length strings alike, so any missing argument
        // yields false before the key is parsed.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) ||
                TextUtils.isEmpty(signature)) {
            StringDecoder.decode("", "");
            return false;
        }
        // An IOException from a malformed key propagates to the caller rather than becoming false.
        PublicKey publicKey = toPublicKey(base64PublicKey);
        return verifySignature(publicKey, signedData, signature);
    }
}
