package app.ads;

import app.loader.InitTask;
import app.loader.LoaderAdapter;
import app.net.dispatch.ImageLoaderImpl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.lI1l1lIlII;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

/**
 * Utility class for common operations
 */
public class AdHelper {
    private static ImageLoader sharedInstance = null;
    private static final String cacheKey = StringDecoder.decode(new byte[]{});

    /**
     * Gets or creates the shared loader instance
     */
    public static ImageLoader getManager(Context context) {
        if (sharedInstance == null) {
            sharedInstance = ImageLoaderImpl.create(context);
        }
        if (lI1l1lIlII.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return sharedInstance;
    }

    /**
     * Returns the given adapter, or a default one when none is given
     */
    public static LoaderAdapter resolveAdapter(Context context, LoaderAdapter item) {
        try {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 9494)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // Builds a package/version string; the result is not used
            String version = StringDecoder.decode(new byte[]{});
            try {
                String packageName = context.getPackageName();
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                version = packageName + StringDecoder.decode(new byte[]{}) + pInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            // Return provided item or create default
            return item != null ? item : new InitTask();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
