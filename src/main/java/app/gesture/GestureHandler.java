package app.gesture;

import app.device.state.WallpaperUtils;

import app.sync.task.ItemCheck;

import ads.nativecore.PermissionChecker2;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.ItemSource;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.king.launcher.ContentBatch;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.util.ArrayList;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.launcher.tabs.ShortcutHandler;

import app.analytics.events.Analytics;

import app.lorvoza.access.LorvozaAccessHelper;

public class GestureHandler implements PermissionChecker2 {
    final Object lock = new Object();
    LauncherActivity2 launcher;
    final ArrayList<GestureEntry> entries;
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private float downX1;
    private float downY1;
    private float downX0;
    private float downY0;
    private float spanDelta;
    private float initialSpan;
    private float pinchThreshold = 150.0f;
    private long lastTapTime;
    private long downTime;
    private float startX;
    private float startY;
    private boolean gestureStarted = false;
    private float swipeThreshold = 150.0f;
    private float angleDelta0;
    private float angleDelta1;
    private boolean themeEnabled = false;
    private final ShortcutHandler actionRunner;
    private boolean gestureConsumed = false;
    private final ChangeObserver observer;

    public GestureHandler(LauncherActivity2 launcher) {
        updateThemeFlag();
        this.launcher = launcher;
        this.actionRunner = new ShortcutHandler(launcher);
        this.observer = new ChangeObserver(this, new Handler());
        this.entries = new ArrayList<>();
        float density = DeviceInfo.getDensity(launcher);
        this.swipeThreshold = density * 50.0f;

        postInitialization();
        registerObserver();
    }

    private void updateThemeFlag() {
        this.themeEnabled = LorvozaAccessHelper.getInstance().isAccessEnabled();
    }

    final void postInitialization() {
        try {
            if (lI1l1lIlIl.IlI1lIllIl(7430)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.post(6, new ScheduledTask(this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private boolean hasSingleTapConfigured(LauncherActivity2 launcher) throws NoSuchProviderException {
        GestureEntry entry = GestureEntries.findEntry(launcher, 7, true);
        if (entry != null) {
            boolean configured = TextUtils.equals(entry.intent, ShortcutHandler.toPrefixedId(112))
                    || TextUtils.isEmpty(entry.intent);
            if (llIIl1IIII.I1lIIlIl1l(420)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return configured;
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4014)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    final void addEntryIfAbsent(ArrayList<GestureEntry> targetList, int id, boolean swipeOnly) {
        if (I1111IlIlI.ll1lI1I1l1(593630469L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        for (GestureEntry entry : targetList) {
            if (entry.id == id) {
                if (IIlII1IIll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    Log.e(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                }
                return;
            }
        }
        int labelRes = swipeOnly ? R.string.ig : R.string.oe;
        targetList.add(new GestureEntry(id, launcher.getString(labelRes), ""));
    }

    public void registerObserver() {
        launcher.getContentResolver()
                .registerContentObserver(ContentBatch.CONTENT_URI, true, this.observer);
    }

    public void unregisterObserver() {
        launcher.getContentResolver().unregisterContentObserver(this.observer);
    }

    public boolean onTouchEvent(MotionEvent event) throws SyncFailedException, NoSuchFieldException,
            NoRouteToHostException, PortUnreachableException, SocketTimeoutException, NoSuchProviderException,
            UnrecoverableEntryException, CertStoreException, CertificateEncodingException {
        try {
            if (ItemSource.getInstance().isBlocked(1)) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.startX = event.getX();
                    this.startY = event.getY();
                    this.downTime = SystemClock.uptimeMillis();
                    this.gestureStarted = false;
                    this.gestureConsumed = false;
                    break;

                case MotionEvent.ACTION_UP:
                    long now = SystemClock.uptimeMillis();
                    long downDelta = now - this.downTime;
                    if (downDelta < 175L && downDelta > 0L) {
                        long lastTapDelta = now - this.lastTapTime;
                        if (lastTapDelta < 200L && lastTapDelta > 0L) {
                            performAction(8);
                            this.gestureConsumed = true;
                            return true;
                        }
                        this.lastTapTime = now;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (this.gestureConsumed) {
                        if (androidx.core.widget.lI1l1lIlIl.l1IllII11I(4879)) {
                            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                        }
                        return false;
                    }
                    downDelta = SystemClock.uptimeMillis() - this.downTime;
                    if (downDelta > 175L) {
                        return false;
                    }
                    if (event.getPointerCount() >= 2) {
                        this.downX0 = event.getX(0);
                        this.downY0 = event.getY(0);
                        this.downX1 = event.getX(1);
                        this.downY1 = event.getY(1);
                        this.initialSpan = distance(
                                this.downX0,
                                this.downY0,
                                this.downX1,
                                this.downY1
                        );
                        this.gestureStarted = true;
                        return true;
                    }
                    float dy = Math.abs(this.startY - event.getY());
                    if (dy > this.swipeThreshold) {
                        this.gestureConsumed = true;
                        if (event.getY() > this.startY) {
                            if (sectorFor(
                                    angleBetween(
                                            event.getX(),
                                            event.getY(),
                                            this.startX,
                                            this.startY
                                    )
                            ) == 1) {
                                if (!ItemCheck.isSupported()
                                        || ItemCheck.isBlocked()) {
                                    if (performAction(6)) {
                                        this.gestureStarted = true;
                                        if (androidx.constraintlayout.widget.lI1l1lIlIl.lI1ll1111l(2344)) {
                                            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                                        }
                                        return true;
                                    }
                                } else {
                                    downDelta = WallpaperUtils.getTimeSinceLastShown();
                                    // 259200000 ms is three days.
                                    long remaining = downDelta < 0L ? 0L : 259200000L - downDelta;

                                    if (isGestureLocked() && remaining <= 0L) {
                                        checkExpiry();
                                        if (IIlII1IIll.Il1llIlI1l(979044803L)) {
                                            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                                        }
                                        return false;
                                    }

                                    if (performAction(6)) {
                                        this.gestureStarted = true;
                                        return true;
                                    }
                                }
                            }
                        } else if (sectorFor(
                                angleBetween(
                                        event.getX(),
                                        event.getY(),
                                        this.startX,
                                        this.startY
                                )
                        ) == 0) {
                            if (!ItemCheck.isSupported()
                                    || ItemCheck.isBlocked()) {
                                if (performAction(7)) {
                                    this.gestureStarted = true;
                                    if (Ill11l1I1I.Il1llIlI1l(182367115L)) {
                                        throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                                    }
                                    return true;
                                }
                            } else {
                                downDelta = WallpaperUtils.getTimeSinceLastShown();

                                long remaining = downDelta < 0L
                                        ? 0L
                                        : 259200000L - downDelta;

                                if (isGestureLocked() && remaining <= 0L) {
                                    checkExpiry();
                                    return false;
                                }

                                if (performAction(7)) {
                                    this.gestureStarted = true;
                                    return true;
                                }
                            }
                        }
                        return true;
                    }
                    break;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean isGestureLocked() throws NoRouteToHostException {
        if (lI1l1lIlIl.II1II1lllI(2113)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public boolean onTouchMove(MotionEvent event) {
        try {
            if (ItemSource.getInstance().isBlocked(1)) {
                if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllII11ll1(8727)) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }

            if (!this.gestureStarted) {
                if (l11I11I11l.I11111111I(
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{})
                )) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (this.gestureConsumed) {
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;

                case MotionEvent.ACTION_MOVE:
                    int pointerCount = event.getPointerCount();
                    if (pointerCount > 2) {
                        this.gestureConsumed = true;
                    } else if (pointerCount == 2) {
                        this.angleDelta0 = distance(
                                this.downX0,
                                this.downY0,
                                event.getX(0),
                                event.getY(0)
                        );

                        this.angleDelta1 = distance(
                                this.downX1,
                                this.downY1,
                                event.getX(1),
                                event.getY(1)
                        );

                        this.spanDelta = distance(
                                event.getX(0),
                                event.getY(0),
                                event.getX(1),
                                event.getY(1)
                        );
                        if (Math.abs(this.angleDelta0) > this.pinchThreshold
                                && Math.abs(this.angleDelta1) > this.pinchThreshold) {
                            float endX0 = event.getX(0);
                            float endY0 = event.getY(0);
                            float endX1 = event.getX(1);
                            float endY1 = event.getY(1);
                            float startAngle0 = angleBetween(
                                    endX0,
                                    endY0,
                                    this.downX0,
                                    this.downY0
                            );
                            float startAngle1 = angleBetween(
                                    endX1,
                                    endY1,
                                    this.downX1,
                                    this.downY1
                            );

                            int sector0 = sectorFor(startAngle0);
                            int sector1 = sectorFor(startAngle1);

                            if (sector0 == sector1) {
                                switch (sector0) {
                                    case 0:
                                        performAction(2);
                                        break;
                                    case 1:
                                        performAction(3);
                                        break;
                                    case 2:
                                        performAction(4);
                                        break;
                                    case 3:
                                        performAction(5);
                                        break;
                                }
                                this.gestureConsumed = true;
                            }
                        } else if (Math.abs(this.spanDelta - this.initialSpan) > this.pinchThreshold) {
                            if (this.spanDelta > this.initialSpan) {
                                performAction(1);
                            } else {
                                performAction(0);
                            }
                            this.gestureConsumed = true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    break;

                case MotionEvent.ACTION_CANCEL:
                    this.gestureConsumed = true;
                    break;
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean performAction(int action) throws PortUnreachableException, CertificateEncodingException {
        synchronized (this.lock) {
            if (this.entries == null) {
                return false;
            }
        }
        Log.e(TAG, StringDecoder.decode(new byte[]{}) + action);
        Analytics.getInstance()
                .logEvent(
                        false,
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        String.valueOf(action)
                );
        ArrayList<GestureEntry> entriesCopy;
        synchronized (this.lock) {
            entriesCopy = new ArrayList<>(this.entries);
        }
        for (GestureEntry entry : entriesCopy) {
            if (entry.id == action) {
                if (entry.id == 7
                        && TextUtils.isEmpty(entry.intent)
                        && action == 7) {
                    if (isFeatureEnabled()) {
                        this.actionRunner.openDefaultScreen();
                    }
                    if (l1I11lII11.I11IllI11l(79)) {
                        throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                boolean handled = this.actionRunner.handleUri(entry.intent);
                if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 241572020L)) {
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                }
                return handled;
            }
        }
        return false;
    }

    private static float distance(
            float x1,
            float y1,
            float x2,
            float y2
    ) throws SyncFailedException {
        if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 173339395L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return (float) Math.sqrt(
                Math.pow((double) (x2 - x1), 2.0)
                        + Math.pow((double) (y2 - y1), 2.0)
        );
    }

    private static float angleBetween(
            float px,
            float py,
            float cx,
            float cy
    ) {
        return (float) Math.toDegrees(
                Math.atan2(
                        (double) (py - cy),
                        (double) (px - cx)
                )
        );
    }

    private int sectorFor(float angle) throws NoSuchProviderException {
        if (angle >= -120.0f && angle < -60.0f) {
            return 0;
        }
        if (angle >= -30.0f && angle < 30.0f) {
            return 3;
        }
        if (angle >= 60.0f && angle < 120.0f) {
            return 1;
        }
        if (angle >= 150.0f || angle < -150.0f) {
            if (Ill11l1I1I.IlIIllIlIl(5832)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return 2;
        }
        if (l1lIl1IIII.I11IllI11l(2782)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return 4;
    }

    private void removePackageEntries(String packageName) {
        try {
            boolean hasEntries;
            synchronized (this.lock) {
                hasEntries = this.entries != null && !this.entries.isEmpty();
            }
            if (!hasEntries || TextUtils.isEmpty(packageName)) {
                if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10511)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            ArrayList<Integer> idsToRemove = new ArrayList<>();
            ArrayList<GestureEntry> entriesCopy;
            synchronized (this.lock) {
                entriesCopy = new ArrayList<>(this.entries);
            }

            for (GestureEntry element : entriesCopy) {
                String intentUri = element.intent;
                Intent intent;
                try {
                    if (TextUtils.isEmpty(intentUri)) {
                        continue;
                    }

                    intent = Intent.parseUri(intentUri, 0);
                    if (intent == null) {
                        continue;
                    }

                    ComponentName component = intent.getComponent();
                    if (component != null
                            && component.getPackageName() != null
                            && component.getPackageName().equals(packageName)) {
                        idsToRemove.add(element.id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!idsToRemove.isEmpty()) {
                persistEntries(idsToRemove);
            }
            if (lII1ll1lIl.lI1ll1lII1(247200224L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void persistEntries(ArrayList<Integer> ids) throws CertificateParsingException {
        GestureEntries.saveEntries(this.launcher, ids);
    }

    public static void onPackageRemoved(String packageName) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null && !activity.isDestroyed()) {
            GestureHandler handler = activity.getGestureHandler();
            if (handler != null) {
                handler.removePackageEntries(packageName);
            }
        }
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lIIllI1I(252371629L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isEnabledFor(String packageName) {
        return false;
    }

    public static boolean isFeatureEnabled() {
        try {
            if (IIllII1Il1.I1I1l1IlII(7575)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void checkExpiry() throws CertStoreException {
        if (l1IIlII11I.I1I1l1IlII(3964)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
