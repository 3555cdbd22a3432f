package app.badge;

import android.content.ComponentName;
import com.sys.launcher.utils.MainHandler;
import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.BrokenBarrierException;
import util.strings.text.StringDecoder;

/** Badge source of one component whose count is the unread news count ({@link UnreadCounter}). */
public class ComponentObserver extends ComponentRegistry implements ChangeListener {
    ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public ComponentObserver() {
        super(BadgeType.COMPONENT);
    }

    /** Starts listening to the unread count and shows its current value. */
    public void register() {
        UnreadCounter.addListener(this);
        onChanged();
    }

    @Override
    public void onChanged() {
        final int count = UnreadCounter.getUnreadCount();
        MainHandler.post(0, () -> putEntry(component, new VersionToken(this, count)));
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        UnreadCounter.removeListener(this);
        super.release();
    }

    @Override
    public boolean hasEntry(ComponentName key) {
        return component != null && component.equals(key);
    }
}
