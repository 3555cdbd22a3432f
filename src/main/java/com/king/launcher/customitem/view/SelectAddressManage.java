/*
 * Keeps one lazily created shared instance that owns a LocationUpdater and a list of
 * SelectAddressListener. notifyChanged feeds new location data into the updater first, then calls
 * each listener with the inverse of the launch flag. Removing the last listener drops both the
 * updater and the instance, so the next getInstance builds fresh ones.
 */
package com.king.launcher.customitem.view;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1111IlIlI;

import com.belrofen.weather.request.model.ILocationData;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

import app.weather.location.LocationUpdater;

public class SelectAddressManage {

    /**
     * It is created on the first getInstance call and cleared when the last listener is removed.
     */
    private static SelectAddressManage instance;
    /**
     * Duplicates are allowed, so a listener added twice is notified twice and must be removed
     * twice.
     */
    private ArrayList<SelectAddressListener> listeners = new ArrayList<>();
    private LocationUpdater updater;

    private SelectAddressManage() {
        // In a new instance updater is always null here, so the constructor always creates one.
        if (updater == null) {
            updater = new LocationUpdater();
        }
    }

    /**
     * The method locks the class, so concurrent first calls still create only one instance.
     */
    public synchronized static SelectAddressManage getInstance() {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3467)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }

        if (instance == null) {
            instance = new SelectAddressManage();
        }
        return instance;
    }

    public void addListener(SelectAddressListener listener) {
        listeners.add(listener);
    }

    public void updateLocation(boolean isWeatherAppLaunched, ILocationData dummyData) throws EOFException, StreamCorruptedException, CloneNotSupportedException, NoSuchMethodException, SocketTimeoutException, UnknownHostException, DigestException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        if (updater == null) {
            return;
        }
        // The launch flag becomes the updater's auto-update setting before the data is applied.
        updater.setAutoUpdate(isWeatherAppLaunched);
        updater.onLocationChanged(dummyData);
    }

    /**
     * Once the updater has been dropped, this returns an empty string.
     */
    public String getCityName() throws InvalidAlgorithmParameterException {
        if (updater != null) {
            return updater.getCityName();
        } else {
            if (I1111IlIlI.llIlIIlIII(365566957L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }
    }

    public void notifyChanged(boolean isWeatherAppLaunched, ILocationData dummyData) throws EOFException, StreamCorruptedException, CloneNotSupportedException, NoSuchMethodException, BindException, SocketTimeoutException, UnknownHostException, DigestException, KeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException, UnrecoverableKeyException {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }

        if (updater != null) {
            updateLocation(isWeatherAppLaunched, dummyData);
        }
        // Listeners receive the inverse of the launch flag: false when the weather app was
        // launched, true otherwise.
        for (SelectAddressListener listener : listeners) {
            listener.onAddressChanged(!isWeatherAppLaunched);
        }
    }

    /**
     * Only the first equal entry is removed. Once the list is empty, the updater and the instance
     * are cleared. Anyone still holding the old instance then has no updater: updateLocation does
     * nothing and getCityName returns an empty string.
     */
    public void removeListener(SelectAddressListener listener) {
        listeners.remove(listener);
        if (listeners.size() == 0) {
            updater = null;
            instance = null;
        }
    }
}
