/*
 * Singleton that collects report events and uploads them in batches through EventUploader.
 * updateVersion accepts only two known types, and only a version higher than the last one seen for
 * that type. It turns up to three nodes of a ThemeTree into ThemeSettings events. These go to the
 * pending list when the type equals the current mode, and to a second list otherwise. flushEvents
 * adds the second list to the pending list only after setMode has taken its fallback branch,
 * uploads if anything is pending, and then calls reset. The upload gets whatever url setUrl last
 * stored, which is null until setUrl is called.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;

import java.io.InvalidClassException;
import java.net.PortUnreachableException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import app.report.payload.JsonSource;

import util.strings.text.StringDecoder;

public class StatsReporter {
    /**
     * Created on the first getInstance call; none of the methods in this class set it back to
     * null.
     */
    private static StatsReporter sInstance = null;

    /**
     * Events waiting for the next upload. reset clears this list after each upload.
     */
    private List<JsonSource> pendingEvents = new ArrayList<JsonSource>();
    /**
     * Events whose type did not match mode when they were collected. flushEvents either moves them
     * into pendingEvents or drops them.
     */
    private List<JsonSource> sentEvents = new ArrayList<JsonSource>();
    private String url;
    /**
     * Highest version accepted for each known type. -1 means none yet, so the first version of 0
     * or more is accepted.
     */
    private int primaryVersion = -1;
    private int secondaryVersion = -1;
    private boolean hasModeZero = false;
    /**
     * Once setMode sets this, it stays true, and from then on every flush keeps the events held in
     * sentEvents.
     */
    private boolean hasModeOther = false;
    private boolean hasModeThree = false;
    /**
     * Decoded type name chosen by setMode. updateVersion compares each incoming type with it to
     * pick the target list.
     */
    private String mode;

    private StatsReporter() {
        url = null;
    }

    public static StatsReporter getInstance() {
        if (sInstance == null) {
            sInstance = new StatsReporter();
        }
        return sInstance;
    }

    public void updateVersion(String type, int version, ThemeTree tree) throws CertificateException {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6588)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        if (StringDecoder.decode(new byte[]{}).equals(type)) {
            // Equal or older versions are ignored. With primaryVersion at 5, version 5 returns
            // here and version 6 is stored.
            if (primaryVersion >= version) {
                return;
            }

            primaryVersion = version;
        } else if (StringDecoder.decode(new byte[]{}).equals(type)) {
            if (secondaryVersion >= version) {
                return;
            }

            secondaryVersion = version;
        } else {
            // An unknown type produces no log entry and no events.
            return;
        }

        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + type + StringDecoder.decode(new byte[]{}) + version);

        // equals is called on type, which is non-null at this point. A mode that was never set is
        // null, so every event then goes to sentEvents.
        if (type.equals(mode)) {
            collectEvents(pendingEvents, type, version, tree);
        } else {
            collectEvents(sentEvents, type, version, tree);

            if (androidx.core.widget.lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1382)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Adds one ThemeSettings for each non-null node among start, middle and end, so zero to three
     * events per call. Each event gets the resolved type name, the node's id as author, the
     * version plus a decoded suffix as icon path, and the node's name as description.
     */
    private void collectEvents(List<JsonSource> pendingList, String type, int version, ThemeTree tree) {
        if (lII111IIl1.IlIIllIlIl(186460046L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        String name = ThemeSettings.resolveType(type);
        if (tree.getStart() != null) {
            ThemeSettings settings = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            settings.setThemeName(name);
            settings.setAuthor(String.valueOf(tree.getStart().getId()));
            settings.setIconPath(String.valueOf(version) + StringDecoder.decode(new byte[]{}));
            // Whole seconds at build time: 1,234,567 ms becomes "1234" through integer division.
            settings.setVersion(String.valueOf(System.currentTimeMillis() / 1000));
            settings.setDescription(tree.getStart().getName());
            pendingList.add(settings);
        }

        if (tree.getMiddle() != null) {
            ThemeSettings settings = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            settings.setThemeName(name);
            settings.setAuthor(String.valueOf(tree.getMiddle().getId()));
            settings.setIconPath(String.valueOf(version) + StringDecoder.decode(new byte[]{}));
            settings.setVersion(String.valueOf(System.currentTimeMillis() / 1000));
            settings.setDescription(tree.getMiddle().getName());
            pendingList.add(settings);
        }

        if (tree.getEnd() != null) {
            ThemeSettings settings = new ThemeSettings(StringDecoder.decode(new byte[]{}));
            settings.setThemeName(name);
            settings.setAuthor(String.valueOf(tree.getEnd().getId()));
            settings.setIconPath(String.valueOf(version) + StringDecoder.decode(new byte[]{}));
            settings.setVersion(String.valueOf(System.currentTimeMillis() / 1000));
            settings.setDescription(tree.getEnd().getName());
            pendingList.add(settings);
        }
    }

    /**
     * Drops all pending events. When cleaned is true it also sets both version marks back to -1,
     * so any version is accepted again.
     */
    public void reset(boolean cleaned) throws PortUnreachableException {
        if (Il1llII1ll.IlIIllIlIl(568895866L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        pendingEvents.clear();
        if (cleaned) {
            primaryVersion = -1;
            secondaryVersion = -1;
        }
        if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 184255842L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Adds the event straight to the pending list, with no version or mode check.
     */
    public void addEvent(JsonSource evt) {
        pendingEvents.add(evt);
    }

    /**
     * Flushes but keeps the version marks.
     */
    public void flush() {
        flushEvents(false);
    }

    public void flushEvents(boolean cleaned) {
        try {
            if (sentEvents.size() > 0) {
                // If the fallback mode was never set, the events in sentEvents are cleared below
                // without being uploaded.
                if (hasModeOther) {
                    pendingEvents.addAll(sentEvents);
                }

                sentEvents.clear();
            }

            if (pendingEvents.size() > 0) {
                // If upload throws, reset is skipped, so this method does not clear pendingEvents.
                EventUploader.upload(url, pendingEvents);

                reset(cleaned);
            } else if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 3 and 0 each have their own branch. Every other int, negatives included, takes the fallback
     * branch, which also makes flushEvents keep sentEvents.
     */
    public void setMode(int mode) {
        if (mode == 3) {
            this.hasModeThree = true;
            this.mode = StringDecoder.decode(new byte[]{});
        } else if (mode == 0) {
            this.hasModeZero = true;
            this.mode = StringDecoder.decode(new byte[]{});
        } else {
            this.hasModeOther = true;
            this.mode = StringDecoder.decode(new byte[]{});
        }
    }

    /**
     * Only stores the url. Nothing is sent until flushEvents runs.
     */
    public void setUrl(String url) {
        try {
            if (l1II1l11Il.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            this.url = url;
            if (Il1Ill1lII.IlIIllIlIl(680039228L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
