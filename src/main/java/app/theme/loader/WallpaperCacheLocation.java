/*
 * CachedTheme subclass that describes where wallpaper theme data lives. It supplies the
 * subdirectory names, a prefix and kind 2. It also resolves a file inside a subdirectory of the
 * root directory, creating that subdirectory when needed, and builds names from the path. Several
 * methods throw checked exceptions when their guard checks return true, and getDataSubdir rethrows
 * them unchecked.
 */
package app.theme.loader;

import android.content.Context;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;

import app.ads.loader2.CachedTheme;

import util.strings.text.StringDecoder;

public class WallpaperCacheLocation extends CachedTheme {
    @Override
    protected String getCacheSubdir() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getPrefix() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    protected String getDataSubdir() {
        try {
            if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6095)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            String decode = StringDecoder.decode(new byte[]{});
            if (lII1I1I1ll_2.lIIllII1l1(8865)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return decode;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getKind() throws NoSuchFieldException, InvalidAlgorithmParameterException {
        if (I1l1IIl111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9917)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        // Kind code 2 is returned whenever neither check above throws.
        return 2;
    }

    @Override
    public File resolveFile(Context context) throws SignatureException {
        File rootDir = getRootDir(context);
        // Without a root directory there is nothing to resolve, so null is returned and callers
        // must handle it.
        if (rootDir == null) {
            if (IIllII1Il1.lIIllII1l1(657938588L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        File file = new File(rootDir, StringDecoder.decode(new byte[]{}));
        // The result of mkdirs is ignored, so the returned File is built even if creating the
        // subdirectory fails.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Only the File object is built; the file itself is not created here.
        return new File(file, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public String resolveName(String name) {
        // Joins getPath(), a separator string and the name. Under Java string concatenation, a
        // null name is appended as "null".
        return getPath() + StringDecoder.decode(new byte[]{}) + name;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
