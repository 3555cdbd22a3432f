/*
 * Splits a parsed notification value at a decoded separator into primary and secondary text, and
 * enables the item only when that split succeeds. If the item is enabled and not skipped, it
 * passes the text to ContactPhotoParser for a photo and a string. That string, or failing it the
 * text itself when it matches a decoded pattern, is stored in title2. Any photo found is set as
 * the cover. The skipped flag is only ever set here, never cleared.
 */
package app.accounts.sync;

import util.helper.StringUtils;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public final class TitleParser extends NotificationItem {

    public static final String label6 = StringDecoder.decode(new byte[]{});
    private boolean skipped;
    private String title2;

    public TitleParser() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(2);
        this.skipped = false;
        this.title2 = null;
    }

    @Override
    protected final void logProcessing(final List<NotificationItem> list) throws InstantiationException, NoSuchMethodException, KeyStoreException, CertificateNotYetValidException, BrokenBarrierException, TimeoutException {
        if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 175708460L))
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        else {
            if (!this.verbose && this.getExtras().size() == 0)
                this.skipped = true;

            final String s = this.getParsedValue();
            boolean enabled = false;
            if (!StringUtils.isEmptyText((CharSequence) s)) {
                final int index = s.indexOf(StringDecoder.decode(new byte[]{}));
                // A separator at index 0 would leave an empty primary part, so it counts as no
                // split. The secondary text starts two characters after the separator's start.
                if (index != -1 && index != 0) {
                    enabled = true;
                    this.setPrimaryText(s.substring(0, index));
                    this.setSecondaryText(s.substring(index + 2));
                }
            }
            this.setEnabled(enabled);

            if (this.skipped || !enabled) return;
            final StringBuilder duration = new StringBuilder();
            // The StringBuilder is given to loadContactPhoto and read afterwards, so any text the
            // call appends takes precedence for title2.
            final Bitmap loadContactPhoto = ContactPhotoParser.loadContactPhoto(this.getText(), duration);
            final String string = duration.toString();

            if (!StringUtils.isEmptyText((CharSequence) string))
                this.title2 = string;
            else {
                String text = this.getText();

                // A leading one-character prefix is stripped and all matches of a decoded pattern
                // are removed only for the test; title2 gets the unmodified getText().
                if (text.startsWith(StringDecoder.decode(new byte[]{}))) text = text.substring(1);

                text = text.replaceAll(StringDecoder.decode(new byte[]{}), "");

                if (text.matches(StringDecoder.decode(new byte[]{}))) {
                    this.title2 = this.getText();
                }
            }

            // A null photo leaves the cover unchanged.
            if (loadContactPhoto != null)
                this.setCover(loadContactPhoto);
        }
    }

    @Override
    protected final void dispatchList(final List<NotificationItem> list) throws InterruptedException {
        if (lIll11Illl.lIIllII1l1(323590226L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }

        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }
}
