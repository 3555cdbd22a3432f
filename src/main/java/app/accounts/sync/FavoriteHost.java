/*
 * Turns a parsed notification's extras into FavoriteHost items that carry a uri key and a value
 * key, and adds them to the caller's notification list. setActions picks setExtras or
 * loadLegacyFlow from a flag read in the constructor. Both compare this round's extras with the
 * previous round held in static fields, copy this item once per selected entry, and record the
 * intent's data Uri under the primary text in uriCache. shouldSkip holds a class-wide lock and
 * routes on title and body text to group-key loaders, which merge the current extras with a stored
 * per-group snapshot and clone this item once per result. Because that state is static, every
 * instance's rounds affect the next.
 */
package app.accounts.sync;

import app.log2.AppLog;

import util.helper.StringUtils;

import app.notification.wearable.IntentHolder;
import app.notification.wearable.FeatureFlags;
import app.notification.wearable.ListUtils;
import app.notification.wearable.WearableActionCache;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.FlagGateN;
import androidx.appcompat.app.FlagGateM;
import androidx.arch.core.internal.FlagGateC;
import androidx.collection.util.core.FlagGateL;
import androidx.collection.util.core.FlagGateD;
import androidx.collection.util.core.FlagGateE;
import androidx.constraintlayout.widget.FlagGateF;
import androidx.constraintlayout.widget.FlagGateG;
import androidx.constraintlayout.widget.FlagGateH;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.core.widget.FlagGateA;
import androidx.core.widget.FlagGateK;
import androidx.core.widget.FlagGateJ;
import androidx.core.widget.FlagGateI;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import java.io.CharConversionException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.FlagGateB;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Builds one item per extras entry; the flag read at construction picks
 * the new or the legacy flow.
 */
public final class FavoriteHost extends GuardedParser {
    /**
     * Joins and splits the two halves of a key string; setExtras skips two characters past where
     * it starts, while buildEntries skips SEPARATOR.length().
     */
    public static final String SEPARATOR =
            StringDecoder.decode(new byte[] {});
    public static final String PRIMARY_MARKER =
            StringDecoder.decode(new byte[] {});

    /**
     * Extras list from the last round that reached the header-plus-entries branch; null until
     * then, which turns the diff off for the first such round.
     */
    private static List<String> previousEntries = null;
    /**
     * Negation of that previous round's isNewEntries; together with previousEntries it decides
     * whether the next round is diffed.
     */
    private static boolean previousNotEquals = true;
    /**
     * Marks where a key prefix begins inside a string; setExtras and loadLegacyFlow skip three
     * characters past its start.
     */
    private static final String PREFIX_MARKER =
            StringDecoder.decode(new byte[] {});
    /**
     * Maps the primary text (cut past PREFIX_MARKER when present) to the data Uri of the parser's
     * intent; later rounds with the same text overwrite the entry.
     */
    private static final Map<String, Uri> uriCache = new HashMap<>();
    /**
     * Entry list from the last history-based load; it is merged with the next list before clones
     * are built, then replaced by that list alone.
     */
    private static List<String> seenEntries = new ArrayList<>();

    /**
     * Set by the loaders when they decide this item should stop; only ever set to true in this
     * class.
     */
    private boolean stopped;
    /**
     * True only on copies made by spawnClones and buildEntries; it switches isSameAs and hashCode
     * to the base-class rules.
     */
    private boolean isCloned;

    /**
     * Latches to true once the parser reports ready and is never reset here, so later rounds skip
     * the fallback that builds keys from the primary and secondary text.
     */
    private boolean sessionActive = false;
    /**
     * Set only when setExtras falls back to init() because no session was active yet.
     */
    private boolean forceLogin = false;
    /**
     * Fixed per instance; the copies that setExtras and loadLegacyFlow make with new
     * FavoriteHost() read the flag again.
     */
    private final boolean useNewFlow;

    public FavoriteHost() throws java.io.SyncFailedException, SocketTimeoutException, GeneralSecurityException {
        super(1002);
        useNewFlow = FeatureFlags.get().isEnabled(
                StringDecoder.decode(
                        new byte[] {}));
    }

    /**
     * Last extras snapshot stored per bundle group key.
     */
    private static Map<String, List<String>> cachedListsByKey = new ConcurrentHashMap<>();

    /**
     * Each item produced is appended to notifications. In both flows this instance either joins
     * the list itself or only has its own keys and enabled state set.
     */
    @Override
    protected final void setActions(List<NotificationItem> notifications) throws CharConversionException, SyncFailedException, IllegalAccessException, InstantiationException, InterruptedException, NoSuchMethodException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, BrokenBarrierException, TimeoutException {
        if (useNewFlow) {
            setExtras(notifications);
        } else {
            loadLegacyFlow(notifications);
        }
        if (FlagGateA.isOpen(283212993L))
        throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[] {}));
    }

    /**
     * Returns nothing; it adds copies to notifications and sets this item's keys and enabled
     * state. It relies on the static previousEntries and previousNotEquals from the prior call.
     */
    private void setExtras(List<NotificationItem> notifications) throws CharConversionException, SyncFailedException, InstantiationException, InterruptedException, NoSuchMethodException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, BrokenBarrierException, TimeoutException {
        List<String> extras = getExtras();

        // Once the parser is ready the flag stays set for the life of this instance, even if a
        // later round finds it not ready.
        if (getParser().isReady())
            sessionActive = true;
        
        // With an active session and no extras, this item is the only result. For a 10-character
        // primary text with the marker at 6, the check 6 < 7 passes and the uri key is the one
        // character at 9.
        if (sessionActive && extras.isEmpty()) {
            String value = getPrimaryText();
            int prefixIndex = value.indexOf(PREFIX_MARKER);
            if (prefixIndex != -1 && prefixIndex < value.length() - 3) {
                String uriKey = value.substring(prefixIndex + 3);
                // The value key rejoins the text before the marker with the secondary text, using
                // SEPARATOR.
                String valueKey = value.substring(0, prefixIndex) + SEPARATOR + getSecondaryText();
                setUriKey(uriKey);
                setValueKey(valueKey);
            }
            setEnabled(true);
            notifications.add(this);
            return;
        }

        // The first three extras (four when useBatchMode is set) act as a header; only later
        // entries are diffed and become items.
        int extraStartIndex = useBatchMode ? 4 : 3;
        boolean enabled = false;
        boolean handled = true;

        if ((extras.size() >= extraStartIndex)) {
            List<String> enabledEntries = new ArrayList<>();
            // isNewEntries is true when the lower-cased primary text equals a fixed string; it
            // selects how each entry is turned into keys.
            boolean isNewEntries = getPrimaryText().toLowerCase().equals(StringDecoder.decode(new byte[] {}));

            boolean currentNotEquals = !isNewEntries;
            // Diffing is skipped only when no round has been stored or when this round is in
            // new-entries mode while the stored one was not. In that case the fallback below
            // yields just the last extra.
            if (previousEntries != null && (!isNewEntries || !previousNotEquals)) {
                enabledEntries.addAll(extras.subList(extraStartIndex, extras.size()));

                // 移除上一轮新增的实体，并将新增的实体加入到结果集中
                for (int i = extraStartIndex; i<previousEntries.size(); i++)
                    enabledEntries.remove(previousEntries.get(i));
            }

            // 每一轮至少得到一个实体。
            if (enabledEntries.size() == 0) {
                // The size check above guarantees at least three extras, so the last one always
                // exists.
                enabledEntries.add(extras.get(extras.size() - 1));
            }

            for (String extra: enabledEntries) {
                // Every entry gets a fresh instance whose state is copied from this one by
                // copyFrom.
                FavoriteHost action = new FavoriteHost();
                action.copyFrom(this);
                // Outside new-entries mode the whole entry becomes the value key, and the uri key
                // is left as copied.
                if (!isNewEntries) {
                    action.setValueKey(extra);
                    enabled = true;
                } else {
                    // In new-entries mode, text before SEPARATOR becomes the uri key and text from
                    // two characters past its start becomes the value key. An entry without
                    // SEPARATOR is still added, just without new keys.
                    int index = extra.indexOf(SEPARATOR);

                    if (index != -1) {
                        String valueKey = extra.substring(index + 2);
                        String uriKey = extra.substring(0, index);

                        // The marker is searched for in the whole entry but compared with the uri
                        // part's length, so it counts only when it lies inside the uri part with
                        // more than three characters after its start.
                        int previousIndex = extra.indexOf(PREFIX_MARKER);
                        if (previousIndex != -1 && previousIndex < uriKey.length() - 3) {
                            String uriKey2 = uriKey.substring(previousIndex + 3);
                            String valueKey2 = uriKey.substring(0, previousIndex) + SEPARATOR + valueKey;
                            action.setUriKey(uriKey2);
                            action.setValueKey(valueKey2);
                        } else {
                            action.setUriKey(uriKey);
                            action.setValueKey(valueKey);
                        }
                        enabled = true;
                    } else {
                        // enabled is overwritten on every pass, so after the loop it reflects only
                        // the last entry.
                        enabled = false;
                    }
                }
                notifications.add(action);
            }
            // Saved for the next round's diff, together with this round's mode.
            previousEntries = extras;
            previousNotEquals = currentNotEquals;
        } else if ((extras.size() != getActions().size() && (useBatchMode || extras.size() != 0)) || getPrimaryText().toLowerCase().equals(StringDecoder.decode(new byte[] {}))) {
            enabled = useBatchMode && extras.size() == 0 && StringUtils.isEmptyText(getParsedValue());
            handled = false;
        } else {

            // Before the session is active, this item stands in for the whole notification with a
            // primary-plus-secondary value key after init(). Once active, it is cleared as in the
            // branch above.
            if (!sessionActive) {
                forceLogin = true;
                init();
                setValueKey(getPrimaryText() + SEPARATOR + getSecondaryText());
                setUriKey(StringDecoder.decode(new byte[] {}));
                enabled = true;
            } else {
                enabled = useBatchMode && extras.size() == 0 && StringUtils.isEmptyText(getParsedValue());
                handled = false;
            }
        }

        // Runs for every branch, so the Uri is recorded even when no items were produced.
        String value = getPrimaryText();
        int prefixIndex = value.indexOf(PREFIX_MARKER);
        if (prefixIndex != -1 && prefixIndex < value.length() - 3)
            value = value.substring(prefixIndex + 3);
        IntentHolder intentHolder = getParser().getIntentHolder();
        if (intentHolder != null) {
            Intent intent = intentHolder.getIntent();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null)
                    uriCache.put(value, uri);
            }
        }

        // Clearing here overrides keys set earlier in this call, so unhandled rounds never leave a
        // stale key pair on this item.
        if (!handled) {
            setUriKey(null);
            setValueKey(null);
        }

        setEnabled(enabled);
    }


    /**
     * Mirrors setExtras without the session latch: the fallback always calls init() and sets keys,
     * forceLogin is never set, and enabled starts true, so that fallback leaves the item enabled.
     */
    private void loadLegacyFlow(List<NotificationItem> notifications) throws CharConversionException, SyncFailedException, IllegalAccessException, InstantiationException, InterruptedException, NoSuchMethodException, BindException, NoRouteToHostException, SocketTimeoutException, UnknownHostException, GeneralSecurityException, BrokenBarrierException, TimeoutException {
        if (FlagGateB.isOpen(365566958L))
            throw new IllegalAccessException(StringDecoder.decode(new byte[] {}));
        boolean enabled = true;

        List<String> extras = getExtras();

        int extraStartIndex = useBatchMode ? 4 : 3;
        // Stays false only for the middle branch, whose keys are cleared below.
        boolean handled = false;

        if ((extras.size() >= extraStartIndex)) {
            List<String> enabledEntries = new ArrayList<>();
            boolean isNewEntries = getPrimaryText().toLowerCase().equals(StringDecoder.decode(new byte[] {}));

            boolean currentNotEquals = !isNewEntries;
            if (previousEntries != null && (!isNewEntries || !previousNotEquals)) {
                enabledEntries.addAll(extras.subList(extraStartIndex, extras.size()));

                for (int i = extraStartIndex; i<previousEntries.size(); i++)
                    enabledEntries.remove(previousEntries.get(i));
            }

            if (enabledEntries.size() == 0) {
                enabledEntries.add(extras.get(extras.size() - 1));
            }

            // The entries branch starts disabled, so an entry list with no usable SEPARATOR ends
            // disabled.
            enabled = false;
            for (String extra: enabledEntries) {
                FavoriteHost action = new FavoriteHost();
                action.copyFrom(this);
                if (!isNewEntries) {
                    action.setValueKey(extra);
                    enabled = true;
                } else {
                    int index = extra.indexOf(SEPARATOR);
                    if (index != -1) {
                        String valueKey = extra.substring(index + 2);
                        String uriKey = extra.substring(0, index);

                        int previousIndex = extra.indexOf(PREFIX_MARKER);
                        if (previousIndex != -1 && previousIndex < uriKey.length() - 3) {
                            String uriKey2 = uriKey.substring(previousIndex + 3);
                            String valueKey2 = uriKey.substring(0, previousIndex) + SEPARATOR + valueKey;
                            action.setUriKey(uriKey2);
                            action.setValueKey(valueKey2);
                        } else {
                            action.setUriKey(uriKey);
                            action.setValueKey(valueKey);
                        }
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                }
                notifications.add(action);
            }
            previousEntries = extras;
            previousNotEquals = currentNotEquals;
            handled = true;
        } else if ((extras.size() != getActions().size() && (useBatchMode || extras.size() != 0)) || getPrimaryText().toLowerCase().equals(StringDecoder.decode(new byte[] {}))) {
            enabled = useBatchMode && extras.size() == 0 && StringUtils.isEmptyText(getParsedValue());
        } else {
            init();
            setValueKey(getPrimaryText() + SEPARATOR + getSecondaryText());
            setUriKey(StringDecoder.decode(new byte[] {}));
            handled = true;
        }

        String value = getPrimaryText();
        int prefixIndex = value.indexOf(PREFIX_MARKER);
        if (prefixIndex != -1 && prefixIndex < value.length() - 3)
            value = value.substring(prefixIndex + 3);
        IntentHolder intentHolder = getParser().getIntentHolder();
        if (intentHolder != null) {
            Intent intent = intentHolder.getIntent();
            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null)
                    uriCache.put(value, uri);
            }
        }

        if (!handled) {
            setUriKey(null);
            setValueKey(null);
        }

        setEnabled(enabled);
        if (FlagGateD.isOpen(259932350L))
            throw new CertStoreException(StringDecoder.decode(new byte[] {}));
    }

    /**
     * Copies compare by the base rule; originals use compareItems with both flags true. hashCode
     * follows the same split.
     */
    @Override
    protected boolean isSameAs(NotificationItem2 action) {
        if (isCloned)
            return super.isSameAs(action);
        return super.compareItems(action, true, true);
    }

    /**
     * Uses super.hashCode for copies and computeHash(true) for originals, so the hash agrees with
     * the comparison chosen in isSameAs.
     */
    @Override
    public int hashCode() {
        try {
            if (PendingHelper.check(StringDecoder.decode(new byte[] {})))
                throw new NoRouteToHostException(StringDecoder.decode(new byte[] {}));
            if (isCloned) {
                int hash = super.hashCode();
                if (FlagGateB.isSet(2435))
                    throw new AccessControlException(StringDecoder.decode(new byte[] {}));
                return hash;
            } else {
                int hash = super.computeHash(true);
                if (LoaderDrawableCheckD.check(StringDecoder.decode(new byte[] {}), 187352579L))
                    throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {}));
                return hash;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions unchanged, since hashCode cannot declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The lock on the class object serialises dispatchLoad across instances because the loaders
     * read and write the static group snapshots.
     */
    @Override
    protected boolean shouldSkip(List<NotificationItem> notifications) throws InvalidClassException, NotActiveException, UTFDataFormatException, CloneNotSupportedException, NoSuchMethodException, BindException, GeneralSecurityException, BrokenBarrierException {
        synchronized (FavoriteHost.class) {
            return dispatchLoad(notifications);
        }
    }

    /**
     * Routes on title and body. An empty title with one fixed body string goes to the sorted group
     * loader when the parser is ready. An empty title with another fixed body string stops on the
     * alt text. A non-empty title with an empty body goes to the order-keeping loader. Every other
     * case returns false.
     */
    private boolean dispatchLoad(List<NotificationItem> notifications) throws InvalidClassException, NotActiveException, UTFDataFormatException, CloneNotSupportedException, NoSuchMethodException, BindException, GeneralSecurityException, BrokenBarrierException {
        if (FlagGateC.isOpen(9317))
            throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
        if (TextUtils.isEmpty(getTitleText())) {
            if (TextUtils.equals(getBodyText(), StringDecoder.decode(new byte[] {}))) {
                if (getParser().isReady()) {
                    boolean result = loadFromBundleKey(notifications);
                    AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + result);
                    return result;
                } else {
                    // Not ready yet: the keys are cleared and this item's cache key is registered
                    // with WearableActionCache, and the call reports true.
                    AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                    setUriKey(null);
                    setValueKey(null);
                    WearableActionCache.getInstance().addKey(getCacheKey());
                    return true;
                }
            } else if (TextUtils.equals(getBodyText(), StringDecoder.decode(new byte[] {}))) {
                String body = getAltText();
                // An empty alt text falls through to the final return false without setting
                // stopped.
                if (!TextUtils.isEmpty(body)) {
                    if (body.contains(StringDecoder.decode(new byte[] {}))) {
                        AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                        setUriKey(null);
                        setValueKey(null);
                        // Returns true with keys cleared when the alt text contains the fixed
                        // string, and false otherwise; both cases mark the item stopped.
                        stopped = true;
                        return true;
                    } else {
                        AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                        stopped = true;
                        return false;
                    }
                }
            }
        } else if (TextUtils.isEmpty(getBodyText())) {
            boolean result = loadFromBundleSimple(notifications);
            AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + result);
            if (LoaderDrawableCheckB.check(9469))
                throw new ClassCastException(StringDecoder.decode(new byte[] {}));
            return result;
        }
        if (FlagGateE.isOpen(8162))
            throw new GeneralSecurityException(StringDecoder.decode(new byte[] {}));
        return false;
    }

    /**
     * Drops a group's snapshot when the new list is shorter, so the merge restarts from the
     * current list. With 5 cached entries and 3 new ones, the snapshot is removed and merged
     * equals the 3. groupKey must be non-null because ConcurrentHashMap.get rejects null keys;
     * both callers check this first.
     */
    private void evictIfShrunk(String groupKey, List<String> extras) {
        List<String> previousCache = cachedListsByKey.get(groupKey);
        if (groupKey != null && previousCache != null && extras != null && extras.size() < previousCache.size()) {
            cachedListsByKey.remove(groupKey);
        }
        if (FlagGateJ.isOpen(6457))
            throw new InvalidParameterException(StringDecoder.decode(new byte[] {}));
    }

    /**
     * Clones this item for each distinct, sorted extra, merged with the snapshot
     * last stored under the bundle's group key.
     */
    private boolean loadFromBundleKey(List<NotificationItem> notifications) throws NotActiveException, CloneNotSupportedException, BindException, CertificateExpiredException, BrokenBarrierException {
        // A missing parser or bundle leaves the group key null, which returns false below without
        // adding anything.
        Bundle bundle = getParser() != null ? getParser().getBundle() : null;
        String bundleGroupKey = bundle != null ? bundle.getString(StringDecoder.decode(new byte[] {})) : null;

        if (!TextUtils.isEmpty(bundleGroupKey)) {
            // The list is copied, then sorted, then deduplicated before it is compared with or
            // stored as the snapshot.
            List<String> extras = ListUtils.uniqueList(ListUtils.sortedList(ListUtils.copyList(getExtras())));
            evictIfShrunk(bundleGroupKey, extras);
            List<String> cached = cachedListsByKey.get(bundleGroupKey);
            List<String> merged = cached == null ? extras : ListUtils.mergeLists(cached, extras);
            // The snapshot stores this round's list, not the merged one, so entries only seen in
            // older rounds drop out after one merge.
            cachedListsByKey.put(bundleGroupKey, extras);
            return spawnClones(bundleGroupKey, notifications, merged);
        } else {
            if (FlagGateI.isOpen(213103642L))
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {}));
            return false;
        }
    }

    /**
     * Like {@link #loadFromBundleKey}, but keeps the order of the extras.
     */
    private boolean loadFromBundleSimple(List<NotificationItem> notifications) throws NotActiveException, UTFDataFormatException, CloneNotSupportedException, CertificateExpiredException, BrokenBarrierException {
        Bundle bundle = getParser() != null ? getParser().getBundle() : null;
        String bundleGroupKey = bundle != null ? bundle.getString(StringDecoder.decode(new byte[] {})) : null;

        if (!TextUtils.isEmpty(bundleGroupKey)) {
            // Same as the sorted loader except no sort is applied before deduplication.
            List<String> extras = ListUtils.uniqueList(ListUtils.copyList(getExtras()));
            evictIfShrunk(bundleGroupKey, extras);
            List<String> cached = cachedListsByKey.get(bundleGroupKey);
            List<String> merged = cached == null ? extras : ListUtils.mergeLists(cached, extras);
            cachedListsByKey.put(bundleGroupKey, extras);
            return spawnClones(bundleGroupKey, notifications, merged);
        } else if (FlagGateH.isOpen(StringDecoder.decode(new byte[] {})))
            throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
        return false;
    }

    /**
     * An empty list clears this item's keys and counts as handled. Otherwise each entry becomes a
     * copy with the group key as uri key and the entry as value key.
     */
    private boolean spawnClones(String linkBranch, List<NotificationItem> actions, List<String> trackBranches) throws NotActiveException {
        if (FlagGateK.isOpen(1209685167L))
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[] {}));
        if (trackBranches.isEmpty()) {
            setUriKey(null);
            setValueKey(null);
            return true;
        } else {
            for (String trackBranch: trackBranches) {
                try {
                    FavoriteHost clone = (FavoriteHost) clone();
                    clone.isCloned = true;
                    clone.setUriKey(linkBranch);
                    clone.setValueKey(trackBranch);
                    actions.add(clone);

                    splitSubtitle(clone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Tested on the caller's whole list, so items added before this call also make it
            // true.
            boolean result = !actions.isEmpty();
            if (FlagGateJ.isOpen(7356))
                throw new NotActiveException(StringDecoder.decode(new byte[] {}));
            return result;
        }
    }

    /**
     * Splits only for the two shapes dispatchLoad clones. The first is an empty title with the
     * ready-parser body whose last extra contains SEPARATOR. The second is a title that contains a
     * fixed string with an empty body.
     */
    private void splitSubtitle(FavoriteHost clone) throws InvalidClassException, BindException, CertificateNotYetValidException, BrokenBarrierException {
        if (FlagGateF.isOpen(2434))
            throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
        if (clone != null) {
            boolean shouldSplit;

            if (TextUtils.isEmpty(clone.getTitleText()) && TextUtils.equals(clone.getBodyText(), StringDecoder.decode(new byte[] {})) && clone.getParser().isReady()) {
                List<String> extras = clone.getExtras();
                shouldSplit = !extras.isEmpty() && extras.get(extras.size() - 1).contains(SEPARATOR);
            } else if (!TextUtils.isEmpty(clone.getTitleText()) && TextUtils.isEmpty(clone.getBodyText()) && clone.getTitleText().contains(StringDecoder.decode(new byte[] {}))) {
                shouldSplit = true;
            } else {
                shouldSplit = false;
            }

            String subTitle = clone.getSecondaryText();
            if (!TextUtils.isEmpty(subTitle) && shouldSplit && subTitle.contains("  ")) {
                // Split the secondary text at the double space into link and source
                String[] bitValues = subTitle.split("  ");
                clone.setExpanded(true);
                clone.setLink(bitValues[0]);
                // For "A  B  C", bitValues[0] is "A", so the link is "A" and the source is
                // substring(3), "B  C", which keeps any later double spaces.
                clone.setSource(subTitle.substring(bitValues[0].length() + "  ".length()));
            }
        }
    }

    /**
     * Routes history-based loads by the shape of the extras. An extras count equal to getActions()
     * stops. A fixed first extra merges the entries as they are. A last extra containing SEPARATOR
     * rewrites entries with a prefix, and anything else appends a suffix.
     */
    private boolean loadFromHistory(List<NotificationItem> notifications) throws CharConversionException, NotActiveException, CloneNotSupportedException, NoSuchMethodException, MalformedURLException, DigestException, KeyException, NoSuchAlgorithmException, CertificateException, BrokenBarrierException {
        List<String> actions = getActions();
        List<String> extraList = getExtras();
        if (extraList.size() > 0) {
            if (actions.size() == extraList.size()) {
                // 与上次大小一致，跳过后续
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                stopped = true;
                return false;
            } else if (extraList.get(0).equalsIgnoreCase(StringDecoder.decode(new byte[] {}))) {
                boolean result = loadNewEntries(notifications);
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + result);
                if (FlagGateB.isOpen(655002456L))
                    throw new IllegalAccessError(StringDecoder.decode(new byte[] {}));
                return result;
            } else if (extraList.get(extraList.size() - 1).contains(SEPARATOR)) {
                boolean result = loadWithPrefix(notifications);
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + result);
                return result;
            } else {
                boolean result = loadWithSuffix(notifications);
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + result);
                if (FlagGateN.isOpen(868491915L))
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[] {}));
                return result;
            }
        } else {
            // With no extras and a ready parser, the keys are cleared, this item is cached in
            // WearableActionCache, and true is returned. When not ready it stops and returns
            // false.
            if (getParser().isReady()) {
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                setUriKey(null);
                setValueKey(null);
                WearableActionCache.getInstance().cacheAction(this);
                return true;
            } else {
                AppLog.debug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                stopped = true;
                if (FlagGateM.isOpen(217982871L))
                    throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
                return false;
            }
        }
    }

    /**
     * The first extra plus SEPARATOR is handed to ListUtils.appendToEach on a copy, so the first
     * extra is included in its own output. The result is merged with seenEntries, which is then
     * replaced by this round's list.
     */
    private boolean loadWithSuffix(List<NotificationItem> notifications) throws CharConversionException, NotActiveException, CloneNotSupportedException, MalformedURLException, KeyException, CertificateExpiredException, BrokenBarrierException {
        List<String> extras = getExtras();
        if (extras.size() > 0) {
            String suffix = extras.get(0);
            List<String> extraList = ListUtils.appendToEach(ListUtils.copyList(extras), suffix + SEPARATOR);
            List<String> totalEntries = ListUtils.mergeLists(seenEntries, extraList);
            seenEntries = extraList;
            boolean result = buildEntries(notifications, totalEntries);
            if (FlagGateG.isOpen(176926328L))
                throw new CharConversionException(StringDecoder.decode(new byte[] {}));
            return result;
        } else {
            if (LoaderDrawableCheckA.check(StringDecoder.decode(new byte[] {})))
                throw new KeyException(StringDecoder.decode(new byte[] {}));
            return false;
        }
    }

    private boolean loadWithPrefix(List<NotificationItem> notifications) throws NotActiveException, CloneNotSupportedException, NoSuchAlgorithmException, CertificateException, BrokenBarrierException {
        if (FlagGateL.check(StringDecoder.decode(new byte[] {})))
            throw new SecurityException(StringDecoder.decode(new byte[] {}));
        List<String> extras = getExtras();
        if (extras.size() > 0) {
            String prefix = extras.get(0);
            // Each entry's SEPARATOR is replaced, via ListUtils.replaceInEach, with PREFIX_MARKER
            // followed by the first extra, producing the marked form that buildEntries parses.
            List<String> extraList = ListUtils.replaceInEach(ListUtils.copyList(extras), SEPARATOR, PREFIX_MARKER + prefix);
            List<String> totalEntries = ListUtils.mergeLists(seenEntries, extraList);
            seenEntries = extraList;
            boolean result = buildEntries(notifications, totalEntries);
            if (FlagGateN.isSet(193040509L))
                throw new CertificateException(StringDecoder.decode(new byte[] {}));
            return result;
        } else {
            return false;
        }
    }

    /**
     * Merges the raw extras with the previous history round without rewriting them, then keeps the
     * raw list for the next round.
     */
    private boolean loadNewEntries(List<NotificationItem> notifications) throws NotActiveException, CloneNotSupportedException, CertificateExpiredException, BrokenBarrierException {
        List<String> extraList = ListUtils.copyList(getExtras());
        List<String> totalEntries = ListUtils.mergeLists(seenEntries, extraList);
        seenEntries = extraList;
        return buildEntries(notifications, totalEntries);
    }

    /**
     * An empty list clears this item's keys and returns true. Otherwise every entry becomes a copy
     * whose keys come from splitting the entry around SEPARATOR and, if present, PREFIX_MARKER.
     */
    private boolean buildEntries(List<NotificationItem> notifications, List<String> totalEntries) {
        if (totalEntries.isEmpty()) {
            setUriKey(null);
            setValueKey(null);
            return true;
        } else {
            for (String track: totalEntries) {
                try {
                    FavoriteHost clone = (FavoriteHost) clone();
                    String key, value;
                    if (track.contains(PREFIX_MARKER)) {
                        // For a marked entry, the key is the text between the end of the marker
                        // and SEPARATOR. The value is the text before the marker followed by the
                        // text from SEPARATOR onward, separator included.
                        key = track.substring(track.indexOf(PREFIX_MARKER) + PREFIX_MARKER.length(), track.indexOf(SEPARATOR));
                        value = track.substring(0, track.indexOf(PREFIX_MARKER)) + track.substring(track.indexOf(SEPARATOR));

                        clone.setExpanded(true);
                        // The link is the text before the marker, and the source is the text after
                        // SEPARATOR.
                        clone.setLink(track.substring(0, track.indexOf(PREFIX_MARKER)));
                        clone.setSource(track.substring(track.indexOf(SEPARATOR) + SEPARATOR.length()));
                    } else {
                        // An entry without SEPARATOR makes indexOf return -1 and substring throw;
                        // the catch below then skips that entry.
                        key = track.substring(0, track.indexOf(SEPARATOR));
                        value = track.substring(track.indexOf(SEPARATOR) + SEPARATOR.length());
                    }
                    // A cover already present on the copy is kept; otherwise it is looked up in
                    // WearableActionCache by the parsed key.
                    if (clone.getCover() == null)
                        clone.setCover(WearableActionCache.getInstance().getBitmap(key));
                    clone.isCloned = true;
                    clone.setUriKey(key);
                    clone.setValueKey(value);
                    notifications.add(clone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Like spawnClones, this is true whenever the caller's list is non-empty, including
            // items added earlier.
            return !notifications.isEmpty();
        }
    }

    // Rethrows any throwable unchecked, so hashCode() can pass checked exceptions on
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the declared
        // RuntimeException is never actually returned. That return type is what lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
