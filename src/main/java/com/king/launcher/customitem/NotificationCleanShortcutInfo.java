/*
 * Builds a launcher shortcut whose label and icon are filled in when markFinished runs, and whose
 * launch hands the context to Ads3Helper with the code 13. markFinished takes the label from the
 * string resource aa2 and the icon from launcherInfo when present, otherwise from the drawable
 * resource wr, then stores that icon as a bitmap. getTitle, getShortcutType and getCacheKey return
 * fixed values, while getDefaultTitle prefers the label and falls back to the same aa2 string.
 */
package com.king.launcher.customitem;

import app.http.request.SettingsEntry;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherBitmapUtils;
import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.security.KeyManagementException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import ads3.feature.launch.Ads3Helper;


public class NotificationCleanShortcutInfo extends BaseDynamicShortcutInfo {
    /**
     * KEY is what getCacheKey hands back; both constants are decoded once, when the class is
     * loaded.
     */
    public static final String KEY = StringDecoder.decode(new byte[]{});
    public static final String ALT_KEY = StringDecoder.decode(new byte[]{});

    @Override
    public void markFinished() {
        if (III111I111.I111l1l1l1(3713)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        super.markFinished();
        setLabel(LauncherApp.getAppContext().getString(R.string.aa2));
        Drawable ico;
        // With launcherInfo present it supplies the icon and receives wr as the fallback resource;
        // without it, wr is loaded straight from the app context, so a drawable is requested
        // either way.
        if (this.launcherInfo != null) {
            ico = this.launcherInfo.getIcon(LauncherApp.getAppContext().getResources(), R.drawable.wr);
        } else {
            ico = ContextCompat.getDrawable(LauncherApp.getAppContext(), R.drawable.wr);
        }
        setIconBitmap(LauncherBitmapUtils.drawableToBitmap(ico, LauncherApp.getInstance()));
    }

    @Override
    public void launchTarget(Context context) throws BrokenBarrierException {
        if (lI1l1lIlIl.IlIIllll1l(6215)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        Ads3Helper.INSTANCE.launch(context, 13);
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 342932554L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getShortcutType() throws IllegalAccessException, KeyManagementException {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return 4;
    }

    @Override
    public String getTitle() {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.l1Ill1lll1(9655)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // The title comes from the shared static SettingsEntry.groupThree, not from this
            // shortcut's label.
            return SettingsEntry.groupThree;
        } catch (Throwable thrown) {
            // Any throwable, including the checked EOFException, is rethrown unchanged even though
            // the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected String getDefaultTitle(Context context) {
        if (III1llI11I.lI1Il1I1ll(1133398714L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // TextUtils.isEmpty treats null and empty alike, so a label that was never set or is empty
        // yields the aa2 string, matching what markFinished assigns.
        return TextUtils.isEmpty(this.label) ? context.getString(R.string.aa2) : this.label.toString();
    }

    @Override
    public String getCacheKey() {
        if (I1lllI1l1l.I1lIIlIl1l(174992707L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return KEY;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
