package app.badge;

import android.content.ComponentName;
import android.content.Context;
import app.theme.preview.ShortcutPromptManager;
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
import util.strings.text.StringDecoder;

/**
 * Badge source of one component whose count is the shortcut prompt's state
 * ({@link ShortcutPromptManager} tells 1 while the prompt is due, else 0).
 */
public class BadgeObserverItem extends ComponentRegistry implements Observer {
    ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public BadgeObserverItem() {
        super(BadgeType.BADGE_ITEM);
    }

    /** Takes the prompt's current status into the count (on the main thread). */
    public void refresh() {
        MainHandler.post(0, new ValueDispatchTask(this, ShortcutPromptManager.getInstance().getStatus()));
    }

    /** Keeps the count for the key and tells the observers. */
    void dispatch(Object key, VersionToken token) {
        putEntry(key, token);
    }

    @Override
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        super.attach(context);
        ShortcutPromptManager.getInstance().addObserver(this);
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        super.release();
        ShortcutPromptManager.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg instanceof Integer) {
            MainHandler.post(0, new ValueDispatchTask(this, arg));
        }
    }

    @Override
    public boolean hasEntry(ComponentName key) {
        return component != null && component.equals(key);
    }
}
