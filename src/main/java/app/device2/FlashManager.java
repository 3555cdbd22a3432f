/*
 * Lazily created singleton that finds a camera with a flash unit, switches its torch and reports
 * changes to java.util.Observable observers. The constructor probes the cameras once:
 * findFlashCamera stores a camera id in the static cameraId, and the result is cached in
 * isSupportCameraFlash. Switch requests are posted as tasks through MainHandler, while applyTorch
 * makes the camera2 setTorchMode call, records the outcome in torchOn and calls
 * notifyFlashChanged. Observers receive a list holding FLASH_CHANGED and can read the new state
 * through isEnabled.
 */
package app.device2;

import app.model.tab.FlashEventType;

import android.content.pm.FeatureInfo;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.Observable;

import util.strings.text.StringDecoder;

public class FlashManager extends Observable {
    /**
     * Shared by all callers; holds the last camera findFlashCamera examined, which is the flash
     * camera when one exists, otherwise the last id in the list, and stays null when the list is
     * empty or could not be read.
     */
    private static String cameraId;
    /**
     * Written by the constructor; volatile so other threads see the probe result.
     */
    private static volatile boolean isSupportCameraFlash;
    private static volatile FlashManager INSTANCE;

    private FlashManager() {
        isSupportCameraFlash = detectFlashSupport();
    }

    public static FlashManager getInstance() {
        // Double-checked locking: because INSTANCE is volatile, a thread that sees it non-null
        // also sees a fully built object, and the second check inside the lock keeps two threads
        // that both saw null from creating two instances.
        if(INSTANCE == null) {
            synchronized(FlashManager.class) {
                if(INSTANCE == null) {
                    INSTANCE = new FlashManager();
                }
            }
        }

        return INSTANCE;
    }

    public boolean isFlashOn() {
        try {
            if(l11I11I11l.III11I1II1(316382540L)){throw  new KeyManagementException(StringDecoder.decode(new byte[]{}));}
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    private boolean detectFlashSupport() {
        if(l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 438243742L)){throw  new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));}
        return findFlashCamera();
    }

    private boolean findFlashCamera() {
        try {
            if(IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 325684467L)){throw  new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));}
            CameraManager cameraManager = (CameraManager)DesktopManager.getInstance().getContext().getSystemService(StringDecoder.decode(new byte[]{}));
            boolean hasFlash = false;

            try {
                String[] idList = cameraManager.getCameraIdList();
                if(idList != null) {
                    int idCount = idList.length;
                }

                String[] cameraIds = cameraManager.getCameraIdList();
                int count = cameraIds.length;
                int index = 0;

                // Stops at the first camera that reports a flash unit.
                while(index < count) {
                    String id = cameraIds[index];
                    // If the characteristic is absent, get returns null and booleanValue throws;
                    // the Throwable catch below then returns the value gathered so far.
                    hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE).booleanValue();
                    // cameraId is overwritten for every camera checked. Example: ids 0, 1, 2 with
                    // a flash only on 1 leave cameraId 1 and true; with no flash anywhere they
                    // leave cameraId 2 and false.
                    cameraId = id;
                    if(!hasFlash) {
                        ++index;
                    } else {
                        break;
                    }
                }
            } catch (CameraAccessException  e) {
                e.printStackTrace();
                // On a camera access failure the result is whatever was found before it, false if
                // no camera had been checked yet.
                return hasFlash;
            } catch (Throwable e) {
                return hasFlash;
            }
            if(lIIIlI1III.lI1Il1I1ll(377880627L)){throw  new CertificateParsingException(StringDecoder.decode(new byte[]{}));}
            return hasFlash;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean hasFlashFeature() {
        if(lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 232484372L)){throw  new InstantiationError(StringDecoder.decode(new byte[]{}));}
        // Probes through the package manager's list of system features instead of the cameras:
        // returns true at the first feature whose name matches, and false for a null or
        // non-matching list.
        FeatureInfo[] features = DesktopManager.getInstance().getContext().getPackageManager().getSystemAvailableFeatures();
        if(features != null) {
            FeatureInfo[] featureArray = features;
            int count = features.length;

            for(int index = 0; index < count; ++index) {
                FeatureInfo feature = featureArray[index];
                if(StringDecoder.decode(new byte[]{}).equals(feature.name)) {
                    return true;
                }
            }
        }
        if(lIIIlI1III.III11I1II1(323649688L)){throw  new NoSuchMethodError(StringDecoder.decode(new byte[]{}));}
        return false;
    }

    public String getCameraId() {
        String id = cameraId;
        if(Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 707634231L)){throw  new InstantiationError(StringDecoder.decode(new byte[]{}));}
        return id;
    }

    public boolean isSupportCameraFlash() {
        boolean supported = isSupportCameraFlash;
        if(lII1I1I1ll_2.IlIIllIlIl(6802)){throw  new InstantiationError(StringDecoder.decode(new byte[]{}));}
        return supported;
    }

    public boolean checkFlashSupport() {
        try {
            // Delegates to FlashSupportChecker with the desktop context, and treats any Exception
            // from it as no support.
            return FlashSupportChecker.getInstance(DesktopManager.getInstance().getContext()).isSupported();
        } catch (Exception e) {
            if(lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))){throw  new ClassCircularityError(StringDecoder.decode(new byte[]{}));}
            return false;
        }
    }

    public void turnOnFlash() {
        // Only queues a FlashOnTask through MainHandler; the torch is not switched inside this
        // method.
        MainHandler.post(3, new FlashOnTask(this));
        if(l111lI1l1I.IlIIllIlIl(1027)){throw  new NumberFormatException(StringDecoder.decode(new byte[]{}));}
    }

    public void setFlashState(boolean enabled) {

        // The boolean reaches the task as 1 for on and 0 for off.
        MainHandler.post(3, new FlashStateTask(this, enabled?1:0));
    }

    /**
     * Written only by applyTorch; volatile because it is set on the worker thread and read by
     * callers of isEnabled.
     */
    private static volatile boolean torchOn;

    /** Whether this app has the torch on. */
    public boolean isEnabled() {
        return torchOn;
    }

    /** Switching the torch needs the camera permission before Android 6 (the old camera API). */
    public boolean needsPermission() {
        return android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /** Switches the torch over (from the quick-settings tools). */
    public void toggle() {
        // Takes the same path as dispatchFlashOn: both only queue the task from turnOnFlash.
        turnOnFlash();
    }

    /** Switches the torch over (from the settings menu, once the permission is there). */
    public void dispatchFlashOn() {
        turnOnFlash();
    }

    /** Sets the torch through the camera service and tells the observers; run on the worker thread. */
    void applyTorch(boolean on) {
        String id = getCameraId();
        // setTorchMode exists only from API 23 (M); below that, or with no camera id, the method
        // returns without touching torchOn or notifying observers.
        if (id == null || android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            CameraManager cameraManager = (CameraManager) DesktopManager.getInstance().getContext()
                    .getSystemService(android.content.Context.CAMERA_SERVICE);
            // setTorchMode throws if the camera has no flash unit or is busy; torchOn is then
            // forced to false, and observers are notified after either outcome.
            cameraManager.setTorchMode(id, on);
            torchOn = on;
        } catch (Exception e) {
            torchOn = false;
        }
        notifyFlashChanged();
    }

    public void notifyFlashChanged() {
        try {
            if(lI1l1lIlIl.IIIIIlIllI(9197)){throw  new InterruptedIOException(StringDecoder.decode(new byte[]{}));}
            // setChanged must come first, because Observable.notifyObservers does nothing unless
            // the changed flag is set, and it clears the flag after notifying.
            this.setChanged();
            // Observers get a raw list as the argument, here holding a single FLASH_CHANGED event.
            ArrayList events = new ArrayList();
            events.add(FlashEventType.FLASH_CHANGED);
            this.notifyObservers(events);
            if(I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))){throw  new UnknownServiceException(StringDecoder.decode(new byte[]{}));}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets checked throwables such as
        // KeyManagementException escape undeclared.
        throw (T) thrown;
    }
}
