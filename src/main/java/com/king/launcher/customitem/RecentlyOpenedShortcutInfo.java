/*
 * Puts a shortcut on the desktop that opens a popup listing recently opened apps. createView
 * inflates the icon view and, separately, a grid layout kept in adapter, so createView must run
 * before bindView. bindView reads the icon's screen position, asks the launcher activity to open a
 * popup with this object as content, whose view comes from getView2, then loads shortcuts through
 * ShortcutCache into the grid. Loaded items have null and excluded entries filtered out before the
 * grid is populated. Cache changes arrive in onChanged, which reloads only while the registered
 * flag set by onRegister is true. onUnregister clears the flag and removes this listener.
 */
package com.king.launcher.customitem;

import app.cache.writer.ChangeListener;
import app.cache.writer.ShortcutCache;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.AppListManager;
import com.king.launcher.DesktopManager;
import com.king.launcher.IconCache;
import com.king.launcher.PopupContent;
import com.king.launcher.ShortcutCallback;
import com.king.launcher.ShortcutGridLayout;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.Updatable;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class RecentlyOpenedShortcutInfo extends CustomShortcutInfo implements ChangeListener, Updatable, CustomItemLooper.LooperTask, PopupContent {

    public static final String ID = StringDecoder.decode(new byte[]{});

    /**
     * Grid inflated in createView and used as the popup content; it stays null until createView
     * has run, and each load repopulates it.
     */
    private ShortcutGridLayout adapter;
    /**
     * Gates reloads in onChanged; only onRegister and onUnregister change it.
     */
    private boolean registered = false;
    private int position = 0;

    @Override
    public void execute() {
        try {
            if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (l111lI1l1I.I1lIIlIl1l(565607450L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        ShortcutIconView view = inflateView(context, iconCache, parent, this);
        // Inflated without a parent and not added to the icon view; it reaches the screen only
        // through getView2 when the popup opens.
        adapter = (ShortcutGridLayout) LayoutInflater.from(context).inflate(R.layout.qb, null);
        return view;
    }

    @Override
    public void bindView(Context context) {
        try {
            if (lI1l1lIlIl.Il1I1I1III(9489)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            // The two-element array receives the icon's x and y on screen, which openPopup uses to
            // place the popup.
            int[] location = new int[2];
            this.view.getLocationOnScreen(location);
            // getActivity is not checked for null here; a missing activity ends in a
            // NullPointerException that rethrow$ passes on.
            DesktopManager.getInstance().getActivity().openPopup(0, this, location);
            loadRecentApps();
            // The listener is set only after the load has been requested.
            adapter.setListener(this);
            if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 283440875L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public GLView getView2() {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6705)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return adapter;
    }

    @Override
    public boolean isMovable() {
        return true;
    }

    @Override
    public boolean isVisible() {
        // Always reports the item as not visible.
        return false;
    }

    @Override
    public void onRegister() {
        try {
            if (IIIIl1lll1.I1I1l1IlII(185517337L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            registered = true;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onUnregister() {
        try {
            if (l11IIl1l11.I1I1l1IlII(364356971L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            registered = false;
            // Removing the listener stops cache change callbacks after unregistering, on top of
            // clearing the flag.
            ShortcutCache.getInstance().removeListener((ChangeListener) this);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void loadRecentApps() {
        try {
            // Passes 12, this object, the result callback and false to the cache loader; the
            // callback fills the grid when results arrive.
            ShortcutCache.getInstance().loadShortcuts(12, this, new ShortcutCallback<List<ShortcutInfo>>() {
                @Override
                public void onResult(List<ShortcutInfo> data) {
                    // A null result leaves whatever the grid already shows.
                    if (data == null) {
                        return;
                    }
                    // Sized to the raw result count as an upper bound. For example, 12 results
                    // with 2 nulls and 1 excluded app give a list of 9.
                    List<ShortcutInfo> list = new ArrayList<>(data.size());
                    for (ShortcutInfo item : data) {
                        if (item != null && !AppListManager.isExcluded(item)) {
                            list.add(item);
                        }
                    }
                    // The grid receives the filtered list together with the launcher preferences.
                    adapter.populate(list, DesktopManager.getInstance().getPrefs());
                }
            }, false);
            if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onChanged() {
        if (I1111IlIlI.I111l1l1l1(661149249L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Skips reloading once unregistered, so a late change callback does not refill the grid.
        if (registered) {
            loadRecentApps();
        }
    }

    @Override
    public void update() {
        // Unlike onChanged, update reloads whether or not the item is registered.
        loadRecentApps();
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        if (III1llI11I.IlIll1III1(178431932L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // The icon comes from the icon cache when one is given; otherwise no drawable is returned.
        if (iconCache != null) {
            return iconCache.getIcon(context.getResources(), R.drawable.amc);
        }
        if (l1I11lII11.Il1llIlI1l(4048)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    protected String getDefaultTitle(Context context) {
        return context.getString(R.string.aj_);
    }

    @Override
    public String getTitle() {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 1324286918L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    public String getCacheKey() {
        // Every instance returns the same constant key.
        String key = ID;
        if (Illl1llIIl.I1lIIlIl1l(1168)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    @Override
    public void setPosition(int position) {
        if (l1lIl1IIII.IlIIllIlIl(6149)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Stores the position passed in by the caller.
        this.position = position;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown unchanged; the
        // return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
