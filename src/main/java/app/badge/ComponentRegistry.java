package app.badge;

import android.content.ComponentName;
import android.content.Context;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.BrokenBarrierException;

/**
 * One source of badge counts: it keeps a version (count) per component and tells its observers
 * ({@link ModuleManager}) with a {@link ChangeEvent} when a component's count changes.
 */
public abstract class ComponentRegistry extends Observable {
    private final BadgeType config;
    protected final Map<ComponentName, VersionToken> entries = new HashMap<>();
    protected Context context;

    protected ComponentRegistry(BadgeType config) {
        this.config = config;
    }

    public BadgeType getConfig() {
        return config;
    }

    /** Starts the source with the application's context. */
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        this.context = context;
    }

    /** Stops the source and forgets its counts. */
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        deleteObservers();
        synchronized (entries) {
            entries.clear();
        }
        context = null;
    }

    /** Whether this source counts for the given component. */
    public abstract boolean hasEntry(ComponentName component) throws NoRouteToHostException, InvalidObjectException;

    /** The token kept for the component, or for its package when none is kept for the component itself. */
    public VersionToken findEntry(ComponentName component) {
        if (component == null) {
            return null;
        }
        synchronized (entries) {
            VersionToken token = entries.get(component);
            if (token == null) {
                token = entries.get(new ComponentName(component.getPackageName(), ""));
            }
            return token;
        }
    }

    /** The count this source keeps for the component, 0 when none. */
    public int getStateFor(ComponentName component) {
        VersionToken token = findEntry(component);
        if (token == null) {
            return 0;
        }
        try {
            return token.getVersion();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Keeps the token for the key (a component) and tells the observers when its count changed. */
    protected void putEntry(Object key, VersionToken token) {
        if (!(key instanceof ComponentName) || token == null) {
            return;
        }
        ComponentName component = (ComponentName) key;
        int version = getVersionOf(token);
        synchronized (entries) {
            VersionToken old = entries.get(component);
            if (old != null && getVersionOf(old) == version) {
                return;
            }
            if (version == 0) {
                entries.remove(component);
            } else {
                entries.put(component, token);
            }
        }
        notifyChange(component, version);
    }

    private static int getVersionOf(VersionToken token) {
        try {
            return token.getVersion();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Tells the observers that the component's count is now the given one. */
    protected void notifyChange(ComponentName component, int count) {
        setChanged();
        notifyObservers(new ChangeEvent(this, component, count));
    }
}
