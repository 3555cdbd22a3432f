/*
 * Provides a desktop widget that shows a view inflated from a layout and reports a 4 by 1 cell
 * size. createView inflates the view, tags it with this info object and keeps it in a field. The
 * view is connected to the launcher controller only when an activity exists at that moment. update
 * and validate both drop the kept view and run the base validation, while refresh, onAttached,
 * onDestroy and writeTo mainly log. getSpan returns a drawable resource id and getIcon supplies no
 * bitmap.
 */
package com.king.launcher.customitem;

import app.log2.DebugLog;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.DesktopManager;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.customitem.view.RecentAppView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;

import java.io.CharConversionException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RecentAppWidget extends CustomAppWidgetInfo {
    /** The key this widget kind is saved and looked up under. */
    public static final String uri = StringDecoder.decode(new byte[]{});


    private static final String TAG5 = StringDecoder.decode(new byte[]{});

    public static String label11 = StringDecoder.decode(new byte[]{});
    /**
     * Holds the view from the latest createView call; update and validate set it back to null.
     */
    private GLView view;

    /**
     * Current and minimum scale are set to the same 4 by 1, so the starting size is also the
     * smallest size the base class is given.
     */
    RecentAppWidget(int id, ComponentName providerName) {
        super(id, providerName);
        this.scaleX = 4;
        this.scaleY = 1;
        this.minScaleX = 4;
        this.minScaleY = 1;
    }

    @Override
    public GLView createView(Context context, IconCache iconCache) {
        view = inflateView(context);
        // Tagging the view with this info object lets code that holds only the view get back to
        // its item.
        view.setTag(this);
        return view;
    }

    private GLView inflateView(Context context) {
        if (l1lIl1IIII.I1lIIlIl1l(345963779L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        GLView view = LayoutInflater.from(context).inflate(R.layout.q_, null);
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        // getActivity can return null, for example before the launcher activity is up; the view is
        // then returned without a controller. The cast assumes the layout root is a RecentAppView.
        if (launcher != null) {
            ((RecentAppView) view).setController(launcher.getController());
        }
        return view;
    }

    @Override
    public int getSpan() {
        if (I1l11IlI11.I1lIIlIl1l(330574624L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the id of a drawable resource rather than a computed cell count.
        return R.drawable.aks;
    }

    @Override
    public Bitmap getIcon() {
        if (androidx.appcompat.app.lI1l1lIlIl.llIIIII1ll(377)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // No bitmap is supplied, so callers must handle a null icon.
        return null;
    }

    @Override
    public void onAttached(Context context) {
        DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void refresh() {
        // Any throwable, checked or not, is passed to rethrow$ and leaves the method unchanged,
        // even though refresh declares no checked exceptions.
        try {
            if (lI1l1lIlIl.Il1I1I1III(667665504L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void update() {
        // Calls the base validate rather than a base update, so after dropping the kept view
        // update does the same base work as validate.
        view = null;
        super.validate();
        DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void validate() {
        view = null;
        super.validate();
        DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
        if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}),
                7336)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
        if (IIIl1I11Il.I1lIIlIl1l(168561738L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public String getKey() {
        // Decodes the key on every call instead of reading a stored field.
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public void writeTo(ContentValues values) throws CharConversionException, UTFDataFormatException, ClassNotFoundException, BindException, UnknownHostException, KeyManagementException, CertificateNotYetValidException, TimeoutException {
        // The base class fills in its own columns first; this class adds no values of its own.
        super.writeTo(values);
        DebugLog.logInfo(TAG5, StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime and the
        // original throwable propagates as is. The RuntimeException return type exists only so
        // callers can write throw rethrow$(...) and satisfy the compiler.
        throw (T) thrown;
    }
}
