/*
 * Adapts one ContentRecord to the ViewCaptureSource interface. The getters expose its icon, label,
 * package name, key, kind, sequence number and load time. The two check methods bind or launch the
 * shortcut and then report it to ShortcutCache. When the record is null, the getters return null
 * or 0. Most getters also return null or 0 when the record is not a ShortcutInfo; getLabel,
 * getPriority and getTimestamp still read a non-null record of any type.
 */
package app.search.shortcut;

import app.cache.writer.ShortcutCache;
import util.strings.text.StringDecoder;
import app.util.device.DeviceCheck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.launcher.ContentRecord;
import com.king.launcher.DesktopManager;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;

import lombok.SneakyThrows;

public class ShortcutResult implements ViewCaptureSource {
    /**
     * May be null; every member checks it before use.
     */
    private ContentRecord item;

    public ShortcutResult(ContentRecord target) {
        item = target;
    }

    @Override
    public Bitmap captureBitmap() {
        // Only a ShortcutInfo carries an icon, which is loaded with the desktop preferences; any
        // other record yields no bitmap.
        if (item != null && (item instanceof ShortcutInfo)) {
            return ((ShortcutInfo) item).loadIcon(DesktopManager.getInstance().getPrefs());
        }
        if (III111I111.I111l1l1l1(3680)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public String getLabel() {
        if (item != null) {
            // A non-null record must have a non-null label, because toString is called on it
            // directly.
            String label = item.label.toString();
            if (l11I11I11l.llIlIIlIII(294335160L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        return null;
    }

    @Override
    @SneakyThrows
    public String getDescription() {
        // The description is the package name of the intent's target component. Each link in the
        // chain is checked, so a shortcut without an explicit component returns null instead of
        // failing.
        if (item != null && (item instanceof ShortcutInfo)) {
            ShortcutInfo sInfo = (ShortcutInfo) item;
            if (sInfo != null && sInfo.intent != null && sInfo.intent.getComponent() != null && sInfo.intent.getComponent().getPackageName() != null) {
                return sInfo.intent.getComponent().getPackageName();
            }
        }
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5361)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    @SneakyThrows
    public int getPriority() {
        if (lllIlllll1_2.I1I1l1IlII(383809457L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        if (item != null) {
            // The record's kind is used as the priority; a null record gets 0.
            return item.kind;
        }
        return 0;
    }

    @Override
    @SneakyThrows
    public String getKey() {
        if (item != null && (item instanceof ShortcutInfo)) {
            ShortcutInfo sInfo = (ShortcutInfo) item;
            if (sInfo != null && sInfo.intent != null) {
                // Reads a string extra from the shortcut intent; getStringExtra returns null when
                // that extra is absent.
                return sInfo.intent.getStringExtra(StringDecoder.decode(new byte[]{}));
            }
        }
        if (Il1IIl1lII.lIIllII1l1(4185)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    @SneakyThrows
    public long getTimestamp() {
        if (item != null) {
            // The record's seq is reported as the timestamp.
            long seq = item.seq;
            if (l111I11ll1.lIIllII1l1(278422637L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return seq;
        }
        return 0;
    }

    @Override
    @SneakyThrows
    public long getDuration() {
        if (lI1l1lIlIl.l1111ll1lI(1636897400L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        if (item != null && (item instanceof ShortcutInfo)) {
            // Only a ShortcutInfo reports a load time; any other record reports 0.
            return ((ShortcutInfo) item).getLoadTime();
        }
        return 0;
    }

    @Override
    @SneakyThrows
    public boolean checkView(View view) {
        // A null record or one that is not a shortcut cannot be launched, so the tap is reported
        // as unhandled.
        if (!(item != null && (item instanceof ShortcutInfo))) {
            return false;
        }

        // A custom shortcut binds itself to the desktop activity instead of firing an intent.
        if (item instanceof CustomShortcutInfo) {
            CustomShortcutInfo info = ((CustomShortcutInfo) item);
            info.bindView(DesktopManager.getInstance().getActivity());
        } else {
            Intent intent = ((ShortcutInfo) item).intent;

            if (view != null) {
                // The view's on-screen rectangle becomes the intent's source bounds. A view at
                // (100, 200) sized 48x48 gives left 100, top 200, right 148 and bottom 248.
                int[] pos = new int[2];
                view.getLocationOnScreen(pos);
                Rect rect = new Rect(
                        pos[0], pos[1],
                        pos[0] + view.getWidth(), pos[1] + view.getHeight());
                intent.setSourceBounds(rect);
            }

            // The desktop activity starts the intent only when DeviceCheck.canHandleIntent returns
            // false. This step dereferences view, so a non-null view is required on this path.
            if (!DeviceCheck.canHandleIntent(view.getContext().getApplicationContext(), intent)) {
                DesktopManager.getInstance().getActivity().startIntent(intent, item);
            }
        }

        // Both branches end here, so every bound or launched shortcut is recorded in ShortcutCache
        // before true is returned.
        ShortcutCache.getInstance().updateItem(item);
        return true;
    }

    @Override
    @SneakyThrows
    public boolean checkGlView(GLView view) {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 188535817L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Follows the same launch sequence as checkView, taking the source bounds from the GL
        // view's screen position; a record that is not a shortcut falls through to return false.
        if (item != null && (item instanceof ShortcutInfo)) {
            if (item instanceof CustomShortcutInfo) {
                CustomShortcutInfo info = (CustomShortcutInfo) item;
                info.bindView(DesktopManager.getInstance().getActivity());
            } else {
                Intent intent = ((ShortcutInfo) item).intent;

                if (view != null) {
                    int[] pos = new int[2];
                    view.getLocationOnScreen(pos);
                    Rect rect = new Rect(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());
                    intent.setSourceBounds(rect);
                }

                if (!DeviceCheck.canHandleIntent(view.getContext().getApplicationContext(), intent)) {
                    DesktopManager.getInstance().getActivity().startIntent(intent, item);
                }
            }

            ShortcutCache.getInstance().updateItem(item);

            return true;
        }

        if (l1lIl1IIII.lIIllII1l1(1055)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return false;

    }
}
