/*
 * Reads a two-column line from the extra lines of a notification item into its primary and
 * secondary text. parseTable splits the third extra line at its first double space into header and
 * data, and can expand a shortened header from the raw value. dispatchList sets the enabled state
 * only from the count and whether any extras exist. Every failed parse clears both texts and
 * disables the item.
 */
package app.accounts.sync;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Il1Ill1lII;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import time.temporal.internal.IIIIl1lll1;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public final class TableParser extends ImageResolverBase {

    public static final String headerMarker = StringDecoder.decode(new byte[]{});

    public TableParser() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(1016);
    }

    @Override
    protected final void parseTable(final List<NotificationItem> list) throws ClassNotFoundException, NoSuchMethodException, BrokenBarrierException {
        if (Il1Ill1lII.III11I1II1(2975))
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        final List<String> partitionedTokens = this.getExtras();

        // No extras means there is nothing to parse, so the item is enabled and its texts are left
        // as they are.
        if (partitionedTokens.size() == 0) {
            this.setEnabled(true);
            return;
        }

        if (partitionedTokens.size() < 3) {
            this.setSecondaryText(null);
            this.setPrimaryText(null);
            this.setEnabled(false);
            return;
        }

        // Index 2 is taken, so the first two extras are ignored; the size check above guarantees
        // the line exists.
        final String headerLine = partitionedTokens.get(2);

        // For example, "Total  42" splits at index 5 into header "Total" and data "42"; single
        // spaces inside either part are kept.
        final int splitIndex = headerLine.indexOf("  ");
        if (splitIndex == -1) {
            this.setSecondaryText(null);
            this.setPrimaryText(null);
            this.setEnabled(false);
            return;
        }
        String headerPart = headerLine.substring(0, splitIndex).trim();
        final String dataPart = headerLine.substring(splitIndex + 2).trim();

        if (headerPart.length() == 0) {
            this.setSecondaryText(null);
            this.setPrimaryText(null);
            this.setEnabled(false);
            return;
        }

        // a shortened header is replaced by the full part of the raw text that starts with it
        if (headerPart.endsWith(StringDecoder.decode(new byte[]{}))) {

            final String texty = this.getRawValue();

            final String[] textSplits = texty.split(StringDecoder.decode(new byte[]{}));

            if (textSplits.length > 0) {
                for (int i = 0; i < textSplits.length; ++i) {
                    final String text = textSplits[i];
                    // The last three characters of the header are dropped before matching, and the
                    // first raw piece starting with the rest replaces the whole header. For
                    // example, a ten-character header is matched by its first seven characters.
                    final String filtered = headerPart.substring(0, headerPart.length() - 3);
                    if (text.startsWith(filtered)) {
                        headerPart = text;
                        break;
                    }
                }
            }
        }

        this.setPrimaryText(headerPart);
        this.setSecondaryText(dataPart);
        this.setEnabled(true);
    }

    @Override
    protected void dispatchList(final List<NotificationItem> list) throws NoSuchMethodException, DigestException, BrokenBarrierException {
        final List<String> extras = this.getExtras();

        // A count of zero enables the item and clears its texts. Otherwise any extras disable it
        // and clear the texts, while no extras enable it with its texts kept.
        if (this.getCount() == 0) {
            this.setPrimaryText(null);
            this.setSecondaryText(null);
            this.setEnabled(true);

            if (Illl1llIIl.I1lIIlIl1l(7641))
                throw new DigestException(StringDecoder.decode(new byte[]{}));
        } else {
            if (extras.size() != 0) {
                this.setPrimaryText(null);
                this.setSecondaryText(null);
                this.setEnabled(false);
                return;
            }
            this.setEnabled(true);

            if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1649))
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }
}
