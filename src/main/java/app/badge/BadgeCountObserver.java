package app.badge;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.BrokenBarrierException;
import util.strings.text.StringDecoder;

/** Badge source of one component whose count is the unread notification count ({@link UnreadBroadcaster}). */
public class BadgeCountObserver extends ComponentRegistry {
    ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    private BroadcastReceiver receiver;

    public BadgeCountObserver() {
        super(BadgeType.BADGE_COUNT);
    }

    /** Clears the count. */
    public void clearCount() {
        putEntry(component, new VersionToken(this, 0));
    }

    @Override
    public void attach(Context context)
            throws InvalidObjectException, NoSuchProviderException, CRLException, CertificateParsingException {
        super.attach(context);
        if (receiver == null) {
            BroadcastReceiver unread = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    putEntry(component, new VersionToken(BadgeCountObserver.this,
                            intent.getIntExtra(UnreadBroadcaster.EXTRA_COUNT, 0)));
                }
            };
            // the app's own broadcast: Android 14 refuses a receiver registered without saying who may send to it
            ContextCompat.registerReceiver(context, unread, new IntentFilter(UnreadBroadcaster.ACTION_UNREAD_COUNT),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            receiver = unread;
        }
    }

    @Override
    public void release() throws EOFException, NoRouteToHostException, UnknownServiceException, KeyException,
            UnrecoverableKeyException, CertificateParsingException, BrokenBarrierException {
        if (receiver != null && context != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
        super.release();
    }

    @Override
    public boolean hasEntry(ComponentName key) {
        return component != null && component.equals(key);
    }
}
