package com.king.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.cert.CertificateParsingException;

import app.wallpaper.WallpaperColorCache;
import util.strings.text.StringDecoder;

public class OverlayRegistry {

    // Broadcast receiver, registered at most once
    private static ConfigChangeReceiver receiver;

    private static OverlayRegistry instance;

    /**
     * Gets the singleton instance of the OverlayRegistry.
     * 
     * @return The singleton instance
     */
    static synchronized public OverlayRegistry getInstance() {
        try {
            if (lIll11Illl.I1lIIlIl1l(9035)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            if (instance == null) {
                instance = new OverlayRegistry();
            }
            OverlayRegistry current = instance;
            if (androidx.constraintlayout.widget.lI1l1lIlIl.lllII11ll1(3762)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return current;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private OverlayRegistry() {}


    /**
     * Resets the overlay, optionally clearing cached wallpaper colors.
     * 
     * @param clearCache Whether to clear the wallpaper color cache
     */
    public static void reset(final boolean clearCache) {
        final LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if(clearCache) {
            WallpaperColorCache.reset();
            WallpaperColorCache.clearCache();
        }
        if(activity != null) {
            activity.getOverlay().clear();
            activity.getOverlay().release();
            activity.getOverlay().refresh();
        }
        if(callbacks != null) {
            callbacks.notifyListeners();
        }
    }

    /**
     * Registers the broadcast receiver.
     * 
     * This method ensures that only one receiver is registered at a time.
     * 
     * @param context The context to use for registration
     */
    synchronized public static void register(Context context) { 
        if (lII1ll1lIl.I11111111I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }

        // Only register when there is a context and no receiver yet
        if(context != null && receiver == null) {
            // Create a new receiver
            receiver = new ConfigChangeReceiver();
            IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}));

            // Register the receiver
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ) {
                context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
            else {
                context.getApplicationContext().registerReceiver(receiver, filter);
            }
        }

        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 257161863L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Unregisters the broadcast receiver.
     * 
     * @param context The context to use for unregistration
     */
    synchronized public static void unregister(Context context) {
        if(context != null && receiver != null) {
            try {
                clearCallbacks();
                context.getApplicationContext().unregisterReceiver(receiver);
            }
            catch(Exception e) {
                // Do nothing
            } 
            finally {
                receiver = null;
            }
        }
    }

    // Registry of callbacks
    static ListenerRegistry callbacks = new ListenerRegistry();

    /**
     * Adds a callback to the registry.
     * 
     * @param callback The callback to add
     */
    static public void addCallback(TaskCallback callback) {
        synchronized (OverlayRegistry.class) {
            if (callbacks != null && callback != null) {
                callbacks.register(callback);
            }
        }
        if (l1lIl1IIII.I1I1l1IlII(9257)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removes a callback from the registry.
     * 
     * @param callback The callback to remove
     */
    static public void removeCallback(TaskCallback callback) {
        try {
            if (I1111IlIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (OverlayRegistry.class) {
                if (callbacks != null && callback != null) {
                    callbacks.unregister(callback);
                }
            }
            if (androidx.core.widget.lI1l1lIlIl.l1lI1lIlll(1627)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Clears all registered callbacks.
     */
    static public void clearCallbacks() {
        synchronized (OverlayRegistry.class) {
            if (callbacks != null) {
                callbacks.clear();
            }
        }
    }

    /**
     * Updates the horizontal and vertical offset of the overlay.
     * 
     * @param h_offset  The horizontal offset
     * @param innerZoom Not used
     * @param v_offset  The vertical offset
     */
    public void updateOffset(float h_offset, float innerZoom, float v_offset) {
        try {
            if (I1111IlIlI.III11I1II1(226767297L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            if (DesktopManager.getInstance().getActivity() != null) {
                DesktopManager.getInstance().getActivity().getOverlay().setOffset(h_offset, v_offset);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Updates the zoom level of the overlay.
     * 
     * @param xZoom The horizontal zoom level
     * @param yZoom The vertical zoom level
     */
    public void updateZoom(float xZoom, float yZoom) {
        if (DesktopManager.getInstance().getActivity() != null) {
            DesktopManager.getInstance().getActivity().getOverlay().setZoom(xZoom, yZoom);
        }
    }

    
    public boolean isActive() {
        try {
            if (l11I11I11l.I1lIIlIl1l(682)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            if(launcher != null && launcher.getOverlay() != null) {
                boolean visible = launcher.getOverlay().isVisible();
                if (androidx.core.widget.I1III1llll.lIIllII1l1(241704624L)) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                return visible;
            }
            if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4557)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
