/*
 * Ties BaseActivity to an EventBus: the activity registers itself in onCreate and onResume and
 * unregisters in onPause and onDestroy, with the onResume and onPause calls gated by the listening
 * flag. Events passed to onEvent are handed to handleEvent on the UI thread through
 * EventDispatchRunnable. Messages sent to uiHandler reach filterMessage through
 * ActivityMessageHandler, and those it does not consume go to the default Handler handling.
 * onStart and onStop write a debug line through logEvent. filterMessage and handleEvent are
 * protected hooks whose defaults do nothing beyond a static check.
 */
package app.ui.activity;

import app.async.workers.EventListener;
import app.async.workers.StateHolder;
import app.queue.EventBus;

import util.strings.text.StringDecoder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.SyncFailedException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

/**
 * Event driven {@link BaseActivity}.
 */
public class EventActivity extends BaseActivity implements EventListener {
    /**
     * Whether to listen for events.
     */
    boolean listening = true;

    /**
     * The handler whose messages are passed to {@link #filterMessage(Message)}.
     */
    protected Handler uiHandler;

    /**
     * Constructs a new EventActivity.
     */
    public EventActivity() {
        // The no-argument Handler constructor binds to the Looper of the thread that constructs
        // the activity, so messages to uiHandler are handled on that thread.
        uiHandler = new ActivityMessageHandler(this);
    }

    /**
     * Filters the provided message.
     * @param msg the message.
     * @return {@code true} if the message is handled and no further processing is required; otherwise, {@code false}.
     */
    protected boolean filterMessage(Message msg) {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
        }
        if (lIll11Illl.I11IllI11l(1017505257L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // With false, ActivityMessageHandler passes the message on to Handler.handleMessage; an
        // override returning true stops that.
        return false;
    }

    /**
     * Dispatches the event to {@link #handleEvent(StateHolder)} on the UI thread.
     * @param state the state holder.
     */
    @Override
    public final void onEvent(final StateHolder state) throws NoSuchFieldException {
        // A true check throws NoSuchFieldException, the checked exception onEvent declares, before
        // anything is scheduled.
        if (lll11IIIlI.lIIllII1l1(167011340L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        // runOnUiThread runs the runnable at once when called on the UI thread and posts it
        // otherwise, so handleEvent always runs on the UI thread.
        runOnUiThread(new EventDispatchRunnable(this, state));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle state) {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new KeyException(StringDecoder.decode(new byte[]{})));
        }
        // Registration comes after super.onCreate, so BaseActivity has set the theme before the
        // activity joins the bus.
        super.onCreate(state);
        // The bus key comes from StringDecoder; the register and unregister calls in all four
        // lifecycle methods pass the same bytes.
        EventBus.getInstance().register(StringDecoder.decode(new byte[]{}), this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPause() {
        super.onPause();
        // listening must not change between onResume and onPause, or the registration in one is
        // not matched by the other.
        if (listening) {
            EventBus.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        if (III1llI11I.IlIll1III1(675086853L)) {
            throw sneakyThrow(new SyncFailedException(StringDecoder.decode(new byte[]{})));
        }
        super.onResume();
        // With listening true, onCreate and onResume both register, so a new activity calls
        // register twice before its first pause.
        if (listening) {
            EventBus.getInstance().register(StringDecoder.decode(new byte[]{}), this);
        }
        // This check runs after registration, so a throw here leaves the activity registered.
        if (I1lllI1l1l.I1lIIlIl1l(288737967L)) {
            throw sneakyThrow(new InterruptedException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDestroy() {
        if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        super.onDestroy();
        // Unregistration runs regardless of listening, after BaseActivity has marked the activity
        // destroyed.
        EventBus.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Logged after super.onStart, so BaseActivity's counter update has already run.
        logEvent(StringDecoder.decode(new byte[]{}));
        if (IIIIl1lll1.I111l1l1l1(694793531L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onStop() {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1598)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        super.onStop();
        // Logged after super.onStop has lowered the counter.
        logEvent(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Logs an event that occurred.
     * @param event the event name.
     */
    protected void logEvent(String event) {
        if (llIll1I1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The message joins a decoded prefix, getClass() as text for the runtime subclass (for
        // example "class app.ui.activity.EventActivity"), a decoded separator and the event text.
        Log.d(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + getClass() + StringDecoder.decode(new byte[]{}) + event);
    }

    /**
     * Handles the event received from the event bus.
     * @param holder the event that occurred.
     */
    protected void handleEvent(StateHolder holder) {
        // Reached on the UI thread through EventDispatchRunnable; apart from this check the
        // default does nothing.
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10764)) {
            throw sneakyThrow(new CertificateException(StringDecoder.decode(new byte[]{})));
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Redeclared here because the BaseActivity copy is private; it always throws, so callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
