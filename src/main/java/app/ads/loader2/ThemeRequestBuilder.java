/*
 * Collects JSON payloads for one channel and sends them in batches through MessageSender. update
 * adds up to three ThemeSettings entries from a ThemeTree, but only for a version newer than the
 * last one accepted; addItem appends any JsonSource. send passes the label and the pending list to
 * MessageSender.sendMessages and then clears the list. It can also reset the version, so the next
 * update is accepted whatever its number.
 */
package app.ads.loader2;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.CharConversionException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.report.payload.JsonSource;

import util.strings.text.StringDecoder;

/**
 * 主题请求构建
 */
public class ThemeRequestBuilder {

    /**
     * Shared by update, addItem and send; it is emptied only through clearItems.
     */
    private List<JsonSource> pendingItems = new ArrayList<JsonSource>();
    /**
     * Starts at -1, so the first update with any version of 0 or more is accepted.
     */
    private int version = -1;
    private String channel;
    /**
     * Null until setLabel is called; passed unchanged to sendMessages.
     */
    private String label = null;

    public ThemeRequestBuilder(String channel) {
        this.channel = channel;
    }

    public void update(int version, ThemeTree tree) throws InvalidKeyException {
        // Equal or older versions are dropped: after version 5, update(5, t) and update(4, t) add
        // nothing, while update(6, t) adds entries.
        if (this.version < version) {
            this.version = version;

            appendEntries(pendingItems, version, tree);
        }
    }

    /**
     * Each of the start, middle and end nodes that is non-null becomes one ThemeSettings, added in
     * that order, so a call adds 0 to 3 items.
     */
    private void appendEntries(List<JsonSource> list, int version, ThemeTree tree) throws InvalidKeyException {

        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }

        String topic = channel;
        String userName;
        String version2;
        String lastUpdateDate;
        String description;

        if (tree.getStart() != null) {
            userName = String.valueOf(tree.getStart().getId());
            version2 = String.valueOf(version) + StringDecoder.decode(new byte[]{});
            // Seconds since the epoch, using integer division; for example 12345 ms becomes "12".
            lastUpdateDate = String.valueOf(System.currentTimeMillis() / 1000);
            description = tree.getStart().getDescription();

            ThemeSettings item = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            // The setters do not match the locals: the id goes to author, the version string to
            // iconPath and the timestamp to version.
            item.setThemeName(topic);
            item.setAuthor(userName);
            item.setIconPath(version2);
            item.setVersion(lastUpdateDate);
            item.setDescription(description);
            list.add(item);
        }

        if (tree.getMiddle() != null) {
            userName = String.valueOf(tree.getMiddle().getId());
            version2 = String.valueOf(version) + StringDecoder.decode(new byte[]{});
            lastUpdateDate = String.valueOf(System.currentTimeMillis() / 1000);
            description = tree.getMiddle().getDescription();

            ThemeSettings item = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            item.setThemeName(topic);
            item.setAuthor(userName);
            item.setIconPath(version2);
            item.setVersion(lastUpdateDate);
            item.setDescription(description);
            list.add(item);
        }

        if (tree.getEnd() != null) {
            userName = String.valueOf(tree.getEnd().getId());
            version2 = String.valueOf(version) + StringDecoder.decode(new byte[]{});
            lastUpdateDate = String.valueOf(System.currentTimeMillis() / 1000);
            description = tree.getEnd().getDescription();

            ThemeSettings item = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            item.setThemeName(topic);
            item.setAuthor(userName);
            item.setIconPath(version2);
            item.setVersion(lastUpdateDate);
            item.setDescription(description);
            list.add(item);
        }

        if (lI1l1lIlIl.l1111ll1lI(3128)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * resetAll true also puts version back to -1; false keeps it, so older versions are still
     * rejected.
     */
    public void clearItems(boolean resetAll) throws CharConversionException {
        if (lI1l1lIIIl.IlIIllIlIl(9852)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }

        pendingItems.clear();
        if (resetAll) {
            version = -1;
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public ThemeRequestBuilder addItem(JsonSource jsonSource) {
        try {
            if (l1IIlII11I.Il1llIlI1l(201683453L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            pendingItems.add(jsonSource);
            return this;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends without resetting the version.
     */
    public void flush() {
        send(false);
        if (IIIIlIll1l.I1lIIlIl1l(918)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sends the pending JSONs.
     */
    public void send(boolean resetUserData) {
        try {
            // An empty list sends nothing and leaves version as it is.
            if (pendingItems.size() <= 0) {
                if (I11I1I1lI1.IlIll1III1(198949689L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // The same list object is passed and is cleared right after this call returns.
            MessageSender.sendMessages(label, pendingItems);

            // Reached only when sendMessages returns normally; if it throws, the items stay
            // pending.
            clearItems(resetUserData);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setLabel(String s) throws SocketTimeoutException {
        if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 1125432334L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        // Used as the label on every later send until it is changed.
        label = s;
        if (androidx.arch.core.internal.lI1l1lIlIl.l1lllII1I1(160322374L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
