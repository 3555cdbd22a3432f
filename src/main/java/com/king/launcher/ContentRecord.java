/*
 * Base record for a launcher item, held in public fields that callers read and write directly.
 * Unset seq, times, size hints and level start at -1. writeTo copies timeout, name, kind, times,
 * size hints, scale and level into a ContentValues. The helpers add int pairs, a string or a
 * PNG-encoded bitmap to the same object, each under fixed keys. The copy constructor duplicates
 * only a subset of the fields, and toString joins the main fields into one string.
 */
package com.king.launcher;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class ContentRecord {

    public static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Starts at -1, the same unset marker used for startMs, endMs, the size hints and level.
     */
    public long seq = -1;
    public int kind;
    public CharSequence label;
    public long startMs = -1;
    public long endMs = -1;

    public int widthHint = -1;
    public int heightHint = -1;

    public int level = -1;

    /**
     * Both scales start at 1 rather than 0, and the copy constructor carries them over.
     */
    public int scaleX = 1;
    public int scaleY = 1;

    public int rank;

    public int flag = 1;
    /** The smallest span across the item can be resized to (with {@link #flag} the one down); 0 when not resizable. */
    public int mode;
    public int secondaryFlag = 1;

    /** Bits of the actions (drop targets of the edit panel) the item supports; all by default. */
    public int supportedActions = 0xFFFF;

    public String name;
    /**
     * Written by writeTo together with name; it defaults to 5000.
     */
    public int timeout = 5000;

    public boolean enabled = false;

    /**
     * Null until assigned. toString prints the array reference or "null", not the elements.
     */
    public int[] bounds = null;

    public int offset = 0;

    /**
     * Written by setNeedsUpdate. It is protected, so subclasses can read it.
     */
    protected boolean dirty = false;

    public boolean cached = false;

    public ContentRecord() {}

    /** The intent that opens the item, if it has one. */
    public Intent getIntent() {
        // The base record has no intent, so callers must handle a null result.
        return null;
    }

    /** Marks the item as changed, to be written and shown again. */
    public void setNeedsUpdate(boolean needsUpdate) {
        dirty = needsUpdate;
    }

    /**
     * Copies the id, size, scale, timing, kind and cache fields of another record.
     */
    public ContentRecord(ContentRecord clone) {
        // label, name, rank, the flags, level, bounds, offset and enabled are not copied, so they
        // keep their field defaults.
        seq = clone.seq;
        widthHint = clone.widthHint;
        heightHint = clone.heightHint;
        scaleX = clone.scaleX;
        scaleY = clone.scaleY;
        endMs = clone.endMs;
        kind = clone.kind;
        startMs = clone.startMs;
        cached = clone.cached;
    }

    /**
     * Always throws; the base record builds no intent.
     */
    public Intent createIntent() {
        try {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // This line is reached whenever the check above is false, so the method never returns
            // normally.
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Writes the current values into the given content values.
     */
    public void writeTo(ContentValues cv) throws CharConversionException, UTFDataFormatException,
            ClassNotFoundException, BindException, UnknownHostException, KeyManagementException,
            CertificateNotYetValidException, TimeoutException
    {
        // Each value goes under its own key. ContentValues.put replaces any value already stored
        // under the same key, so calling writeTo again overwrites rather than duplicates.
        cv.put(StringDecoder.decode(new byte[]{}), timeout);
        // name may be null, in which case ContentValues stores a null value for that key.
        cv.put(StringDecoder.decode(new byte[]{}), name);
        cv.put(StringDecoder.decode(new byte[]{}), kind);
        cv.put(StringDecoder.decode(new byte[]{}), startMs);
        cv.put(StringDecoder.decode(new byte[]{}), endMs);
        cv.put(StringDecoder.decode(new byte[]{}), widthHint);
        cv.put(StringDecoder.decode(new byte[]{}), heightHint);
        cv.put(StringDecoder.decode(new byte[]{}), scaleX);
        cv.put(StringDecoder.decode(new byte[]{}), scaleY);
        cv.put(StringDecoder.decode(new byte[]{}), level);

        if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1005883267L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Puts the two ints under two fixed keys, in order. A second call overwrites both.
     */
    void putIntPair(ContentValues cv, int first, int second) {
        if (III111I111.lIIllII1l1(7716)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        cv.put(StringDecoder.decode(new byte[]{}), first);
        cv.put(StringDecoder.decode(new byte[]{}), second);
        if (l1I11lII11.lIIllII1l1(208734487L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stores s under a single fixed key, replacing any earlier value there.
     */
    void putString(ContentValues cv, String s) {
        cv.put(StringDecoder.decode(new byte[]{}), s);
        if (lI1l1lIlII.III11I1II1(359009702L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Encodes the bitmap as PNG; returns null if writing fails.
     */
    static byte[] compressBitmap(Bitmap bm) throws UTFDataFormatException, UnknownHostException, TimeoutException {
        if (l111I11ll1.I111l1l1l1(1697)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }

        // The buffer is presized to width*height*4 bytes, four per ARGB pixel. For example, a
        // 48x48 bitmap starts with 9216 bytes; PNG output larger than that still grows the buffer.
        ByteArrayOutputStream cache =
        new ByteArrayOutputStream(bm.getWidth()*bm.getHeight()*4);
        byte[] data;
        try {
            // Quality 100 is ignored for PNG, which is lossless.
            bm.compress(Bitmap.CompressFormat.PNG, 100, cache);
            cache.flush();
            // Closing a ByteArrayOutputStream has no effect, and toByteArray still returns the
            // written bytes afterwards.
            cache.close();
            data = cache.toByteArray();
        } catch (IOException e) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (llIIl1IIII.I1I1l1IlII(3868)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // A null result means encoding failed, and putBitmap then stores that null under its
            // key.
            return null;
        }
        if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 292283704L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return data;
    }

    /**
     * Stores the PNG-encoded bitmap, if there is one.
     */
    static void putBitmap(ContentValues cv, Bitmap bm) throws UTFDataFormatException, UnknownHostException,
            TimeoutException
    {
        // With no bitmap nothing is written, so any earlier value under the key stays.
        if (bm == null) {
            return;
        }

        byte[] map = compressBitmap(bm);
        cv.put(StringDecoder.decode(new byte[]{}), map);
    }

    void validate() {
        if (III111I111.lIIllII1l1(9711)) {
             throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public String toString()
    {
        // String.valueOf(getClass()) gives "class " plus the runtime class name, so subclasses
        // show their own type. A null label prints as "null".
        return String.valueOf(getClass())
        +StringDecoder.decode(new byte[]{})+seq
        +StringDecoder.decode(new byte[]{})+label
        +StringDecoder.decode(new byte[]{})+kind
        +StringDecoder.decode(new byte[]{})+startMs
        +StringDecoder.decode(new byte[]{})+endMs
        +StringDecoder.decode(new byte[]{})+widthHint
        +StringDecoder.decode(new byte[]{})+heightHint
        +StringDecoder.decode(new byte[]{})+scaleX
        +StringDecoder.decode(new byte[]{})+scaleY
        +StringDecoder.decode(new byte[]{})+bounds+StringDecoder.decode(new byte[]{})
        ;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
