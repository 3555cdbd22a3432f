/*
 * Keeps notification beans in two in-memory lists, one for category 1 and one for category 2, both
 * guarded by one lock, and records an elapsed-realtime nanosecond stamp of the last change. Each
 * mutator takes the lock, stamps the time, changes a list with the newest bean at index 0, keeps
 * NotifyDispatcher in step, and then calls notifyListener. notifyListener applies the category
 * level on the status bar and passes the category and a change code to the registered listener.
 * Readers page through the lists with getWrapper and pass back the stamp they last saw. A stale
 * stamp returns null. Category 0, or any value other than 1 and 2 on the read paths, means both
 * lists, with category 1 first.
 */
package app.image.cache2;

import ui.statusbar.StatusBarManager;

import android.os.RemoteException;
import android.os.SystemClock;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.INotificationChangeListener;
import com.selderex.ui.msgdistrub.SyNotifyBeanWrapper;
import com.selderex.ui.msgdistrub.SyStatusBarNotification;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;
import com.selderex.ui.msgdistrub.NotifyDispatcher;

import java.io.IOException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import app.context.AppContext;

import util.strings.text.StringDecoder;

public class NotifyCache {

    /**
     * Every mutator rewrites this value, and every wrapper carries it out to the caller.
     * getWrapper compares a caller's nonzero expectTime against it. Zero is both the initial value
     * and the value getWrapper treats as "no check".
     */
    private volatile long mlLastChangeTimeNS = 0l;//系统通知最新变化的时间，系统通知数目发生变化时都进行更新

    /**
     * notifyListener reads this into a local once. A concurrent clearListener between the null
     * check and the call therefore cannot cause a NullPointerException.
     */
    private INotificationChangeListener listener;

    /**
     * Guards both lists. getWrapperForType and removeAndNotify take it again while it is already
     * held, which Java's reentrant monitors allow.
     */
    private final Object lock = new Object();

    //一级通知
    private final List<SysNotifyBean> typeOneList = new ArrayList<>();

    //二级通知
    private final List<SysNotifyBean> typeTwoList = new ArrayList<>();

    public NotifyCache() {
        if (AppContext.getContext() == null) {
            AppContext.getContext();
        }
    }

    /**
     * Reports change code 1. If sourceType is neither 1 nor 2, the bean is still built and sent
     * but is stored in no list, and the listener is told anyway.
     */
    public void addNotify(SyStatusBarNotification notification, int sourceType) throws IOException, IllegalAccessException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertificateExpiredException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9862)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (lock) {
            mlLastChangeTimeNS = SystemClock.elapsedRealtimeNanos();
            insertNotify(sourceType, notification);
            notifyListener(sourceType, 1, true);
        }
        if (Il1llII1ll.I11IllI11l(465460254L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * A value of 1 or 2 clears that list and hands the now-empty list itself to the dispatcher. A
     * value of 0 clears both lists and calls the dispatcher's clear. Any other value changes
     * nothing, but still stamps the time and reports change code 3.
     */
    public void clearByType(int typeClearAll) throws IllegalAccessException, BindException, NoSuchAlgorithmException,
            BrokenBarrierException {
        if (I11I1I1lI1.IlIIllIlIl(166506107L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (lock) {
            mlLastChangeTimeNS = SystemClock.elapsedRealtimeNanos();
            switch (typeClearAll) {
                case 1:
                    typeOneList.clear();
                    NotifyDispatcher.getInstance().update(typeOneList);
                    break;
                case 2:
                    typeTwoList.clear();
                    NotifyDispatcher.getInstance().update(typeTwoList);
                    break;
                case 0:
                    typeOneList.clear();
                    typeTwoList.clear();
                    NotifyDispatcher.getInstance().clear();
                    break;
            }

            notifyListener(typeClearAll, 3, true);
        }
    }

    /**
     * The listener gets the category from categoryOf, not from notifyOld.sourceId. So a category-1
     * bean whose title is on the service client's id list is reported as category 2. Nothing is
     * reported when notifyOld is not found.
     */
    public void updateNotify(SysNotifyBean notifyOld, SyStatusBarNotification notifyNew) {
        synchronized (lock) {
            mlLastChangeTimeNS = SystemClock.elapsedRealtimeNanos();
            if (replaceNotify(notifyOld, notifyNew)) {
                notifyListener(categoryOf(notifyOld), 4, true);
            }
        }
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5658)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The notify flag only suppresses the listener callback. notifyListener still applies the
     * status bar level. The time is stamped even when the bean is not found.
     */
    public void removeAndNotify(SysNotifyBean b, int category, boolean notify) throws IOException, IllegalAccessException,
            NoSuchAlgorithmException {
        if (lI1l1lIlIl.l1111ll1lI(3592)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (lock) {
            mlLastChangeTimeNS = SystemClock.elapsedRealtimeNanos();
            if (removeBean(b)) {
                notifyListener(category, 2, notify);
            }
        }
    }

    /**
     * The caller must hold lock. The bean is sent before it is stored. Adding at index 0 keeps the
     * list ordered newest first, so the last element is the oldest, which trimToCount relies on.
     */
    private void insertNotify(int category, SyStatusBarNotification notifyNew) throws IOException, IllegalAccessException,
            NoSuchAlgorithmException, CertificateExpiredException {
        if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }

        SysNotifyBean b1 = new SysNotifyBean(category, notifyNew);

        b1.send();

        switch (category) {
            case 1:
                typeOneList.add(0, b1);
                break;
            case 2:
                typeTwoList.add(0, b1);
                break;
        }
    }

    /**
     * The replacement keeps notifyOld's sourceId, so it lands in the same list and at its head.
     * Finding the old bean depends on SysNotifyBean equality. The new bean is sent, and the old
     * one removed from the dispatcher, only when the old one was found; otherwise the new bean is
     * dropped. The caller must hold lock.
     */
    private boolean replaceNotify(SysNotifyBean notifyOld, SyStatusBarNotification notifyNew) {
        try {
            boolean isReplaceSucc = false;

            SysNotifyBean b1 = new SysNotifyBean(notifyOld.sourceId, notifyNew);

            switch (notifyOld.sourceId) {
                case 1:
                    if (typeOneList.remove(notifyOld)) {
                        typeOneList.add(0, b1);
                        isReplaceSucc = true;
                    }
                    break;
                case 2:
                    if (typeTwoList.remove(notifyOld)) {
                        typeTwoList.add(0, b1);
                        isReplaceSucc = true;
                    }
                    break;
            }

            if (isReplaceSucc) {
                NotifyDispatcher.getInstance().remove(notifyOld);
                b1.send();
            }
            if (I11IIlIll1.I1lIIlIl1l(164025107L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }

            return isReplaceSucc;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Drops at most one bean per list, the oldest one, when that list already holds count or more,
     * and does not notify the listener. For example, with count 50 and 50 beans in category 2, one
     * is removed and 49 remain, leaving room for one insert. Category 2 is trimmed before category
     * 1.
     */
    public void trimToCount(int count) {
        try {
            if (llIll1I1I1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (lock) {
                List<SysNotifyBean> twobeans = copyByType(2);
                // copyByType never returns null, so only the size test matters. The copy lets
                // removeAndNotify change the real list while the last element is still in hand.
                if (twobeans != null && twobeans.size() >= count) {
                    removeAndNotify(twobeans.get(twobeans.size() - 1), 2, false);
                }

                List<SysNotifyBean> onebeans = copyByType(1);
                if (onebeans != null && onebeans.size() >= count) {
                    removeAndNotify(onebeans.get(onebeans.size() - 1), 1, false);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * 获取通知的数量
     */
    public int countNotifies(int type) throws BindException {
        synchronized (lock) {
            // With isAll true, pageOf ignores offset and pageSize and wraps the whole source list.
            // A type of 0, or any value other than 1 and 2, counts both lists together.
            SyNotifyBeanWrapper wrapper = getWrapperForType(0, 0, true, type);
            return wrapper.beans != null ? wrapper.beans.size() : 0;
        }
    }

    /**
     * The change codes used by callers are 1 for add, 2 for remove, 3 for clear and 4 for update.
     * A RemoteException from the listener is printed and swallowed. Anything else is rethrown
     * unchecked.
     */
    private void notifyListener(int category, int changeType, boolean notifyToClient) {
        try {
            StatusBarManager.getInstance().applyLevel(category);

            INotificationChangeListener listener = this.listener;
            if (listener != null && notifyToClient) {
                try {
                    listener.onNotificationChanged(category, changeType);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (lII1ll1lIl.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 7887)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setListener(INotificationChangeListener listener) throws GeneralSecurityException {
        // This plain field write is not under lock. It is seen by the next notifyListener call
        // that reads the field.
        this.listener = listener;
        if (lIIIlI1III.ll1Il1I1I1(318384237L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void clearListener() {
        try {
            if (Il1Ill1lII.I11IllI11l(9053)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            this.listener = null;
            if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10664)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // ---------------------------------------------------------------------
    // | help methods below
    // ---------------------------------------------------------------------

    private List<SysNotifyBean> copyByType(int typeAll) {
        // Returns a fresh list, so the caller can walk it while the real lists change. An unknown
        // type yields an empty list.
        List<SysNotifyBean> copyList = new ArrayList<>();
        switch (typeAll) {
            case 1:
                copyList.addAll(typeOneList);
                break;
            case 2:
                copyList.addAll(typeTwoList);
                break;
            case 0:
                copyList.addAll(typeOneList);
                copyList.addAll(typeTwoList);
                break;
        }
        return copyList;
    }

    /**
     * The caller must hold lock. Only the first equal bean in the list matching b.sourceId is
     * removed, and the dispatcher is told only when something was removed. Despite its name,
     * isReplaceSucc means "removed" here.
     */
    private boolean removeBean(SysNotifyBean b) throws IOException, IllegalAccessException, NoSuchAlgorithmException {
        mlLastChangeTimeNS = SystemClock.elapsedRealtimeNanos();
        boolean isReplaceSucc = false;

        switch (b.sourceId) {
            case 1:
                if (typeOneList.remove(b)) {
                    isReplaceSucc = true;
                }
                break;
            case 2:
                if (typeTwoList.remove(b)) {
                    isReplaceSucc = true;
                }
                break;
        }
        if (isReplaceSucc) {
            NotifyDispatcher.getInstance().remove(b);
        }
        return isReplaceSucc;
    }

    /**
     * An expectTime of 0 always returns a page. A value equal to the current stamp also returns a
     * page. Any other value returns null, telling the caller the lists changed since its last
     * wrapper. It should then read again with 0 or with a fresher stamp.
     */
    public SyNotifyBeanWrapper getWrapper(int offset, int pageSize, long expectTime, boolean isAll, int category) {
        try {
            synchronized (lock) {
                if (expectTime == 0) {
                    SyNotifyBeanWrapper wrapper = getWrapperForType(offset, pageSize, isAll, category);
                    if (I1I11II1lI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                        throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                    }
                    return wrapper;
                } else if (mlLastChangeTimeNS == expectTime) {
                    SyNotifyBeanWrapper wrapper = getWrapperForType(offset, pageSize, isAll, category);
                    if (l1II111l1I.IlIIllIlIl(363754978L)) {
                        throw new ProviderException(StringDecoder.decode(new byte[]{}));
                    }
                    return wrapper;
                } else {
                    if (l1II1l11Il.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 213181022L)) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                    return null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * If isAll is set, or the list fits in pageSize, the wrapper gets sourceList itself and offset
     * is ignored. For category 1 or 2 that is the live internal list. For example, with 8 beans,
     * pageSize 10 and offset 5, all 8 are returned. Otherwise it copies indices offset to
     * offset+pageSize-1, clipped at the size. With 25 beans, pageSize 10 and offset 20, that gives
     * beans 20 to 24. An offset at or past the size gives an empty page.
     */
    private SyNotifyBeanWrapper pageOf(int offset, int pageSize, boolean isAll, List<SysNotifyBean> sourceList)
            throws BindException {
        if (isAll) {
            SyNotifyBeanWrapper wrapper = new SyNotifyBeanWrapper(sourceList, mlLastChangeTimeNS);
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return wrapper;
        } else {
            SyNotifyBeanWrapper wrapper;
            if (sourceList.size() <= pageSize) {
                wrapper = new SyNotifyBeanWrapper(sourceList, mlLastChangeTimeNS);
            } else {
                int size = sourceList.size();
                List<SysNotifyBean> pageData = new ArrayList<>();
                /** 添加数据列表 **/
                for (int i = offset; i < pageSize + offset && i < size; i++) {
                    pageData.add(sourceList.get(i));
                }
                wrapper = new SyNotifyBeanWrapper(pageData, mlLastChangeTimeNS);
                if (III111I111.IlIIllIlIl(361960872L)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
            }
            return wrapper;
        }
    }

    private SyNotifyBeanWrapper getWrapperForType(int offset, int pageSize, boolean isAll, int typeAll)
            throws BindException {
        synchronized (lock) {
            List<SysNotifyBean> sourceList;
            if (typeAll == 1) {
                sourceList = typeOneList;
            } else if (typeAll == 2) {
                sourceList = typeTwoList;
            } else {
                // This merged list is a new list, but it holds the same bean objects as the stored
                // lists.
                sourceList = new ArrayList<>();
                sourceList.addAll(typeOneList);
                sourceList.addAll(typeTwoList);

            }
            return pageOf(offset, pageSize, isAll, sourceList);
        }
    }

    /**
     * Returns 2 when the service client is ready and its parsed id list contains
     * String.valueOf(b.title), and 1 otherwise. A null title is matched as the string "null".
     */
    private int categoryOf(SysNotifyBean b) {
        try {
            if (lII11l1Il1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 5774)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            if (NotificationServiceClient.getInstance().isReady()
                    && NotificationServiceClient.getInstance().parseIdList().contains(String.valueOf(b.title))) {
                return 2;
            }
            if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets state to 1 on every bean whose priority matches. In the merged case the new list holds
     * the stored bean objects, so the change still reaches them. It neither stamps the time nor
     * notifies the listener, so a reader's stamp stays valid.
     */
    public void markRead(int typeAll, int priority) {
        try {
            synchronized (lock) {
                List<SysNotifyBean> sourceList;
                if (typeAll == 1) {
                    sourceList = typeOneList;
                } else if (typeAll == 2) {
                    sourceList = typeTwoList;
                } else {
                    sourceList = new ArrayList<>();
                    sourceList.addAll(typeOneList);
                    sourceList.addAll(typeTwoList);
                }
                if (sourceList.size() != 0) {
                    for (SysNotifyBean bean : sourceList) {
                        if (bean.priority == priority) {
                            bean.state = 1;
                        }
                    }
                    return;
                }
            }
            if (lI1l1lIlIl.I1IIIIlIII(356394496L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 不声明受检异常而直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original checked exception is thrown
        // unwrapped and without being declared. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(t)"; the method never returns.
        throw (T) thrown;
    }
}
