/*
 * Turns the text of a parsed notification into list entries, either keeping this object as one
 * item or adding one RecursiveEntryResolver per paragraph or per inbox line. setActions picks one
 * of three branches from a feature flag read at construction and from a test of the lowercased
 * text against a decoded constant. addEntries does the per-line splitting. Each new entry is made
 * with copyFrom on this object before any texts of its own are set, and it is then appended to the
 * caller's list.
 */
package app.accounts.sync;

import app.notification.wearable.FeatureFlags;
import app.notification.wearable.NotificationIds;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.CharConversionException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public final class AppInfo2 extends GuardedParser {

    /**
     * Read once, when the instance is built, so a later change of the flag does not affect a
     * parser that already exists.
     */
    private final boolean enabled2 = FeatureFlags.getInstance().isEnabled(StringDecoder.decode(new byte[]{}));
    public static final String emptyMarker = StringDecoder.decode(new byte[]{});

    public AppInfo2() throws SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(1031);
    }

    @Override
    protected final void setActions(final List<NotificationItem> items) throws CharConversionException, SyncFailedException, InterruptedException, NoSuchMethodException, BindException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, BrokenBarrierException, TimeoutException {
        if (Illl1llIIl.I1lIIlIl1l(7394))
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        // Both of the first two branches need the flag and differ only in the text test, so the
        // final else runs exactly when the flag is off.
        if (this.enabled2 && !getText().toLowerCase().equals(StringDecoder.decode(new byte[]{}))) {
            // With an inactive parser this object stays a single enabled item with both texts
            // cleared, and no entries are added.
            if (!this.getParser().isActive()) {
                this.setEnabled(true);
                this.setPrimaryText(null);
                this.setSecondaryText(null);
                return;
            }
            // one entry per paragraph of the raw text
            final String[] text = this.getRawValue().split("\n\n");
            // The secondary text of this object is overwritten on every pass before the copy. Raw
            // text without a blank line gives a one-element array, so the loop still runs once
            // with the whole text.
            for (int i = 0; i < text.length; ++i) {
                this.setSecondaryText(text[i]);
                final RecursiveEntryResolver entry = new RecursiveEntryResolver();
                entry.copyFrom((ItemSource) this);
                items.add(entry);
            }
        } else if (this.enabled2 && getText().toLowerCase().equals(StringDecoder.decode(new byte[]{}))) {
            // With the flag on and the text matching, entries are added only while the parser is
            // inactive; otherwise the method does nothing.
            if (!this.getParser().isActive()) {
                this.addEntries(NotificationIds.getInboxLines(this.getParser().getSource()), items, 1);
                return;
            }
        } else {
            final List<String> actions = this.getActions();
            final List<String> values = this.getExtras();
            // Equal counts only enable this item, more extras than actions expand the inbox lines
            // from index 0, and fewer extras clear both texts and enable the item.
            if (values.size() >= actions.size()) {
                if (values.size() == actions.size()) {
                    this.setEnabled(true);
                    return;
                }

                this.addEntries(NotificationIds.getInboxLines(this.getParser().getSource()), items, 0);
                return;
            }
            this.setPrimaryText(null);
            this.setSecondaryText(null);
            this.setEnabled(true);
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10810))
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    // adds one entry per line, from the last line down to the line at index start
    private void addEntries(final List<String> lines, final List<NotificationItem> items, final int start) throws CharConversionException, SyncFailedException, InterruptedException, NoSuchMethodException, BindException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, BrokenBarrierException, TimeoutException {
        // Walks backwards, so the list receives the last line first; when start is not below the
        // list size, no entry is added.
        for (int i = lines.size() - 1; i >= start; --i) {
            final RecursiveEntryResolver entry = new RecursiveEntryResolver();
            entry.copyFrom((ItemSource) this);
            final String s = lines.get(i);
            // A line with the decoded separator is split into head (before it) and tail (from two
            // characters after its start).
            final int indexOf = s.indexOf(StringDecoder.decode(new byte[]{}));
            if (indexOf != -1) {
                final String tail = s.substring(indexOf + 2);
                final String head = s.substring(0, indexOf);
                // This search runs over the whole line, not just head. Only a match lying more
                // than three characters before the end of head moves the rest of head, from three
                // characters after the match, into the primary text. The secondary text is then
                // the part of head before the match, a decoded string and tail.
                final int index = s.indexOf(StringDecoder.decode(new byte[]{}));
                if (index != -1 && index < head.length() - 3) {
                    entry.setPrimaryText(head.substring(index + 3));
                    entry.setSecondaryText(head.substring(0, index) + StringDecoder.decode(new byte[]{}) + tail);
                    entry.setEnabled(true);
                } else {
                    entry.setPrimaryText(head);
                    entry.setSecondaryText(tail);
                    entry.setEnabled(true);
                }
            } else {
                // The whole line becomes the secondary text, and init() is called on this object,
                // not on the entry.
                entry.setSecondaryText(s);
                this.init();
                entry.setEnabled(true);
            }
            items.add(entry);
        }

        if (lII1ll1lIl.IlIll1III1(162048174L))
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected final boolean accepts(final NotificationItem2 notificationItem2) {
        if (III1llI11I.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        // Acceptance is decided entirely by register, with both of its flags set to true.
        return this.register(notificationItem2, true, true);
    }

    @Override
    public final int hashCode() {
        int a = this.computeHash(true);

        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10756)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            a = 0;
        }

        return a;
    }
}
