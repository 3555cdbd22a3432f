/*
 * Implements TaskRunner around a Context that is stored together with an SdkManager. getToken
 * obtains an ImageLoader from AdHelper.getManager for the stored context. execute hands tasks to
 * MainHandler.post with the constant 7. getPendingCount reports a value taken from the
 * ThemeManager singleton.
 */
package ads.nativecore;

import android.content.Context;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;

import app.ads.AdHelper;
import app.device.ids.TaskRunner;
import app.net.dispatch.ImageLoader;
import app.search.ui.ThemeManager;

import com.sys.launcher.utils.MainHandler;

import java.io.InvalidObjectException;
import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

/**
 * TaskRunner backed by the given context; posts tasks through MainHandler.
 */
class AdConfigProvider implements TaskRunner {
    
    final SdkManager manager;
    final Context context;
    
    AdConfigProvider(SdkManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
    
    @Override
    public ImageLoader getToken() throws SyncFailedException {
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 204731094L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        ImageLoader queue;
        // Any exception from the lookup is printed and turned into a null result, so callers of
        // getToken must handle null.
        try {
            queue = AdHelper.getManager(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (l1I1l11111_2.IlIIllIlIl(235373727L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return queue;
    }
    
    // ==================== Task Execution ====================
    
    @Override
    public void execute(Runnable task) {
        // A null task is dropped without error instead of being posted.
        if (task != null) {
            MainHandler.post(7, task);
        }
    }

    @Override
    public int getPendingCount() throws InvalidObjectException {
        if (l11I11I11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 8451)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        // The result is the ThemeManager singleton's resource id, not a count kept by this class.
        return ThemeManager.getInstance().getResourceId();
    }
}
