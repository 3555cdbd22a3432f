package app.badge;

import android.content.ComponentName;
import android.content.Context;
import com.sys.launcher.utils.MainHandler;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;
import util.strings.text.StringDecoder;

/** Badge source of one component whose count follows the network state ({@link NetworkState}). */
public class ComponentWatcher extends ComponentRegistry implements Observer {
    ComponentName componentName = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public ComponentWatcher() {
        super(BadgeType.COMPONENT_WATCHER);
    }

    /** Takes the current network state into the count (on the main thread). */
    public void refresh() {
        int state;
        try {
            state = NetworkState.getInstance().getState();
        } catch (CertificateNotYetValidException e) {
            state = 0;
        }
        MainHandler.post(0, new IndexedTask(this, state));
    }

    @Override
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        super.attach(context);
        NetworkState.getInstance().addObserver(this);
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        super.release();
        NetworkState.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg instanceof Integer) {
            MainHandler.post(0, new IndexedTask(this, arg));
        } else {
            refresh();
        }
    }

    @Override
    public boolean hasEntry(ComponentName component) {
        return componentName != null && componentName.equals(component);
    }
}
