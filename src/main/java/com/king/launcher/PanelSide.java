package com.king.launcher;

import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;

/**
 * A side panel slid in over the desktop by the {@link SwipeGestureHandler}: told as it starts to
 * open, as it moves, when it has opened and when it has closed.
 */
public interface PanelSide {

    /** The panel starts to slide ({@code shown}: it is the one coming in). */
    void onPanelOpening(boolean shown) throws NoSuchProviderException;

    /** The panel moved to {@code offset} pixels from its place. */
    void onPanelScrolled(boolean shown, int offset);

    /** The slide has settled with the panel open. */
    void onPanelOpened(boolean shown) throws CertPathValidatorException;

    /** The slide has settled with the panel closed. */
    void onPanelClosed(boolean shown, boolean animate) throws UnsupportedEncodingException, BindException,
            KeyStoreException, NoSuchAlgorithmException, CertPathValidatorException;
}
