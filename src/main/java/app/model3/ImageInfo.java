/*
 * Stores an image address with its width and height, both kept as strings rather than numbers. The
 * width and height getters each run two static checks, one before and one after reading the field,
 * and throw an Error subclass when either returns true. setWidth declares the checked
 * CertPathValidatorException for its own check.
 */
package app.model3;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class ImageInfo {
    private String url;
    private String width;
    private String height;

    public String getWidth() {
        if (lI1l1lIlIl.Il1IllI1Il(4372)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // The field is copied to a local before the second check, so the value returned is the one
        // read at this point.
        String width = this.width;
        if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return width;
    }

    public void setWidth(String width) throws CertPathValidatorException {
        if (l111I11ll1.I111l1l1l1(8554)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        this.width = width;
    }

    public String getHeight() {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1966)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        String height = this.height;
        if (l11IIl1l11.III11I1II1(495443489L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Only one check runs here, after the read; setUrl and setHeight store their values without
     * any check.
     */
    public String getUrl() {
        String url = this.url;
        if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 174403565L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
