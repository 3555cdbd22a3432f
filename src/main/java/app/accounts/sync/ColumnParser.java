/*
 * Fills the primary and secondary text of a notification item from its raw value and extra lines,
 * in one of two modes chosen by the static useBatchMode flag. Batch mode only clears or
 * re-initialises the item, based on its count and parser state. Otherwise, with at least five
 * extras, it searches the raw value for a tag and can replace the texts with a matching extra
 * line. knownKeys is filled once in the static initializer and cannot be modified afterwards.
 */
package app.accounts.sync;

import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public final class ColumnParser extends SkippableParseStep {

    public static final Set<String> knownKeys;

    static {
        final Set<String> keys = new HashSet<>();
        keys.add(StringDecoder.decode(new byte[]{}));
        keys.add(StringDecoder.decode(new byte[]{}));
        keys.add(StringDecoder.decode(new byte[]{}));
        knownKeys = Collections.unmodifiableSet(keys);
    }

    public ColumnParser() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(1011);
    }
    @Override
    protected final void logProcessing(final List<NotificationItem> list) throws CloneNotSupportedException, NoSuchMethodException, BrokenBarrierException {

        if (ColumnParser.useBatchMode) {
            // A positive count with an inactive parser leaves the item enabled but with no texts.
            // A negative count re-initialises it, and a count of zero changes nothing here.
            if (this.getCount() > 0 && !this.getParser().isActive()) {
                this.setPrimaryText(null);
                this.setSecondaryText(null);
                this.setEnabled(true);
            }

            if (this.getCount() < 0) {
                this.init();
            }
            if (lI1l1lIlIl.II1l11lII1(97))
                throw new InternalError(StringDecoder.decode(new byte[]{}));
        } else {
            final List<String> extras = this.getExtras();

            // With fewer than five extras the tag search is skipped, and only the reset test on
            // the text runs.
            if (extras.size() >= 5) {

                String primaryRawText = this.getText();
                String finalString = this.getRawValue();

                // the text after the first tag found names the extra line that holds the real value
                final String[] tags = {StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})};
                for (int i = 0; i < tags.length; ++i) {
                    final String tag = tags[i];
                    final int index = finalString.indexOf(tag);
                    // A tag found within the last two characters of the raw value is ignored, and
                    // the next tag is tried.
                    if (index != -1 && index < finalString.length() - 2) {
                        final String prefix = finalString.substring(index + tag.length());
                        for (int j = 1; j < extras.size(); ++j) {
                            final String joinedText = extras.get(j);
                            if (joinedText.startsWith(prefix) && joinedText.length() - prefix.length() >= 1) {
                                finalString = joinedText.substring(prefix.length() + 1);
                                primaryRawText = prefix;
                                break;
                            }
                        }
                        // Only the first usable tag is tried, whether or not an extra line matched
                        // it.
                        break;
                    }
                }
                this.setPrimaryText(primaryRawText);
                this.setSecondaryText(finalString);

                if (StringDecoder.decode(new byte[]{}).equals(this.getText().toLowerCase().trim())) {
                    this.init();
                }
            } else {

                if (StringDecoder.decode(new byte[]{}).equals(this.getText().toLowerCase().trim())) {
                    this.init();
                }

                if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3143))
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }

        }
    }
}
