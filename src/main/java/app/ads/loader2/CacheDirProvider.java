/*
 * CachedTheme variant that returns fixed subdirectory names, a fixed prefix and kind 3, and builds
 * a file location under the root from getRootDir. resolveFile creates the intermediate directory
 * when it is absent but does not create the file itself. resolveName puts getPath's value, a fixed
 * separator and the key together. enabled and path are stored state with accessors. Most methods
 * run a static check that throws a checked or runtime exception when true, with rethrow$ letting
 * checked ones escape undeclared.
 */
package app.ads.loader2;

import android.content.Context;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.EOFException;
import java.io.File;
import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CacheDirProvider extends CachedTheme {
    public static final String NAME_PRIMARY = StringDecoder.decode(new byte[]{});
    public static final String NAME_SECONDARY = StringDecoder.decode(new byte[]{});
    public static final String NAME_TERTIARY = StringDecoder.decode(new byte[]{});
    private boolean enabled;
    private String path;

    @Override
    protected String getDataSubdir() {
        try {
            if (lI1l1lIIIl.III11I1II1(212128339L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{});
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected String getCacheSubdir() {
        return StringDecoder.decode(new byte[] {});
    }

    @Override
    public String getPrefix() {
        if (lI1l1lIlIl.IIl1lI1IIl(2029)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public File resolveFile(Context context) throws SocketTimeoutException {
        if (IIl11lI111.lIIllII1l1(877579273L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        File root = getRootDir(context);
        // A null root yields a null result, so callers must handle null.
        if (root == null) {
            return null;
        }
        File dir = new File(root, StringDecoder.decode(new byte[]{}));
        // The boolean from mkdirs is not checked, so the File below is built whether or not the
        // directory now exists.
        if (!dir.exists()) dir.mkdirs();
        // Only a path object; nothing is created on disk for the file.
        File file = new File(dir, StringDecoder.decode(new byte[]{}));
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 183182693L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return file;
    }

    @Override
    public String resolveName(String key) throws CertPathBuilderException {
        // getPath is not defined here, and the private path field below can't be read by a
        // superclass method. So setPath2 does not change the names produced here. A null key is
        // appended as "null".
        String name = getPath() + StringDecoder.decode(new byte[] {}) + key;
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }
    public boolean isEnabled() {
        // The value is copied before the check, so a throw discards an already read result.
        boolean enabled = this.enabled;
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 389840992L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        try {
            // The field is assigned before the check, so it stays changed even when EOFException
            // is thrown.
            this.enabled = enabled;
            if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getPath2() {
        try {
            String path = this.path;
            if (lll11IIIlI.IlIIllIlIl(479396190L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return path;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setPath2(String path) {
        if (lI1l1lIlIl.I1lIIllI1I(205615410L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // Unlike setEnabled, the check runs before the assignment, so a throw leaves path
        // unchanged.
        this.path = path;
    }

    @Override
    public int getKind() throws CertificateNotYetValidException {
        if (androidx.core.widget.lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 301541106L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the constant 3 whenever the check above does not throw.
        return 3;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
