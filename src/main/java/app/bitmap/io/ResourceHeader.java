/*
 * Reads and writes a binary cache entry header made of a magic int and a text string, followed by
 * an optional BitmapBytes block. That block holds the etag, four long timestamps and the response
 * header map. read accepts two magic values and records which one it saw in isLarge, which then
 * selects the string format for every later read. write always emits the second magic, so a header
 * it writes reads back with isLarge true. Both methods return their reader's or writer's byte
 * count.
 */
package app.bitmap.io;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import util.strings.text.StringDecoder;

import app.net.dispatch.BitmapBytes;

class ResourceHeader {

    /**
     * True when the stream began with 538314261; every readString and readStringMap call in read
     * receives it.
     */
    public boolean isLarge;

    public String text;

    public int count;

    /**
     * Returns the bytes consumed so far: up to the end of the text when bitmapBytes is null,
     * otherwise up to the end of the whole metadata block.
     */
    public int read(InputStream stream, BitmapBytes bitmapBytes) throws IOException {
        if (llIll1I1I1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        DataInputReader reader = new DataInputReader(stream);
        int total = 0;
        
        // Two header magics are accepted; the newer one selects the large format
        int intValue = reader.readInt();
        if ((538247942 != intValue) && (538314261 != intValue)) {
            throw new IOException();
        }
        this.isLarge = (538314261 == intValue);

        this.text = reader.readString(this.isLarge);
        total = reader.bytesRead;

        if (null != bitmapBytes) {
            bitmapBytes.etag = reader.readString(this.isLarge);
            // An empty etag is stored as null, mirroring write, which turns a null etag into an
            // empty string.
            if (bitmapBytes.etag.length() == 0) {
                bitmapBytes.etag = null;
            }
            bitmapBytes.serverDate = reader.readLong();
            bitmapBytes.lastModified = reader.readLong();
            bitmapBytes.ttl = reader.readLong();
            bitmapBytes.softTtl = reader.readLong();
            bitmapBytes.responseHeaders = reader.readStringMap(this.isLarge);
            total = reader.bytesRead;
            if (lI1l1lIlIl.II1II1lllI(630)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
        }

        return total;
    }

    /**
     * bitmapBytes is dereferenced with no null check, so unlike read it must be supplied; its
     * fields are written in the same order read consumes them.
     */
    public int write(OutputStream stream, BitmapBytes bitmapBytes) throws IOException {
        if (Ill11l1I1I.Il1llIlI1l(488978790L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        DataOutputWriter writer = new DataOutputWriter(stream);

        writer.writeInt(538314261);
        writer.writeString(this.text);

        String path = (null == bitmapBytes.etag) ? "" : bitmapBytes.etag;
        writer.writeString(path);

        writer.writeLong(bitmapBytes.serverDate);
        writer.writeLong(bitmapBytes.lastModified);
        writer.writeLong(bitmapBytes.ttl);
        writer.writeLong(bitmapBytes.softTtl);
        writer.writeStringMap(bitmapBytes.responseHeaders);

        stream.flush();

        return writer.bytesWritten;
    }

}
