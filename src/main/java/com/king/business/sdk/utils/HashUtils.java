/*
 * Hex-encodes message digests of strings or byte arrays. Both MessageDigest instances are created
 * once in the static initializer, and the hash methods use primaryDigest. hash(String) converts to
 * bytes and delegates to hash(byte[]), which feeds the shared digest and renders the result as
 * lowercase hex, two characters per byte.
 */
package com.king.business.sdk.utils;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class HashUtils {

    /**
     * Index 0 to 15 maps a nibble to its lowercase hex character.
     */
    static protected char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6','7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    protected static MessageDigest secondaryDigest = null;

    protected static MessageDigest primaryDigest = null;

    static {
        // primaryDigest is assigned first. If either lookup fails, the error is printed and any
        // digest not yet created stays null, so hash would then throw NullPointerException.
        try {
            primaryDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
            secondaryDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}));
        } catch (NoSuchAlgorithmException nsae) {
            System.err.println(HashUtils.class.getName() + StringDecoder.decode(new byte[]{}));
            nsae.printStackTrace();
        }
    }

    public static String hash(String s) throws CRLException {
        // getBytes uses the platform default charset, so non-ASCII input can hash differently on
        // platforms with different defaults.
        return hash(s.getBytes());
    }

    /**
     * Synchronized because the shared MessageDigest keeps state between update and digest, and
     * calls from two threads must not interleave.
     */
    public static synchronized String hash(byte[] bytes) throws CRLException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        primaryDigest.update(bytes);
        // digest completes the hash and resets the digest for the next call.
        String result = toHex(primaryDigest.digest());
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 170602635L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        return result;
    }

    private static String toHex(byte[] buffer) {
        return toHex(buffer, 0, buffer.length);
    }

    private static String toHex(byte[] buffer, int start, int len) {
        // Capacity is twice len because each byte becomes two characters.
        StringBuffer result = new StringBuffer(2 * len);
        for (int i = start, end = start + len; i < end; i++) {
            appendHexByte(buffer[i], result);
        }
        String hex = result.toString();
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return hex;
    }

    private static void appendHexByte(byte bt, StringBuffer result) {
        // For byte 0xA7, (bt & 0xF0) >> 4 is 10, giving 'a', and bt & 0xF is 7, giving "a7";
        // masking before the shift keeps the index non-negative despite sign extension.
        result.append(hexDigits[(bt & 0xF0) >> 4]).append(hexDigits[bt & 0xF]);
    }
}
