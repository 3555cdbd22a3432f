/*
 * Serializable data holder for one feed entry: id, title, image URL, summary, count, position
 * index, path and tag. Several setters and getCount run checks that can log instead of storing, or
 * throw. Some of these setters declare checked exceptions, which is why parseEntry wraps its calls
 * in a catch-all.
 */
package app.feed.list;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;

import java.io.EOFException;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.Serializable;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class LauncherItem implements Serializable {
    private long id;
    private String title;
    private String imageUrl;
    private String summary;
    private int count;
    private int index;
    private String path;
    private String tag;

    /**
     * The id is stored before the check, so it is kept even when NotActiveException is thrown.
     */
    public void setId(long id) throws NotActiveException {
        this.id = id;
        if (l111lI1l1I.I1lIIlIl1l(502654567L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * When the check returns true, only a debug line is logged and the previous title stays.
     */
    public void setTitle(String title) {
        if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 219394818L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            this.title = title;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * In the same way, a true check logs instead of storing and leaves imageUrl unchanged.
     */
    public void setImageUrl(String imageUrl) {
        if (I11IIlIll1.I1lIIlIl1l(676902998L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            this.imageUrl = imageUrl;
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The field is read between two checks, and either check may throw an unchecked error instead
     * of returning the value.
     */
    public int getCount() {
        if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 737872477L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        int count = this.count;
        if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 177228979L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    /**
     * Unlike setId, the check runs first here, so a thrown EOFException leaves the old path in
     * place.
     */
    public void setPath(String path) throws EOFException {
        if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 307060948L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        this.path = path;
    }

    /**
     * A true first check logs a warning and skips the store; otherwise the index is stored before
     * the second check, so it is kept even if that check throws IOException.
     */
    public void setIndex(int index) throws IOException {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 200695260L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            this.index = index;
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1367)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
