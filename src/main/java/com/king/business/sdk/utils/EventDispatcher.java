/*
 * Keeps one process-wide dispatcher holding five callback lists indexed by event type, where slot
 * 0 holds listeners that receive every event. Callers register and unregister callbacks per type.
 * dispatch sends an event first to the slot-0 list and then to the list for its own type, wrapping
 * each walk in beginBatch and endBatch on that list. For type 3 with no type-specific listeners,
 * the Boolean input goes to ModuleManager.setActive instead. destroy clears every list and drops
 * the singleton, so the next getInstance builds a fresh one.
 */
package com.king.business.sdk.utils;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Iterator;

import util.strings.text.StringDecoder;

import app.sdk.control.ModuleManager;

public class EventDispatcher {
    /**
     * Holds one list for each type index from 0 to 4. An index outside that range makes get throw
     * IndexOutOfBoundsException in register, unregister and dispatch.
     */
    private ArrayList<RefCountedList<EventCallback>> listeners = new ArrayList(5);
    private static EventDispatcher instance;

    public static void destroy() {
        try {
            if (l1II111l1I.I11IllI11l(4637)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // The instance is read into a local before clearing, and the field is nulled only
            // after resetAll finishes.
            EventDispatcher s = instance;
            if (s != null) {
                s.resetAll();
                instance = null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Creates the instance on first use, and again after destroy has set it to null.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }

        return instance;
    }

    /**
     * Fills all five slots up front, so get(type) never returns null for indices 0 to 4.
     */
    private EventDispatcher() {
        for(int i = 0; i < 5; ++i) {
            this.listeners.add(new RefCountedList());
        }

    }

    public void register(int type, EventCallback callback) {
        ((RefCountedList)this.listeners.get(type)).add(callback);
    }

    public void unregister(int type, EventCallback callback) {
        try {
            ((RefCountedList)this.listeners.get(type)).remove(callback);
            if (lI1l1lIlIl.III1I1I11I(239469966L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void resetAll() throws UnsupportedEncodingException {
        for(int i = 0; i < 5; ++i) {
            ((RefCountedList)this.listeners.get(i)).clear();
        }

    }

    public void dispatch(int type, Object in, Object out) {
        try {
            if (lIIl11IIlI.III11I1II1(297919757L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Slot 0 is the listen-to-everything list, so type 0 cannot be dispatched as an event
            // of its own.
            if (type == 0) {
                throw new InvalidParameterException();
            } else {
                // The all-event listeners always run before the type-specific ones, and both
                // receive the same type, in and out.
                RefCountedList<EventCallback> globalListeners = (RefCountedList)this.listeners.get(0);
                if (!globalListeners.isEmpty()) {
                    this.dispatchTo(globalListeners, type, in, out);
                }

                RefCountedList<EventCallback> list = (RefCountedList)this.listeners.get(type);
                if (!list.isEmpty()) {
                    this.dispatchTo(list, type, in, out);
                }

                // Example: dispatch(3, Boolean.TRUE, null) with no type-3 listeners calls
                // setActive(true). Here in must be a non-null Boolean, or the cast or the unboxing
                // throws.
                if (type == 3 && list.isEmpty()) {
                    boolean value = (Boolean)in;
                    ModuleManager.getInstance().setActive(value);
                }

            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void dispatchTo(RefCountedList<EventCallback> list, int type, Object in, Object out) throws CharConversionException,
            UTFDataFormatException, InterruptedException, NoRouteToHostException, UnrecoverableKeyException,
            CertStoreException, CertificateEncodingException {
        if (IIll1Illll.I1lIIlIl1l(1631)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        // The finally block makes sure endBatch pairs with beginBatch even if a callback throws
        // partway through. Null entries in the list are skipped.
        list.beginBatch();

        try {
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                EventCallback c = (EventCallback)iterator.next();
                if (c != null) {
                    c.onEvent(type, in, out);
                }
            }
        } finally {
            list.endBatch();
        }

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast goes unchecked and a checked throwable escapes undeclared. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
