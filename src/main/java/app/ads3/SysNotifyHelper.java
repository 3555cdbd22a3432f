/*
 * Builds and posts one summary notification for each of two kinds of pending system notifications
 * (kind 1 and kind 2), and withdraws them again. refresh, refreshNotify and dismiss read counts
 * from NotificationServiceClient and either call showNotification or one of the two cancel
 * methods. showNotification goes through createViews and buildRemoteViews, which fill a
 * RemoteViews layout from loadIcons and bindIcons, then posts it through BlacklistManager. Kind 1
 * is posted with priority 36 and kind 2 with 525, the same numbers cancelAndBroadcast and
 * cancelNotify pass to setLevel. The single instance is created lazily and shared by every caller.
 */
package app.ads3;

import ui.statusbar.StatusBarManager;

import app.image.cache.PackageChecker;

import app.log2.AppLog;

import app.notification.type.NotifyKind;

import app.data.record.ThreeFieldRecord;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.selderex.notification.normal.NotifyTarget;
import com.selderex.notification.normal.NotificationSetting;
import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.util5.TimeUtils2;

import app.notification.blacklist.BlacklistManager;

import app.util.misc.PackageUtils;

import app.context.AppContext;

import app.receiver.PendingIntentFlags;

import app.image.cache2.IconLoader;

import app.badge.UnreadBroadcaster;

import util.strings.text.StringDecoder;

import app.support.util.PendingIntentCompat;

import app.notification.cleanguide.OverlayHelper;

public class SysNotifyHelper {
    /**
     * Action string of the broadcast sent by cancelAndBroadcast; it is assigned once, when the
     * class loads.
     */
    public static final String clearAction;
    /**
     * Created on first use inside getInstance under the class lock, then returned to every later
     * caller.
     */
    private static SysNotifyHelper instance;

    static {
        clearAction = StringDecoder.decode(new byte[]{});
    }

    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private SysNotifyHelper() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both passed the outer test from each creating an
     * instance. The checks before and after can throw instead of returning.
     */
    public static SysNotifyHelper getInstance() {
        if (l1Illll1ll.I1I1l1IlII(223628949L)) {
            throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
        } else {
            if (instance == null) {
                synchronized (SysNotifyHelper.class) {
                    if (instance == null) {
                        instance = new SysNotifyHelper();
                    }
                }
            }

            SysNotifyHelper helper = instance;
            if (IIlII1IIll.I11IllI11l(267715701L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            } else {
                return helper;
            }
        }
    }

    /**
     * level picks which summary to update. 1 shows or cancels kind 1 and always broadcasts its
     * count as the unread count. 2 shows or cancels kind 2 with no broadcast. 0 cancels both and
     * broadcasts 0. Any other level changes nothing. Example: level 1 with count 3 shows kind 1
     * and broadcasts 3; with count 0 it cancels and broadcasts 0.
     */
    public void refreshNotify(int level) throws FileNotFoundException, InterruptedIOException, ObjectStreamException, UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, CRLException, CertificateNotYetValidException, CertificateParsingException {
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + level);
        if (level == 1) {
            int count = NotificationServiceClient.getInstance().getNotificationCount(1);
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + count);
            if (count > 0) {
                this.showNotification(1);
            } else {
                this.cancelAndBroadcast();
            }

            // Runs on both branches, so clearing the summary also resets the unread count to 0.
            UnreadBroadcaster.broadcastUnreadCount(count);
        } else if (level == 2) {
            int count = NotificationServiceClient.getInstance().getNotificationCount(2);
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + count);
            if (count > 0) {
                this.showNotification(2);
            } else {
                // Kind 2 is withdrawn with cancelNotify, which sends no clear broadcast, unlike
                // kind 1.
                this.cancelNotify();
            }
        } else if (level == 0) {
            // Both kinds are cleared here, kind 1 first, so the clear broadcast goes out before
            // the kind 2 level is set.
            this.cancelAndBroadcast();
            this.cancelNotify();
            UnreadBroadcaster.broadcastUnreadCount(0);
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 212409744L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Does the level 1 work and then the level 2 work in one call, so the unread broadcast for
     * kind 1 happens before kind 2 is queried. The kind 2 count is tested directly and not kept or
     * logged.
     */
    public void refresh() throws FileNotFoundException, InterruptedIOException, ObjectStreamException, UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, CertificateNotYetValidException, CertificateParsingException {
        if (lI1l1lIlIl.IllIl11lI1(9730)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        } else {
            int count = NotificationServiceClient.getInstance().getNotificationCount(1);
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + count);
            if (count > 0) {
                this.showNotification(1);
            } else {
                this.cancelAndBroadcast();
            }

            UnreadBroadcaster.broadcastUnreadCount(count);
            if (NotificationServiceClient.getInstance().getNotificationCount(2) > 0) {
                this.showNotification(2);
            } else {
                this.cancelNotify();
            }

        }
    }

    /**
     * Withdraws only kind 1 and sends the clear broadcast; kind 2 and the unread count are left as
     * they are.
     */
    public void dismiss() {
        if (I1l1IIl111.I111l1l1l1(729317434L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        } else {
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            this.cancelAndBroadcast();
        }
    }

    /**
     * Nothing is posted when PackageChecker.isSupported returns true, or when createViews returns
     * null because the client had no list. Only after a successful post are stats recorded and
     * NotificationHelper's notification cancelled.
     */
    private void showNotification(int type) throws FileNotFoundException, InterruptedIOException, ObjectStreamException, UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException, NoSuchProviderException, SignatureException, CertificateNotYetValidException, CertificateParsingException {
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (!PackageChecker.isSupported(LauncherApp.getAppContext())) {
            AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            RemoteViews remoteViews = this.createViews(type);
            if (remoteViews != null) {
                AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                NotificationSetting notificationSetting = new NotificationSetting();
                notificationSetting.timeoutLevel = 1;
                // These priorities are the values the cancel methods later pass to setLevel: 525
                // for kind 2 and 36 for everything else.
                if (type == 2) {
                    notificationSetting.priority = 525;
                } else {
                    notificationSetting.priority = 36;
                }

                NotifyTarget target = new NotifyTarget();
                // The intent from OverlayHelper carries NotifyKind.LIST and the kind; setClass
                // then points it at NotifyClickReceiver.
                Intent intent = OverlayHelper.createIntent(NotifyKind.LIST, type);
                intent.setClass(LauncherApp.getAppContext(), NotifyClickReceiver.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.intent = intent;
                // The kind is the request code, so kinds 1 and 2 get separate PendingIntents. With
                // FLAG_UPDATE_CURRENT, showing the same kind again updates the existing one
                // instead of making a new one.
                target.pendingIntent = PendingIntentCompat.createPendingActivity(LauncherApp.getApplication().getApplicationContext(), type, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
                // The setting, the click target and the views all go to BlacklistManager together,
                // which posts the notification.
                BlacklistManager.getInstance().show(notificationSetting, target, remoteViews);
                this.reportStats();
                NotificationHelper.getInstance().cancelNotification();
            }
        }

    }

    /**
     * Saves one ThreeFieldRecord per post. The first field is the start time from
     * StatusBarManager's config, the second is the whole days since then, and the third is a fixed
     * decoded string.
     */
    private void reportStats() throws FileNotFoundException, InvalidClassException, NotSerializableException, UnknownHostException, SignatureException, CertificateNotYetValidException, CertificateParsingException {
        if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        } else {
            ThreeFieldRecord stat = new ThreeFieldRecord();
            long time = StatusBarManager.getInstance().getConfig().getStartTime();
            // The narrowing cast keeps only the low 8 bits, so a day count above 127 wraps around:
            // for example, 200 days is stored as -56.
            byte days = (byte) TimeUtils2.daysSince(time);
            // A start time of 0 forces the day count to 0, whatever daysSince returned for it.
            if (time == 0L) {
                days = 0;
            }

            stat.setThird(StringDecoder.decode(new byte[]{}));
            // Both numbers are stored as decimal strings.
            stat.setFirst(time + "");
            stat.setSecond(days + "");
            stat.save();
            if (androidx.collection.util.core.lI1l1lIlIl.I11111111I(3840)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Passes straight to buildRemoteViews once the guard check passes.
     */
    private RemoteViews createViews(int type) throws ObjectStreamException, UnsupportedEncodingException, BindException, DigestException, NoSuchProviderException {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 9488)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        } else {
            return this.buildRemoteViews(type);
        }
    }

    /**
     * Returns null when the client has no list for the kind, which makes showNotification post
     * nothing. Kind 1 gets the full layout built here; every other kind gets buildCompactViews.
     */
    private RemoteViews buildRemoteViews(int type) throws ObjectStreamException, UnsupportedEncodingException, BindException, DigestException, NoSuchProviderException {
        if (lI1l1lIlIl.I11l1I1Il1(174957942L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        } else {
            List<SysNotifyBean> notifies = NotificationServiceClient.getInstance().getNotifications(type);
            if (notifies == null) {
                return null;
            } else {
                // Copying into a new ArrayList means later indexing works on this snapshot, not on
                // the client's list.
                List<SysNotifyBean> beanList = new ArrayList(notifies);
                if (type == 1) {
                    RemoteViews remoteViews = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.p0);
                    // More than five entries swaps the ajf image to a9r; with five or fewer, ajf
                    // keeps whatever the layout sets.
                    if (beanList.size() > 5) {
                        remoteViews.setImageViewResource(R.id.ajf, R.drawable.a9r);
                    }

                    // loadIcons fills slots in order of distinct senders, so iconList[i] can
                    // belong to a later entry than beanList.get(i) whenever duplicates or blank
                    // keys come before it. The loop below pairs them only by index.
                    SenderIcon[] iconList = this.loadIcons(beanList);
                    int appCount = 0;

                    // Runs at most four times but binds only slots 0 to 2; slot 3 is left to
                    // bindFourthIcon. A null entry, or a list shorter than three, leaves that
                    // slot's view as the layout sets it.
                    for(int size = beanList.size(); appCount < 4 && (long)appCount < (long)size; ++appCount) {
                        SysNotifyBean bean = beanList.get(appCount);
                        if (bean != null) {
                            SenderIcon icon = iconList[appCount];
                            if (appCount == 0) {
                                if (icon != null && icon.bitmap != null) {
                                    remoteViews.setImageViewBitmap(R.id.aja, icon.bitmap);
                                    remoteViews.setViewVisibility(R.id.aja, View.VISIBLE);
                                } else {
                                    remoteViews.setViewVisibility(R.id.aja, View.GONE);
                                }
                            } else if (appCount == 1) {
                                if (icon != null && icon.bitmap != null) {
                                    remoteViews.setImageViewBitmap(R.id.ajb, icon.bitmap);
                                    remoteViews.setViewVisibility(R.id.ajb, View.VISIBLE);
                                } else {
                                    remoteViews.setViewVisibility(R.id.ajb, View.GONE);
                                }
                            } else if (appCount == 2) {
                                if (icon != null && icon.bitmap != null) {
                                    remoteViews.setImageViewBitmap(R.id.ajc, icon.bitmap);
                                    remoteViews.setViewVisibility(R.id.ajc, View.VISIBLE);
                                } else {
                                    remoteViews.setViewVisibility(R.id.ajc, View.GONE);
                                }
                            }
                        }
                    }

                    // Must run after the slot loop, because its single-sender case hides the ajb
                    // and ajc views the loop may have shown.
                    this.bindIcons(iconList, remoteViews);
                    int countX = beanList.size();
                    // countX counts every entry in the list, including null entries and repeated
                    // senders, not distinct senders. Exactly 1 picks ad6; any other count, 0
                    // included, picks ad5. The count is passed as a Long format argument, and the
                    // formatted string is parsed as HTML.
                    remoteViews.setTextViewText(R.id.aj8, Html.fromHtml((long)countX == 1L ? AppContext.getContext().getString(R.string.ad6, new Object[]{(long)countX}) : AppContext.getContext().getString(R.string.ad5, new Object[]{(long)countX})));
                    // Only the kind 1 layout shows aj7 with the adc text; the compact builder
                    // hides it.
                    remoteViews.setTextViewText(R.id.aj7, AppContext.getContext().getString(R.string.adc));
                    remoteViews.setViewVisibility(R.id.aj7, View.VISIBLE);
                    return remoteViews;
                } else {
                    return this.buildCompactViews(beanList);
                }
            }
        }
    }

    /**
     * Uses the same p0 layout and the same slot pairing as the kind 1 branch. The differences are
     * that ajf is always set to a9p whatever the list size, the count text uses ad4 for exactly
     * one and ad3 otherwise, and aj7 is hidden.
     */
    private RemoteViews buildCompactViews(List<SysNotifyBean> beanList) throws ObjectStreamException, UnsupportedEncodingException, BindException, DigestException, NoSuchProviderException {
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3951)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        } else {
            RemoteViews remoteViews = new RemoteViews(AppContext.getContext().getPackageName(), R.layout.p0);
            remoteViews.setImageViewResource(R.id.ajf, R.drawable.a9p);
            SenderIcon[] iconList = this.loadIcons(beanList);
            int appCount = 0;

            for(int size = beanList.size(); appCount < 4 && (long)appCount < (long)size; ++appCount) {
                SysNotifyBean bean = beanList.get(appCount);
                if (bean != null) {
                    SenderIcon icon = iconList[appCount];
                    if (appCount == 0) {
                        if (icon != null && icon.bitmap != null) {
                            remoteViews.setImageViewBitmap(R.id.aja, icon.bitmap);
                            remoteViews.setViewVisibility(R.id.aja, View.VISIBLE);
                        } else {
                            remoteViews.setViewVisibility(R.id.aja, View.GONE);
                        }
                    } else if (appCount == 1) {
                        if (icon != null && icon.bitmap != null) {
                            remoteViews.setImageViewBitmap(R.id.ajb, icon.bitmap);
                            remoteViews.setViewVisibility(R.id.ajb, View.VISIBLE);
                        } else {
                            remoteViews.setViewVisibility(R.id.ajb, View.GONE);
                        }
                    } else if (appCount == 2) {
                        if (icon != null && icon.bitmap != null) {
                            remoteViews.setImageViewBitmap(R.id.ajc, icon.bitmap);
                            remoteViews.setViewVisibility(R.id.ajc, View.VISIBLE);
                        } else {
                            remoteViews.setViewVisibility(R.id.ajc, View.GONE);
                        }
                    }
                }
            }

            this.bindIcons(iconList, remoteViews);
            int countX = beanList.size();
            remoteViews.setTextViewText(R.id.aj8, Html.fromHtml((long)countX == 1L ? AppContext.getContext().getString(R.string.ad4, new Object[]{(long)countX}) : AppContext.getContext().getString(R.string.ad3, new Object[]{(long)countX})));
            remoteViews.setViewVisibility(R.id.aj7, View.GONE);
            return remoteViews;
        }
    }

    /**
     * The fourth icon is bound before the title, so when exactly one icon has a bitmap,
     * bindTitleText can hide ajd again after bindFourthIcon showed it.
     */
    private void bindIcons(SenderIcon[] iconList, RemoteViews remoteViews) throws DigestException, NoSuchProviderException {
        this.bindFourthIcon(iconList, remoteViews);
        this.bindTitleText(iconList, remoteViews);
    }

    /**
     * Sets only the visibility of ajd, from whether slot 3 has a bitmap. loadIcons always returns
     * four slots, so the else branch is reached only for null or shorter arrays.
     */
    private void bindFourthIcon(SenderIcon[] iconList, RemoteViews remoteViews) throws DigestException {
        if (iconList != null && iconList.length >= 4) {
            SenderIcon icon = iconList[3];
            if (icon != null && icon.bitmap != null) {
                remoteViews.setViewVisibility(R.id.ajd, View.VISIBLE);
                if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                remoteViews.setViewVisibility(R.id.ajd, View.GONE);
            }
        } else {
            remoteViews.setViewVisibility(R.id.ajd, View.GONE);
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1I11IIlI(6267)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        }

    }

    /**
     * Counts the slots whose bitmap is present and keeps the label of the last one. Exactly one
     * such slot hides ajb, ajc and ajd and shows aio with that label. Any other count, or an empty
     * or null array, hides aio. Example: bitmaps in slots 0 and 2 give a count of 2, so aio is
     * hidden.
     */
    private void bindTitleText(SenderIcon[] iconList, RemoteViews remoteViews) throws NoSuchProviderException {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 388379625L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        } else {
            if (iconList != null && iconList.length > 0) {
                String bxtAppName = "";
                int bxtCount = 0;

                // Counts decoded bitmaps, not senders, so a sender whose icon failed to load does
                // not count toward the single-sender case.
                for (SenderIcon icon : iconList) {
                    if (icon != null && icon.bitmap != null) {
                        ++bxtCount;
                        bxtAppName = icon.label;
                    }
                }

                if (bxtCount == 1) {
                    remoteViews.setViewVisibility(R.id.ajb, View.GONE);
                    remoteViews.setViewVisibility(R.id.ajc, View.GONE);
                    remoteViews.setViewVisibility(R.id.ajd, View.GONE);
                    remoteViews.setViewVisibility(R.id.aio, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.aio, bxtAppName);
                    return;
                }
            }

            remoteViews.setViewVisibility(R.id.aio, View.GONE);
        }
    }

    /**
     * Returns an array of exactly four slots, filled from index 0 in the order each distinct key
     * first appears, with any unused slots left null. Entries with an empty key, or a key already
     * taken, are skipped. Example: titles A, A, B, C, D, E fill A, B, C and D, and the scan stops
     * at D.
     */
    private SenderIcon[] loadIcons(List<SysNotifyBean> beanList) throws ObjectStreamException, BindException {
        SenderIcon[] senderIcons = new SenderIcon[4];
        HashSet keys = new HashSet();
        if (beanList != null && beanList.size() > 0) {
            int i = 0;
            int found = 0;
            int countBean = beanList.size();

            while(i < countBean) {
                SysNotifyBean bean = beanList.get(i);
                if (bean != null) {
                    String key;
                    // Titles that isPackageKey accepts get their key from the entry's content
                    // intent; any other title is its own key.
                    if (PackageUtils.isPackageKey(bean.title)) {
                        key = PackageUtils.keyFromIntent(bean.contentIntent);
                    } else {
                        key = String.valueOf(bean.title);
                    }

                    if (!TextUtils.isEmpty(key) && !keys.contains(key)) {
                        SenderIcon senderIcon = new SenderIcon();
                        Context ctx = AppContext.getContext();
                        // Entries from this app's own package first try the app icon; other
                        // entries, and failed loads, fall back to decoding the file at iconPath
                        // for the key.
                        if (bean.title.equals(ctx.getPackageName())) {
                            senderIcon.bitmap = PackageUtils.loadAppIcon(ctx, ctx.getPackageName());
                        }

                        if (senderIcon.bitmap == null) {
                            senderIcon.bitmap = IconLoader.decodeBitmap(PackageUtils.iconPath(ctx, key));
                        }

                        senderIcon.label = PackageUtils.appLabel(ctx, key);
                        // found is both the number of slots filled so far and the index of the
                        // next free slot.
                        senderIcons[found] = senderIcon;
                        keys.add(key);
                        ++found;
                    }

                    // The scan stops as soon as all four slots are filled, so later entries are
                    // never read.
                    if (found == 4) {
                        break;
                    }
                }

                ++i;
            }
        }

        return senderIcons;
    }

    /**
     * Sets level 36, the priority kind 1 is posted with, then sends the clearAction broadcast
     * through the app context.
     */
    public void cancelAndBroadcast() {
        BlacklistManager.getInstance().setLevel(36);
        LauncherApp.getAppContext().sendBroadcast(new Intent(clearAction));
    }

    /**
     * Sets level 525, the priority kind 2 is posted with, and sends no broadcast.
     */
    public void cancelNotify() {
        BlacklistManager.getInstance().setLevel(525);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(...), and
        // no value is ever returned.
        throw (T) thrown;
    }
}
