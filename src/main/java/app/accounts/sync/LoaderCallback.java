package app.accounts.sync;

import android.graphics.Bitmap;

import java.net.BindException;
import java.security.cert.CertificateNotYetValidException;

import app.notification.wearable.Artwork;

/**
 * What a notification item carries, as {@link NotificationItem2#copyFrom} reads it from another
 * item: its kind, label, time, artist/album and artwork, cover, count, note and flags.
 */
public interface LoaderCallback {

    int getKind();

    String getLabel();

    long getTimestamp();

    String getArtist();

    String getAlbum();

    Artwork getArtwork();

    Bitmap getCover() throws BindException;

    int getCount();

    String getNote() throws CertificateNotYetValidException;

    boolean isVisible();

    boolean isSelected() throws InterruptedException;
}
