/*
 * Serializable holder for one feed page: title, image URL, description, page URL, app package name
 * and a timestamp, filled through setters and read through getters. BannerImageBinder finds it in
 * an ImageView tag and matches its page URL, and PromoDialog builds a link from its title. Checked
 * exceptions on the accessor paths leave through sneakyThrow, so getters declare none; only
 * setImageUrl declares one.
 */
package app.feed.ui;

import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.EOFException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class PageData  implements Serializable {
    private String  title;
    private String  imageUrl;
    private String  description;
    /**
     * Serves as the page's identity when a loaded image is matched to a view.
     */
    private String  pageUrl;
    private long    timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Declares CRLException, so callers must catch or declare it, unlike the other setters.
     */
    public void setImageUrl(String imageUrl) throws CRLException {
        this.imageUrl = imageUrl;
        if (lII11l1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Declared among the methods but serialized like the other fields.
     */
    private String  packageName;

    public String getImageUrl() {
        return imageUrl;
    }

    /** The app the page is about, when it is about one (the feed opens it when it is installed). */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        try {
            if (III111llIl_2.lIIllII1l1(195656698L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return title;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * BannerImageBinder calls equals on the result, so a null value here makes image binding
     * throw.
     */
    public String getPageUrl() {
        try {
            if (l111lI1l1I.IlIIllIlIl(2236)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The field is copied to a local before returning, so the returned value is the one
            // read at that point.
            String pageUrl = this.pageUrl;
            if (lll11IIIlI.IlIIllIlIl(1062304947L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return pageUrl;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setPageUrl(String pageUrl) {
        try {
            // The value is stored before any later step, so it is kept even if the method then
            // throws.
            this.pageUrl = pageUrl;
            if (l1II1l11Il.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getDescription() {
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7723)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return description;
    }

    public void setDescription(String description) {
        // Same order as setPageUrl: the field is written first.
        this.description = description;
        if (l1II1l11Il.III11I1II1(411422939L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing wraps the throwable; the original exception
        // reaches the caller with its own type and stack trace.
        throw (T) thrown;
    }
}
