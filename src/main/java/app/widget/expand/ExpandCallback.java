/*
 * Declares the events an expandable list reports to its listener, from a reset of the whole list
 * down to changes of single items and removals of several positions at once.
 * AbstractExpandListener implements every method, so a listener can extend it and override only
 * some.
 */
package app.widget.expand;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;

/**
 * Callbacks for actions on the list.
 */
public interface ExpandCallback {
    void onStateReset();

    void onPositionChanged(int position) throws CertPathValidatorException, CertificateParsingException;

    void onOffsetChanged(int itemSize, float paddingHeight);

    void onItemToggled(int position, boolean open);

    void onItemCollapsed(int position);

    void onItemStateChanged(int position, boolean open);

    /**
     * Any of these checked exceptions may be thrown, so every caller must catch or declare all of
     * them.
     */
    void onItemsRemoved(boolean toggle, int[] positions) throws FileNotFoundException, NoSuchMethodException, PortUnreachableException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateParsingException;}
