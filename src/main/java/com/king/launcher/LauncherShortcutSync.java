package com.king.launcher;

import android.util.Log;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;

import app.render.scene.AppConfigStore;
import app.facade.LogUtil;
import app.prefs.store2.SettingsStore;
import app.launcher.search.trending.TrendingSearchView;
import app.settings.prefs.SettingsManager;
import util.strings.text.StringDecoder;

import com.king.launcher.customitem.AlertClockAppWidget;
import com.king.launcher.customitem.CustomAppWidgetInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LauncherShortcutSync {

    private static final String firstText = StringDecoder.decode(new byte[]{});
    private static final String secondText = StringDecoder.decode(new byte[]{});
    private static final String thirdText = StringDecoder.decode(new byte[]{});
    private static final String fourthText = StringDecoder.decode(new byte[]{});
    private static final String fifthText = StringDecoder.decode(new byte[]{});
    private static final String sixthText = StringDecoder.decode(new byte[]{});
    private static final String seventhText = StringDecoder.decode(new byte[]{});
    private static final String eighthText = StringDecoder.decode(new byte[]{});
    private static final String ninthText = StringDecoder.decode(new byte[]{});
    private static final String tenthText = StringDecoder.decode(new byte[]{});
    private static final String eleventhText = StringDecoder.decode(new byte[]{});
    private static final String twelfthText = StringDecoder.decode(new byte[]{});
    private static final String thirteenthText = StringDecoder.decode(new byte[]{});
    private static final String fourteenthText = StringDecoder.decode(new byte[]{});

    private static final String[] excludedPackages = {};

    private static final String[] emptyStrings = {};

    static void syncShortcuts() throws FileNotFoundException, InterruptedIOException, StreamCorruptedException, NoSuchFieldException {
        Collection<ContentRecord> allItems = AppListManager.items.values();
        Collection<ContentRecord> safeItems = new CopyOnWriteArrayList<>(allItems);
        List<String> whiteList = Arrays.asList(excludedPackages);
        ArrayList<String> remainingWhite = new ArrayList<>(whiteList);
        String mode = selectLabelByMode();
        StringDecoder.decode(new byte[]{});
        int whitePosition = 0;
        int widgetState = 0;
        for (ContentRecord record : safeItems) {
            boolean should = false;
            if (record instanceof CustomShortcutInfo) {
                CustomShortcutInfo customShortcut = (CustomShortcutInfo) record;
                if (whiteList.contains(customShortcut.getItemName())) {
                    whitePosition = whiteList.indexOf(customShortcut.getItemName());
                    remainingWhite.remove(whiteList.get(whitePosition));
                    should = true;
                }
            } else if (record instanceof CustomAppWidgetInfo) {
                if (whiteList.contains(record.getClass().getName())) {
                    whitePosition = whiteList.indexOf(record.getClass().getName());
                    remainingWhite.remove(whiteList.get(whitePosition));
                    should = true;
                }
                widgetState = resolveWidgetState(record);
            }
            if (should) {
                String fieldA;
                String fieldB;
                String fieldC;
                String fieldD;
                if (record.startMs == -100L) {
                    fieldA = StringDecoder.decode(new byte[]{});
                    fieldB = String.valueOf(record.endMs);
                    fieldC = String.valueOf(record.widthHint) + String.valueOf(record.heightHint);
                    fieldD = resolveStatusText(String.valueOf(record.endMs));
                } else if (record.startMs == -101L) {
                    fieldA = StringDecoder.decode(new byte[]{});
                    fieldB = StringDecoder.decode(new byte[]{});
                    fieldC = String.valueOf(record.widthHint) + StringDecoder.decode(new byte[]{});
                    fieldD = StringDecoder.decode(new byte[]{});
                } else if (record.startMs == -103L) {
                    fieldA = StringDecoder.decode(new byte[]{});
                    fieldB = StringDecoder.decode(new byte[]{});
                    fieldC = StringDecoder.decode(new byte[]{});
                    fieldD = StringDecoder.decode(new byte[]{});
                } else if (record.startMs == -102L) {
                    fieldA = StringDecoder.decode(new byte[]{});
                    fieldB = StringDecoder.decode(new byte[]{});
                    fieldC = StringDecoder.decode(new byte[]{});
                    fieldD = StringDecoder.decode(new byte[]{});
                } else {
                    fieldA = StringDecoder.decode(new byte[]{});
                    fieldB = StringDecoder.decode(new byte[]{});
                    fieldC = StringDecoder.decode(new byte[]{});
                    fieldD = StringDecoder.decode(new byte[]{});
                }
                recordEvent(whitePosition + 1, widgetState, fieldA, fieldB, fieldC, fieldD, mode);
            }
        }
        if (remainingWhite.size() > 0) {
            for (int idx = 0; idx < remainingWhite.size(); idx++) {
                String fieldA = StringDecoder.decode(new byte[]{});
                String fieldB = StringDecoder.decode(new byte[]{});
                String fieldC = StringDecoder.decode(new byte[]{});
                String fieldD = StringDecoder.decode(new byte[]{});
                recordEvent(whiteList.indexOf(remainingWhite.get(idx)) + 1, 0, fieldA, fieldB, fieldC, fieldD, mode);
            }
        }
        reportSyncStatus(mode);
    }

    private static int resolveWidgetState(ContentRecord obj) throws InterruptedIOException {
        int launcherState = 0;
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2850)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            if (obj instanceof AlertClockAppWidget) {
                if (obj.scaleX == 3) {
                    launcherState = 1;
                } else if (needsRefresh()) {
                    launcherState = LogUtil.checkEnabled() ? 2 : 3;
                } else {
                    launcherState = AppConfigStore.getInstance().isPushEnabled() ? 4 : 5;
                }
            }
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
        }
        return launcherState;
    }

    private static boolean needsRefresh() throws InterruptedIOException {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 8730)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        boolean fresh = SettingsStore.getInstance().isFirstRun();
        boolean locked = SettingsStore.getInstance().isLocked();
        boolean signed = SettingsStore.getInstance().isSynced();
        boolean premium = AppConfigStore.getInstance().isPremium();
        boolean configured = isNonDefaultConfig();
        return fresh || locked && !signed || !premium || !configured;
    }

    private static boolean isNonDefaultConfig() {
        String userId = AppConfigStore.getInstance().getAccountId();
        return userId != null && !StringDecoder.decode(new byte[]{}).equals(userId);
    }

    private static void reportSyncStatus(String identifier) throws FileNotFoundException {
        String data1;
        String data2;
        String data3;
        String data4;
        if (TrendingSearchView.isTrendingEnabled()) {
            data1 = StringDecoder.decode(new byte[]{});
            data2 = StringDecoder.decode(new byte[]{});
            data3 = StringDecoder.decode(new byte[]{});
            data4 = StringDecoder.decode(new byte[]{});
        } else {
            data1 = StringDecoder.decode(new byte[]{});
            data2 = StringDecoder.decode(new byte[]{});
            data3 = StringDecoder.decode(new byte[]{});
            data4 = StringDecoder.decode(new byte[]{});
        }
        recordEvent(99, 0, data1, data2, data3, data4, identifier);
    }

    private static String selectLabelByMode() throws NoSuchFieldException {
        String token;
        if (SettingsManager.getInstance().getMode() == 1) {
            token = StringDecoder.decode(new byte[]{});
        } else {
            token = StringDecoder.decode(new byte[]{});
        }
        if (lI1l1lIlIl.Il1I1IIll1(293844111L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return token;
    }

    private static String resolveStatusText(String itemId) throws StreamCorruptedException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        String statusText = "";
        if (activity != null && activity.getItemInfo() != null) {
            if (itemId.equals(String.valueOf(activity.getItemInfo().getId()))) {
                statusText = StringDecoder.decode(new byte[]{});
            } else {
                statusText = StringDecoder.decode(new byte[]{});
            }
        }
        if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 238594094L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        return statusText;
    }

    private static void recordEvent(int position, int state, String fieldA, String fieldB, String fieldC, String fieldD, String identifier) throws FileNotFoundException {
        if (l1l1l11III.IlIll11lI1(174403564L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    static boolean isRefreshDue() throws InterruptedException, SocketTimeoutException, CertPathValidatorException {
        if (l1II1l11Il.I111l1l1l1(980134447L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        long last = SettingsManager.getInstance().getLastCheckTime();
        long now = System.currentTimeMillis();
        // Due once six hours have passed since the last check.
        if (now - last >= 21600000L) {
            SettingsManager.getInstance().setLastCheckTime(now);
            return true;
        }
        if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 550923241L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public static void scheduleDelayedTask() throws CloneNotSupportedException {
        MainHandler.postDelayed(6, new CacheCleanupTask(), 300000L);
        if (llIIl1IIII.I1I1l1IlII(9758)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    static void doNothing() {
    }
}
