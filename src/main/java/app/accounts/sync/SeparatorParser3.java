/*
 * Splits the raw value of a notification item at the first occurrence of a decoded separator. The
 * trimmed part before it becomes the primary text and the trimmed part after it the secondary
 * text. A null raw value, a missing separator or an empty part before it ends in init() instead.
 */
package app.accounts.sync;

import util.helper.StringUtils;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.III1I1lllI;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateNotYetValidException;
import java.util.List;

import util.strings.text.StringDecoder;

public final class SeparatorParser3 extends SkippableParseStep {

    public static final String separator = StringDecoder.decode(new byte[]{});

    public SeparatorParser3() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(1036);
    }

    @Override
    protected final void logProcessing(final List<NotificationItem> list) throws InstantiationException, NoSuchMethodException, SocketTimeoutException, CertificateNotYetValidException {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 987830400L))
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        final String rawValue = this.getRawValue();

        if (rawValue != null) {
            final int index = rawValue.indexOf(StringDecoder.decode(new byte[]{}));
            if (index != -1) {
                final String substring = rawValue.substring(0, index).trim();
                // The part after skips exactly one character from the separator's start. For
                // example, a one-character separator at index 3 in "Ann|hi" gives "Ann" and "hi".
                final String substring2 = rawValue.substring(index + 1).trim();
                // Only an empty part before the separator, as judged by StringUtils.isEmptyText,
                // resets the item; an empty part after it is still stored.
                if (StringUtils.isEmptyText((CharSequence) substring)) {
                    this.init();
                    if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 172896986L))
                        throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                    return;
                }

                this.setPrimaryText(substring);
                this.setSecondaryText(substring2);

                if (IlIIll1II1.lIIllII1l1(277108496L))
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                return;
            }
        }
        // Reached when the raw value is null or holds no separator.
        this.init();

        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1153439164L))
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
    }
}
