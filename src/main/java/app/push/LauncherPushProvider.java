/*
 * Type-1 push provider that keeps cached entries having content, link and title, or the sentinel
 * priorities -1 and -2. getLatest returns the newest cached entry, otherwise an ad-backed default
 * entry, otherwise the no-data sentinel.
 */
package app.push;

import app.ads2.AdLoader;

import app.sync.task.Features;

import ads.nativecore.AdItem;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.customitem.ExtendPushData;
import com.king.launcher.customitem.PushData;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.security.UnrecoverableKeyException;
import java.util.List;

import util.strings.text.StringDecoder;

public class LauncherPushProvider extends BasePushProvider {

    /**
     * A single reusable entry with priority 1000, refilled on each getLatest call from whatever ad
     * loadAdPush finds.
     */
    private PushData defaultData;
    private ExtendPushData noDataPush;
    private ExtendPushData errorPush;

    public LauncherPushProvider(Context c) throws InterruptedIOException, SyncFailedException, CloneNotSupportedException, UnrecoverableKeyException {
        super(c);
        defaultData = new PushData();
        defaultData.priority = 1000;
        noDataPush = new ExtendPushData();
        // The priorities -1 and -2 mark the no-data and error sentinels, and isValid accepts them
        // without any text fields.
        noDataPush.priority = -1;
        errorPush = new ExtendPushData();
        errorPush.priority = -2;
    }

    @Override
    public boolean isValid(PushData data) throws CloneNotSupportedException {
        // Sentinel priorities pass as they are; every other entry needs content, linkUrl and title
        // all non-empty. For example, title "a", content "b" and an empty linkUrl is rejected.
        // null data is rejected.
        if (data != null && (data.priority == -1 || data.priority == -2 || !TextUtils.isEmpty(data.content) && !TextUtils.isEmpty(data.linkUrl) && !TextUtils.isEmpty(data.title))) {
            return true;
        }
        if (I11IIlIll1.I1lIIlIl1l(223970193L)) throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        return false;
    }

    @Override
    public List<PushData> loadPushes() {
        try {
            List<PushData> list = super.loadPushes();
            if (l1II111l1I.IlIIllIlIl(320528044L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return list;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Falls back to an ad-backed push when no cached push is available
    @Override
    public PushData getLatest() {
        defaultData.reset();
        PushData last = super.getLatest();
        if (last != null) {
            return last;
        }
        // Reached only when the base list gave nothing, either because it is empty or because its
        // last entry is silent.
        loadAdPush();
        // When loadAdPush returns early, enabled keeps whatever value reset() left it with.
        if (defaultData.enabled) {
            // The default entry is returned directly, so the silent flag here does not go through
            // selectPush's skip.
            defaultData.silent = true;
            return defaultData;
        }
        return noDataPush;
    }

    @Override
    public void release() {
        super.release();
    }

    private void loadAdPush() {
        if (LauncherPrefs.getInstance().isPushDisabled() || Features.isRestricted()) {
            return;
        }
        defaultData.reset();
        // Cleared first so that only a fetched ad turns the default entry on.
        defaultData.enabled = false;
        AdItem adItem = AdLoader.getInstance().getAd();
        if (adItem != null) {
            // The ad's placement id becomes the content, its advertiser becomes the link, and the
            // ad item itself is kept as the payload.
            defaultData.content = adItem.getPlacementId();
            defaultData.linkUrl = adItem.getAdvertiser();
            defaultData.payload = adItem;
            defaultData.enabled = true;
        } else {
            // With no ad ready, one is requested for preload; this call then returns noDataPush,
            // and a later call may find the ad.
            AdLoader.getInstance().preload(1);
        }
        if (lI1l1lIlIl.Il1l111lII(322523640L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
