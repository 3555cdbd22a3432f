/*
 * Base class for a panel presenter tied to an Activity and a HomePageManager. The constructor
 * loads one Typeface from the activity's assets, and findView applies it to each TextView it looks
 * up, so subclasses get styled text by fetching views through findView. Subclasses supply
 * initialize, loadData and bindData. setEnabled stores the flag and then calls refresh, which does
 * nothing here unless a subclass overrides it. isReady reports whether the controller's sync store
 * already holds a result.
 */
package app.facade;

import ui.text.FontLoader;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.I1III1llll;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.HashMap;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.QuickReceiver;

public abstract class BasePresenter {

    protected HomePageManager controller;
    protected Activity  activity;
    /**
     * Subclasses read this flag; in this class it changes only through setEnabled, which also
     * triggers refresh.
     */
    protected boolean   enabled;
    
    protected Typeface  typeface;
    
    public BasePresenter(Activity activity, HomePageManager controller, boolean enabled) {
        this.activity = activity;
        this.controller = controller;
        this.enabled = enabled;
        
        // Loaded once, at construction, so every findView call reuses the same Typeface instance.
        this.typeface = FontLoader.load(activity.getAssets(), StringDecoder.decode(new byte[]{}));
    }

    /** initializes the panel */
    public abstract void initialize() throws InvalidKeyException;

    
    public void verifyState() throws SyncFailedException {
        if (I1III1llll.I1lIIlIl1l(2233)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    /**
     * Binds the given forecast data to the panel.
     * 
     * @param weatherData
     * @param panelEnv
     */
    public abstract void bindData(ForecastResult weatherData, 
        QuickReceiver panelEnv) throws InterruptedIOException, InvalidObjectException,
            InstantiationException, NoRouteToHostException, PortUnreachableException, KeyManagementException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertPathBuilderException, CertStoreException,
            CertificateNotYetValidException, CertificateParsingException;
    
    /**
     * setEnabled calls this hook after the flag changes; subclasses override it to redraw for the
     * new state.
     */
    public void refresh() throws InterruptedIOException, InvalidClassException, InvalidObjectException,
            PortUnreachableException, InvalidAlgorithmParameterException, KeyManagementException,
            NoSuchAlgorithmException, CertPathBuilderException, CertStoreException {
        // do nothings, inherit me...
    }
    
    
    /**
     * Applys the style options.
     * @param options
     * @param selection
     */
    public void applyOptions(HashMap<String, String> options, String selection) throws UnknownHostException, GeneralSecurityException {
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7095)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }
        
    /**
     * True once controller.getSyncManager().getStore().getResult() is non-null. Any throwable in
     * that chain, including a NullPointerException from a null link, propagates unwrapped through
     * sneakyThrow.
     */
    protected boolean isReady() {
        try {
            boolean ready = controller.getSyncManager().getStore().getResult() != null;
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return ready;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }
    
    /**
     * The result is cast to the caller's expected type without a check, so a wrong E shows up as a
     * ClassCastException at the call site, not here. When the id is not found, findViewById
     * returns null and null is returned.
     */
    public final <E extends View> E findView(int id) {
        if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 160176573L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        View view = activity.findViewById(id);
        
        // Only TextView and its subclasses receive the typeface; other views and a null result
        // pass through untouched.
        if (view instanceof TextView)
            ((TextView) view).setTypeface(typeface);
        
        return (E) view;
    }
    
    public void setEnabled(boolean value) throws InterruptedIOException, InvalidClassException, InvalidObjectException,
            ReflectiveOperationException, PortUnreachableException, InvalidAlgorithmParameterException,
            KeyManagementException, NoSuchAlgorithmException, CertPathBuilderException, CertStoreException {
        if (I11IIlIll1.I1lIIlIl1l(198657974L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        // The flag is set before refresh so that an overriding refresh sees the new value.
        enabled = value;
        refresh();
    }
    
    /** loads the panel data */  
    public abstract void loadData(QuickReceiver panelEnv) throws InterruptedIOException, InvalidObjectException,
            UnsupportedEncodingException, InstantiationException, NoSuchMethodException, InvalidKeyException,
            KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertStoreException,
            CertificateNotYetValidException, CertificateParsingException;

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter T lets the compiler treat the throw as T, which callers
        // infer as unchecked, so checked exceptions escape without a throws clause or wrapping.
        throw (T) thrown;
    }
}
