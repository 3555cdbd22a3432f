/*
 * Main activity that wires a SettingsPanel presenter, the SettingsStore as a ToggleCallback and a
 * HomeController that reacts to both. onCreate builds the presenter and controller and registers
 * the controller as an EventHandler on the presenter, the store and this activity, whose own
 * registration goes through the EventBus; onDestroy removes the same three registrations. The
 * lifecycle callbacks drive the rest: onResume loads the presenter, calls setChecked(true) on the
 * store and resumes the controller, onPause calls show on the presenter, and onStop and onDestroy
 * forward to the controller.
 */
package app.ui;

import app.stats.StatsReporter;

import app.ui.window.EdgeToEdgeActivity;

import app.prefs.store2.SettingsStore;

import app.foreground.tasks.ConnectivityMonitor;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.CharConversionException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.SettingsManager;

import event.bus.ToggleCallback;
import event.bus.EventTarget;
import event.bus.EventHandler;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class HomeActivity extends EdgeToEdgeActivity implements EventTarget {
    private ActionController presenter;
    private ToggleCallback prefs;
    private HomeController controller;
    private boolean destroyed = false;

    /**
     * Set from a boolean intent extra in onCreate and left false when the intent or the extra is
     * missing; package-private, so other classes in app.ui can read it.
     */
    boolean launchedFromIntent = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intentNew = getIntent();
        if (intentNew != null) {
            launchedFromIntent = intentNew.getBooleanExtra(StringDecoder.decode(new byte[]{}), false);
        }

        // The presenter is created and reset before the controller, because HomeController takes
        // it as a constructor argument.
        presenter = new SettingsPanel(this);
        presenter.reset();
        applyInsetsListener(null, true, true);
        trackLaunch();
        // The shared SettingsStore instance serves as the ToggleCallback passed to the controller
        // and used in onResume.
        prefs = SettingsStore.getInstance();
        this.controller = new HomeController(this, presenter, prefs);
        // The controller is registered on all three event sources; onDestroy unregisters it from
        // the same three, in the same order.
        presenter.accepts(controller);
        prefs.accepts(controller);
        accepts(controller);
        // When ConnectivityMonitor reports no connection, code 46 is sent to StatsReporter.
        if (!ConnectivityMonitor.getInstance().isConnected())
            StatsReporter.report(46);
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    }

    private void trackLaunch() {
        try {
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(0));
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * super.onResume runs first, then the presenter reloads, the store's checked state is set to
     * true and the controller resumes.
     */
    @Override
    protected void onResume() {
        try {
            if (l1lIl1IIII.IlIIllIlIl(2773)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            super.onResume();
            presenter.load();
            prefs.setChecked(true);
            controller.onResume();
            if (lIIIlI1III.Il1llIlI1l(367550417L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * presenter.show is called on every pause, after super.onPause.
     */
    @Override
    protected void onPause() {
        try {
            super.onPause();
            presenter.show();
            if (lI1l1lIlIl.Il1l111lII(6472)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only forwards the stop to the controller after the framework call.
     */
    @Override
    protected void onStop() {
        super.onStop();
        controller.onStop();
    }

    /**
     * The controller is torn down after super.onDestroy and then unregistered from the presenter,
     * the store and this activity's EventBus entry.
     */
    @Override
    protected void onDestroy() {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.destroyed = true;
        super.onDestroy();
        controller.onDestroy();
        presenter.rejects(controller);
        prefs.rejects(controller);
        rejects(controller);
    }

    /**
     * Registers a listener with the EventBus under this activity and returns the bus's result
     * unchanged.
     */
    @Override
    public boolean accepts(EventHandler listener) {
        try {
            boolean registered = event.bus.EventBus.getInstance().register(this, listener);
            if (III111I111.lIIllII1l1(6723)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return registered;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reverse of accepts, returning whatever EventBus.unregister reports.
     */
    @Override
    public boolean rejects(EventHandler listener) {
        try {
            boolean unregistered = event.bus.EventBus.getInstance().unregister(this, listener);
            if (Illl1llIIl.I1lIIlIl1l(452)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return unregistered;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the framework's own destroyed state from the superclass.
     */
    @Override
    public boolean isDestroyed() {
        try {
            if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 160614773L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return super.isDestroyed();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Edge-to-edge is on unless SettingsManager reports it as disabled.
     */
    @Override
    protected boolean isEdgeToEdgeEnabled() {
        return !SettingsManager.getInstance().isEdgeToEdgeDisabled();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable, checked or not,
        // leaves the caller unchanged.
        throw (T) thrown;
    }

}
