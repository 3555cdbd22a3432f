package app.badge;

import android.content.ComponentName;
import android.content.Context;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;

/** Badge source of the stored counts ({@link BadgeManager2}) of its own kind. */
public abstract class BadgeHolder extends ComponentRegistry implements Observer {

    protected BadgeHolder(BadgeType type) {
        super(type);
    }

    /** Reloads the stored counts in the background; changes come back through {@link #update}. */
    protected void reload() {
        BackgroundExecutor.execute(new RefreshTask(BadgeManager2.getInstance()));
    }

    @Override
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        super.attach(context);
        BadgeManager2.getInstance().addObserver(this);
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        super.release();
        BadgeManager2.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object component) {
        if (component instanceof ComponentName) {
            MainHandler.post(0, new ComponentUpdateTask(this, component));
        }
    }

    @Override
    public boolean hasEntry(ComponentName component) {
        return BadgeManager2.getInstance().getType(component) == getConfig();
    }

    @Override
    protected void putEntry(Object key, VersionToken token) {
        if (token instanceof ComponentEntry && ((ComponentEntry) token).type != null
                && ((ComponentEntry) token).type != getConfig()) {
            return;
        }
        super.putEntry(key, token);
    }
}
