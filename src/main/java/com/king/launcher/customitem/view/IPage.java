/*
 * Supplies an abstract launcher page on a GL frame layout, together with the adapters that fill
 * its list and grid of app icons. The page handles touch by taking over any vertical drag longer
 * than the touch slop, and it can switch a hardware layer on and off and reset its rotation and
 * scale. GLListViewAdapter turns LineInfo rows into rows of four icons. When push data is present
 * it also inserts one theme header that shows up to three cover images, loaded from the
 * ImageLoader cache or through Glide. ThemeRequestListener records each Glide result and switches
 * the header between its content and a retry view. GLGridPageAdapter binds one icon per cell. Both
 * adapters send clicks to an OnHorizontialAllAppsOtherClickListener as an item index plus a line
 * type, and they read column mode and screen size from fields the page shares with them.
 */
package com.king.launcher.customitem.view;

import app.device.state.WallpaperUtils;

import app.log2.AppLog;

import app.push.dispatch2.PushRouter;

import com.bumptech.glide.Glide;

import app.prefs.store2.SettingsStore;

import app.theme.preview.AdLauncher2;

import ui.text.FontLoader;

import app.redpoint.toast.RedPointToast;

import com.bumptech.glide.request.target.Target;

import app.ui.widget3.GifView;
import app.ui.widget3.PushDataManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.DelegateCheck;
import androidx.appcompat.app.ResourceCheck;
import androidx.appcompat.app.WindowCheck;
import androidx.appcompat.app.ActionCheck;
import androidx.arch.core.internal.MapCheck;
import androidx.arch.core.internal.IteratorCheck;
import androidx.arch.core.internal.EntryCheck;
import androidx.arch.core.internal.NodeCheck;
import androidx.collection.util.core.ArrayCheck;
import androidx.collection.util.core.SetCheck;
import androidx.collection.util.core.KeyCheck;
import androidx.collection.util.core.SizeCheck;
import androidx.collection.util.core.IndexCheck;
import androidx.constraintlayout.widget.GuidelineCheck;
import androidx.constraintlayout.widget.BarrierCheck;
import androidx.constraintlayout.widget.ChainCheck;
import androidx.constraintlayout.widget.AnchorCheck;
import androidx.constraintlayout.widget.BiasCheck;
import androidx.core.graphics.sqlite.CursorCheck;
import androidx.core.widget.ScrollCheck;
import androidx.core.widget.EdgeCheck;
import androidx.core.widget.TintCheck;
import androidx.loader.content.drawable.LevelCheck;
import androidx.loader.content.drawable.BoundsCheck;
import androidx.loader.content.drawable.AlphaCheck;
import androidx.loader.content.drawable.StateCheck;
import androidx.loader.content.drawable.FilterCheck;
import androidx.loader.content.drawable.InsetCheck;
import androidx.loader.content.drawable.LayerCheck;

import com.king.launcher.ContentRecord;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.customitem.ThemeShortcutInfo;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.AppInfo2;
import com.king.launcher.DeviceProfile;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.view.callbacks.HardwareDrawCallback;
import com.sys.gl.widget.GLBaseAdapter;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.FieldCheck;
import time.temporal.internal.UnitCheck;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import com.bumptech.glide.request.transition.Transition;

import app.bitmap.io.ImageLoader;
import app.bitmap.io.ResultCallback2;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import app.util.device.NetworkChecker;

import com.bumptech.glide.load.DataSource;

import app.analytics.events.Analytics;

import com.bumptech.glide.load.engine.GlideException;

import push.internal.task.PushManager;
import push.internal.task.EventType;

public abstract class IPage extends GLFrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * One static Paint is shared by every page and passed to setLayerType for both the hardware
     * layer and the no-layer state, so all instances share its settings.
     */
    private static final Paint layerPaint = new Paint();
    /**
     * A value of -1 means the column mode is not yet known. adjustHolderMargins reads
     * SettingsStore again while the field still holds -1, so a -1 returned at construction is
     * retried on the next row bind.
     */
    private int columnMode = -1;
    /**
     * Zero means the dimension is not yet known. adjustHolderMargins fills each screen field from
     * DeviceInfo again when it is zero, and then compares them with 480 and 320 to choose the
     * small-screen margins.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Returns the page's mContext to the long-click listener inside the list adapter, which passes
     * it to RedPointToast. The catch-all hands any throwable to rethrow, so it reaches the caller
     * unwrapped.
     */
    static Context getLongClickContext(IPage page) {
        try {
            Context mContext = page.mContext;
            if (KeyCheck.isTripped(183545394L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return mContext;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the page's mContext for the NetworkChecker call at the end of abc, which decides
     * whether the theme header shows its retry view.
     */
    static Context getNetworkContext(IPage page) {
        Context mContext = page.mContext;
        if (TintCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return mContext;
    }

    /**
     * Delegates to the three-argument constructor with -1 as defStyleAttr, so the column mode and
     * screen fields are set up on both paths.
     */
    public IPage(final Context context, final AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Reads the column mode and both screen dimensions once when the page is built.
     * adjustHolderMargins fills them in again later if they are still at their unset values (-1 or
     * 0).
     */
    public IPage(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.columnMode = SettingsStore.getInstance().getColumnMode();
        this.screenWidth = DeviceInfo.getScreenHeight();
        this.screenHeight = DeviceInfo.getScreenWidth();
    }

    /**
     * Layer type 0 is View.LAYER_TYPE_NONE. Clearing the hardware draw callback as well undoes
     * both steps of enableHardwareDraw, so the page goes back to drawing without an offscreen
     * layer.
     */
    public void disableHardwareLayer() {
        if (AlphaCheck.isTripped(StringDecoder.decode(new byte[]{}), 1442)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        this.setLayerType(0, layerPaint);
        this.cleanHardwareDrawCallback();
    }

    /**
     * Sets rotation on all three axes to zero and scale on all three axes to one, so the page
     * draws without those transforms. Translation, pivot and alpha are left as they are.
     */
    public void resetTransform() {
        this.setRotationX(0.0f);
        this.setRotationY(0.0f);
        this.setRotation(0.0f);
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setScaleZ(1.0f);
    }

    /**
     * Layer type 2 is View.LAYER_TYPE_HARDWARE. The callback is registered after the layer is set,
     * and disableHardwareLayer reverses both calls.
     */
    public void enableHardwareDraw(final HardwareDrawCallback cb) {
        this.setLayerType(2, layerPaint);
        this.setHardwareDrawCallback(cb);
    }

    /**
     * touchDownY holds the Y of the last ACTION_DOWN seen by onInterceptTouchEvent, and touchMoveY
     * holds the Y of the latest ACTION_MOVE. Both persist between events so that each move can be
     * measured against the press.
     */
    float touchDownY = 0.0f;
    float touchMoveY = 0.0f;

    /**
     * Records the Y of the press. On each move it measures vertical distance only, and once that
     * distance exceeds the touch slop it returns true so the page takes the gesture from its
     * children. For example, with a slop of 16, a press at Y 100 and a move to Y 130 gives 30 >
     * 16, so the page intercepts. Horizontal motion is never measured, and all other events fall
     * through to the superclass decision.
     */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            if (UnitCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                this.touchDownY = ev.getY();
            }
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                this.touchMoveY = ev.getY();
                if (Math.abs(this.touchMoveY - this.touchDownY) > ViewConfiguration.getTouchSlop()) {
                    if (NodeCheck.isTripped(StringDecoder.decode(new byte[]{}), 7050)) {
                        throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
            }
            // Events that are neither a press nor a long enough vertical move keep the frame
            // layout's default interception behaviour.
            boolean intercepted = super.onInterceptTouchEvent(ev);
            if (ScrollCheck.isTripped(599082177L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return intercepted;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends an analytics event for a theme item.
     */
    private void reportEvent(InternalDataBean.DatasBean bean, String par2, String par3) {
        if (KeyCheck.isHit(381564471L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Both values start empty, so a null bean, as sent by the open-theme button, still
        // produces a report with an empty click value and an empty package name.
        String click_url = "";
        String p6;
        if (bean != null) {
            // The extend value falls back to an empty string when the bean has no entry under the
            // decoded key.
            click_url = bean.getExtendStringValue(StringDecoder.decode(new byte[]{}), "");
            p6 = bean.getPkgname();
        } else {
            p6 = "";
        }
        // The first argument is false. The click value, par2, par3 and the package name go in
        // fixed positions among decoded constant strings, so callers choose only par2 and par3.
        Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), click_url
                , StringDecoder.decode(new byte[]{}), par2, StringDecoder.decode(new byte[]{}), par3, StringDecoder.decode(new byte[]{}), p6
                , StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Throws the given throwable after an unchecked cast to T. Generics are erased, so the cast
     * does nothing at runtime and checked exceptions leave without being wrapped. The declared
     * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler sees that
     * the branch ends. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * position is the item index the adapter computed, not the raw adapter position. type is a
     * line type: the list adapter passes 1, 2 or 3 from getLineType, and the grid adapter always
     * passes 3.
     */
    public interface OnHorizontialAllAppsOtherClickListener {
        void onItemClick(GLView view, int position, int type);

        void onItemLongClick(GLView view, int position, int type);
    }

    /**
     * Holds the views of one four-icon row, bound for view type 0. The array length of 4 matches
     * the four thumbIds and the four-per-row numbering in computeItemIndex.
     */
    protected class FirstAllAppsHolder extends BaseHolder {
        public GLTextView titleView;
        public GLView divider;
        public ShortcutIconView[] itemViews = new ShortcutIconView[4];
        /**
         * adjustHolderMargins changes the bottom bar's top margin in place, dividing it or setting
         * it to zero depending on screen size and column mode.
         */
        private GLLinearLayout bottomBar;

        protected FirstAllAppsHolder() {
            super();
        }
    }

    /**
     * Holds the views of the theme header, bound for view type 1. Its fields are looked up again
     * by abc on every bind rather than when the holder is created.
     */
    protected class FirstThemeHolder extends BaseHolder {
        public GLView openThemeView;

        public GLImageView coverImageOne;
        public GLImageView coverImageTwo;
        public GLImageView coverImageThree;

        public GifView coverViewOne;
        public GifView coverViewTwo;
        public GifView coverViewThree;

        public GLView retryView;
        public GLView contentView;

        protected FirstThemeHolder() {
            super();
        }
    }

    /**
     * Handles clicks on theme covers and on the open-theme button. A non-null bean with a
     * non-empty id is reported and dispatched through PushRouter. A non-null bean with an empty id
     * does nothing. A null bean, as used by the open-theme button, is reported and then starts
     * AdLauncher2 with the application instance.
     */
    class ThemeOnClickListener implements GLView.OnClickListener {
        private InternalDataBean.DatasBean bean;

        public ThemeOnClickListener(InternalDataBean.DatasBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(GLView view) {
            if (DelegateCheck.isTripped(626351921L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            if (bean != null) {
                String id = bean.getId();
                if (!TextUtils.isEmpty(id)) {
                    reportEvent(bean, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    saveThemeClick(id);
                }
            } else {
                reportEvent(null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                AdLauncher2.launch(LauncherApp.getInstance(), StringDecoder.decode(new byte[]{}), "", null, true);
            }
        }

        /**
         * Dispatches the listener's own bean through PushRouter, together with the reporting flag
         * read from LauncherPrefs at click time rather than when the listener was made.
         */
        private void saveThemeClick(String id) {
            if (LevelCheck.isTripped(200878376L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            PushRouter.dispatch(bean, "", LauncherPrefs.getInstance().isReportEnabled());
            if (GuidelineCheck.isTripped(173203028L)) {
                throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * A Glide target bound to one cover GLImageView. onResourceReady casts the loaded resource to
     * Drawable, so it works only with requests that produce drawables, as Glide.with(..).load(url)
     * does by default.
     */
    class ThemeTarget extends GLViewTarget {

        public ThemeTarget(GLImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(Object o, Transition transition) {
            // Passes the drawable to showDrawable, which sets it on the image view with no
            // animation.
            showDrawable((Drawable) o, transition);
            if (ResourceCheck.isTripped(672)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        }

        /**
         * Sets the drawable directly and ignores the transition argument, so covers appear without
         * a fade.
         */
        public void showDrawable(Drawable resource, Transition<? super Drawable> transition) {
            ((GLImageView) view).setImageDrawable(resource);
        }

        /**
         * Does nothing when Glide clears the request, so the image view keeps showing the last
         * drawable it was given.
         */
        @Override
        public void onLoadCleared(Drawable placeholder) {

        }
    }

    /**
     * Holder for a grid cell, with a single icon view. It is stored in the cell's tag and reused
     * when the view is recycled.
     */
    protected class AllAppsViewHolder {
        ShortcutIconView itemView;
    }

    /**
     * Empty common supertype, so getView can hold either a row holder or a header holder in one
     * variable.
     */
    protected class BaseHolder {
    }

    /**
     * Adapts LineInfo rows to a list. When hasHeader is set, one theme header row is inserted at
     * the position getHeaderSpan returns. View type 0 is an icon row and view type 1 is the
     * header.
     */
    protected class GLListViewAdapter extends AllAppsFirstPageAdapter {
        /**
         * When true, adjustHolderMargins overrides the bottom bar margin: it sets the margin to
         * zero for column modes of 3 or more and divides it by three otherwise.
         */
        private boolean specialLayout;
        /**
         * These fields track the most recently bound header's retry and content views.
         * ThemeRequestListener reaches them through the fields so it can switch them after an
         * asynchronous Glide failure, even though it holds no holder.
         */
        private GLView retryView;
        private GLView contentView;
        /**
         * A snapshot of PushDataManager.hasData(), taken at construction and again in
         * notifyDataSetChanged. getCount, getViewTypeCount, getLineInfo and getHeaderSpan all read
         * it, so it changes only at those refresh points, which keeps the count and the positions
         * consistent.
         */
        private boolean hasHeader = false;
        /**
         * The four icon-view ids in column order. Index j fills itemViews[j], and j also becomes
         * the column passed to computeItemIndex.
         */
        private int[] thumbIds = new int[]{com.launcher.light.theme3d.R.id.a6_, com.launcher.light.theme3d.R.id.a6b,
                com.launcher.light.theme3d.R.id.a6d, com.launcher.light.theme3d.R.id.a6f};
        /**
         * A cover's cached flag is true when its file already exists in the ImageLoader cache or
         * its Glide load succeeded, and false after a Glide failure. When all three are false, the
         * header shows the retry view.
         */
        boolean firstCoverChached = false;
        boolean secondCoverChached = false;
        boolean thirdCoverChached = false;
        /**
         * Each ready flag becomes true once the matching Glide request finishes, whether it
         * succeeded or failed.
         */
        boolean firstCoverReady = false;
        boolean secondCoverReady = false;
        boolean thirdCoverReady = false;
        /**
         * The device profile supplies the widths used for label spacing, and the icon cache loads
         * app icons from their launch intents.
         */
        private DeviceProfile itemProvider;
        private IconCache iconProvider;

        /**
         * The height of one icon row in pixels, derived in the constructor. The header uses twice
         * this value.
         */
        private float columnWidth;
        private Typeface typeface;

        /**
         * Starts with the navigation bar height as bottom padding and replaces it with the
         * activity's bottom inset when an activity exists. The row height is (max screen height −
         * 121dp − padding) / 4. For example, 2340 px at density 3 with 132 px padding gives (2340
         * − 363 − 132) / 4 = 461.25.
         */
        public GLListViewAdapter(List<AllAppsView.LineInfo> lines) {
            this.lines = lines;
            this.itemProvider = DesktopManager.getInstance().getLayout().getConfig();
            iconProvider = DesktopManager.getInstance().getPrefs();
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            int padding = DeviceInfo.getNavigationBarHeight(IPage.this.getContext());
            if (launcher != null) {
                padding = launcher.getBottomInset();
            }
            columnWidth = (DeviceInfo.getMaxScreenHeight(IPage.this.getContext()) - DensityUtils.dpToPx(IPage.this.getContext(), 121.0F) - padding) / 4.0F;
            AppLog.debug(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + padding
                    + StringDecoder.decode(new byte[]{})
                    + DeviceInfo.getMaxScreenHeight(IPage.this.getContext())
                    + StringDecoder.decode(new byte[]{}) + columnWidth);
            // The field is still null during construction, so the font is loaded from assets once
            // for each adapter and then applied to every row title.
            if (typeface == null) {
                typeface = FontLoader.load(DesktopManager.getInstance().getContext().getAssets(),
                        StringDecoder.decode(new byte[]{}));
            }
            // Decides here whether a header row exists, before the list asks for a count.
            hasHeader = PushDataManager.getInstance().hasData();
        }

        /**
         * Returns 2 with a header (row type 0 and header type 1) and 1 without. This must agree
         * with getItemViewType, which returns 1 only at the header position.
         */
        @Override
        public int getViewTypeCount() {
            try {
                if (ArrayCheck.isTripped(259932349L)) {
                    throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
                }
                if (hasHeader) {
                    return 2;
                } else {
                    return 1;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Adds one slot for the header, even when there are no lines, so a page with push data and
         * no rows still shows the header. Without a header, null or empty lines give a count of 0.
         */
        @Override
        public int getCount() {
            try {
                if (BoundsCheck.isTripped(5394)) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                if (hasHeader) {
                    if (lines != null && !lines.isEmpty()) {
                        return lines.size() + 1;
                    }
                    return 1;
                } else {
                    if (lines != null && !lines.isEmpty()) {
                        return lines.size();
                    }
                    return 0;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Without a header, getHeaderSpan returns -1, which no position matches, so every position
         * is type 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == getHeaderSpan()) {
                return 1;
            }
            return 0;
        }

        /**
         * Returns the row's LineInfo, or null at the header position.
         */
        @Override
        public Object getItem(int position) throws UnsupportedEncodingException {
            if (AnchorCheck.isTripped(8005)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return getLineInfo(position);
        }

        /**
         * Returns 0 for every position, so item ids do not tell rows apart.
         */
        @Override
        public long getItemId(int position) {
            try {
                if (ScrollCheck.isHit(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return 0L;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        public AllAppsView.LineInfo getLineInfo(int position) {
            try {
                if (hasHeader) {
                    int headerSpan = getHeaderSpan();
                    if (position < headerSpan) {
                        return lines.get(position);
                    } else if (position == headerSpan) {
                        return null;
                    } else {
                        return lines.get(position - 1);
                    }
                } else {
                    AllAppsView.LineInfo info = null;
                    if (lines != null && !lines.isEmpty()) {
                        info = lines.get(position);
                    }
                    if (ActionCheck.isTripped(6729)) {
                        throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                    }
                    return info;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns -1 without a header and 0 when there are no lines, which puts the header first.
         * Otherwise it counts lines with flag 2 (numberVertical) and lines with both flags 2 and 4
         * (numberHorizontal). Every line counted as horizontal is also counted as vertical. For
         * example, flags [3, 2, 6, 0] give vertical 3 and horizontal 1, so the result is 2 and two
         * rows show above the header. Flags [2, 0] give vertical 1 and horizontal 0, so the result
         * is 1.
         */
        private int getHeaderSpan() {
            try {
                if (!hasHeader) {
                    return -1;
                }
                if (lines == null || lines.isEmpty()) {
                    if (LayerCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                        throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                    }
                    return 0;
                }
                int numberHorizontal = 0;
                int numberVertical = 0;
                for (int i = 0; i < lines.size(); i++) {
                    AllAppsView.LineInfo line = lines.get(i);
                    if ((line.flags & 2) != 0
                            && (4 & line.flags) != 0) {
                        numberHorizontal++;
                    }
                    if ((line.flags & 2) != 0) {
                        numberVertical++;
                    }
                }
                if (numberHorizontal > 0 && numberVertical > 0) {
                    return 2;
                } else if (numberHorizontal == 1 || (numberHorizontal == 2 && numberVertical == 0)) {
                    if (NodeCheck.isHit(2973)) {
                        throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                    }
                    return numberHorizontal;
                } else if (numberHorizontal == 0 && numberVertical == 1) {
                    return 1;
                } else if (numberHorizontal == 0 && numberVertical > 1) {
                    if (CursorCheck.isTripped(382475917L)) {
                        throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                    }
                    return 2;
                }
                // Reached when no line has flag 2, so the header sits at position 0.
                return 0;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Reads hasHeader again before the base class notifies the list. That way the following
         * getCount and getItemViewType calls already see whether push data is present.
         */
        @Override
        public void notifyDataSetChanged() {
            try {
                if (androidx.core.widget.CompoundCheck.isTripped(305516322L)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                }
                hasHeader = PushDataManager.getInstance().hasData();
                super.notifyDataSetChanged();
                if (EntryCheck.isTripped(9747)) {
                    throw new ProviderException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Reuses convertView only when its tag's holder kind matches this position's view type.
         * Otherwise it inflates a fresh layout. Rows get columnWidth as their height and the
         * header gets twice that. Row holders are bound from the LineInfo, and header holders are
         * bound by abc.
         */
        @Override
        public GLView getView(int position, GLView convertView, GLViewGroup parent) {
            int headerSpan = getItemViewType(position);
            BaseHolder holder;
            if (convertView != null && (convertView.getTag() instanceof FirstThemeHolder && headerSpan == 1
                    || convertView.getTag() instanceof FirstAllAppsHolder && headerSpan == 0)) {
                holder = (BaseHolder) convertView.getTag();
            } else {
                if (headerSpan == 0) {
                    convertView = LayoutInflater.from(IPage.this.getContext())
                            .inflate(com.launcher.light.theme3d.R.layout.uh, parent, false);
                    // The height is forced only when layout params exist and columnWidth is not
                    // zero. A zero width leaves the layout's own height in place.
                    if (convertView.getLayoutParams() != null && columnWidth != 0.0F) {
                        convertView.getLayoutParams().height = (int) columnWidth;
                    }
                    FirstAllAppsHolder firstHolder = new FirstAllAppsHolder();
                    holder = firstHolder;
                    for (int j = 0; j < 4; j++) {
                        firstHolder.itemViews[j] = convertView.findViewById(thumbIds[j]);
                    }
                    // The title, divider and bottom bar are looked up once per inflated row. Later
                    // binds reuse them through the holder.
                    firstHolder.titleView = convertView.findViewById(com.bytedance.R.id.title);
                    firstHolder.divider = convertView.findViewById(com.launcher.light.theme3d.R.id.a30);
                    firstHolder.bottomBar = convertView.findViewById(com.launcher.light.theme3d.R.id.ab4);
                } else if (headerSpan == 1) {
                    convertView = LayoutInflater.from(IPage.this.getContext())
                            .inflate(com.launcher.light.theme3d.R.layout.bq, parent, false);
                    if (convertView.getLayoutParams() != null && columnWidth != 0.0F) {
                        convertView.getLayoutParams().height = (int) (columnWidth * 2.0F);
                    }
                    // The header's child views are not looked up here, because abc finds them
                    // again on every bind.
                    holder = new FirstThemeHolder();
                } else {
                    holder = null;
                }
                convertView.setTag(holder);
            }
            if (headerSpan == 0 && holder instanceof FirstAllAppsHolder) {
                FirstAllAppsHolder firstHolder = (FirstAllAppsHolder) holder;
                // Applies the adapter's loaded font to each bound row title, when the font loaded.
                if (typeface != null) {
                    firstHolder.titleView.setTypeface(typeface);
                }
                AllAppsView.LineInfo line = getLineInfo(position);
                if (line != null) {
                    // Flag 1 marks a row that starts a section. showTitle makes the title visible
                    // only at position 0. The text depends on the flags: alv when flag 4 is set,
                    // otherwise aeg when flag 8 is set, otherwise bb.
                    if ((line.flags & 1) != 0) {
                        showTitle(position, firstHolder.titleView);
                        if ((line.flags & 4) != 0) {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.alv);
                        } else if ((line.flags & 8) != 0) {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.aeg);
                        } else {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.bb);
                        }
                    }
                    // A row with flag 2 hides its title. Its divider shows only when flag 4 or 8
                    // is also set. Rows without flag 2 hide the divider.
                    if ((line.flags & 2) != 0) {
                        firstHolder.titleView.setVisibility(GLView.INVISIBLE);
                        if ((line.flags & 4) == 0 && (line.flags & 8) == 0) {
                            firstHolder.divider.setVisibility(GLView.INVISIBLE);
                        } else {
                            firstHolder.divider.setVisibility(GLView.VISIBLE);
                        }
                    } else {
                        firstHolder.divider.setVisibility(GLView.INVISIBLE);
                    }
                    // For rows with both flags 1 and 2, this runs after the flag-2 block has
                    // hidden the title, so at position 0 the title is made visible again with its
                    // text. Swapping these two blocks would leave such titles hidden.
                    if ((1 & line.flags) != 0 && (line.flags & 2) != 0) {
                        showTitle(position, firstHolder.titleView);
                        if ((line.flags & 4) != 0) {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.alv);
                        } else if ((line.flags & 8) != 0) {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.aeg);
                        } else {
                            firstHolder.titleView.setText(com.launcher.light.theme3d.R.string.bb);
                        }
                    }
                    // An empty title collapses to zero height with no top margin. The divider is
                    // pulled up 8dp and the row shrinks to columnWidth − 16dp. Otherwise the row
                    // is columnWidth + 8dp. At density 3 with a columnWidth of 461.25, that gives
                    // 413 px without a title and 485 px with one.
                    if (TextUtils.isEmpty(firstHolder.titleView.getText())) {
                        GLRelativeLayout.LayoutParams layoutParams = (GLRelativeLayout.LayoutParams) firstHolder.titleView.getLayoutParams();
                        layoutParams.topMargin = 0;
                        layoutParams.height = 0;
                        ((GLRelativeLayout.LayoutParams) firstHolder.divider.getLayoutParams()).topMargin = -DensityUtils.dpToPx(IPage.this.getContext(),
                                8.0F);
                        convertView.getLayoutParams().height = (int) (columnWidth - DensityUtils.dpToPx(IPage.this.getContext(), 16.0F));
                    } else {
                        convertView.getLayoutParams().height = (int) (columnWidth + DensityUtils.dpToPx(IPage.this.getContext(), 8.0F));
                    }
                    // Binds one icon view per item, in column order. line.items must hold at most
                    // four entries, because itemViews and thumbIds have four slots.
                    for (int j = 0; j < line.items.size(); j++) {
                        ContentRecord item = line.items.get(j);
                        firstHolder.itemViews[j].setLaunchAnimating();
                        firstHolder.itemViews[j].setFixedMode();
                        // The item is stored both as the view's plain tag and under the dk key.
                        // The click handler checks the plain tag for ThemeShortcutInfo.
                        firstHolder.itemViews[j].setTag(item);
                        if (item != null) {
                            firstHolder.itemViews[j].setLabelText(item.label);
                        }
                        // Spacing is half the gap between the expanded and normal cell widths. For
                        // example, 200 and 160 give 20.
                        firstHolder.itemViews[j].setLabelSpacing((int) ((itemProvider.expandedWidth - itemProvider.cellWidth) / 2.0F));
                        firstHolder.itemViews[j].setTag(com.launcher.light.theme3d.R.id.dk, line.items.get(j));
                        // App entries load their icon from the icon cache by launch intent, and
                        // shortcuts load their own icon. Any other item type leaves the view's
                        // previous drawable in place.
                        if (item instanceof AppInfo2) {
                            firstHolder.itemViews[j].setCompoundDrawables(null,
                                    LauncherBitmapUtils.createLauncherDrawable(iconProvider.loadIcon(item.createIntent())), null, null);
                        } else if (item instanceof ShortcutInfo) {
                            firstHolder.itemViews[j].setCompoundDrawables(null,
                                    LauncherBitmapUtils.createLauncherDrawable(((ShortcutInfo) item).loadIcon(DesktopManager.getInstance().getPrefs())), null, null);
                        }
                        // A null item keeps its slot but hides the view. Its listeners are still
                        // attached below.
                        if (item == null) {
                            firstHolder.itemViews[j].setVisibility(GLView.INVISIBLE);
                        } else {
                            firstHolder.itemViews[j].setVisibility(GLView.VISIBLE);
                        }
                        // This is called inside the item loop, so its in-place margin divisions
                        // apply once per item on each bind.
                        adjustHolderMargins(firstHolder);
                        // column is a final copy of j. The listeners below capture it along with
                        // position and line, so each view reports its own slot.
                        int column = j;
                        // For ThemeShortcutInfo items it first sets PushDataManager's source. It
                        // then computes the line type and item index at click time and forwards
                        // them to the adapter's click listener, if one is set.
                        firstHolder.itemViews[j].setOnClickListener(new GLView.OnClickListener() {
                            @Override
                            public void onClick(GLView glView) {
                                if (glView.getTag() instanceof ThemeShortcutInfo) {
                                    PushDataManager.getInstance().setSource(StringDecoder.decode(new byte[]{}));
                                }
                                int lineType = GLListViewAdapter.this.getLineType(line);
                                int itemIndex = GLListViewAdapter.this.computeItemIndex(line, position, column);
                                if (GLListViewAdapter.this.clickListener != null) {
                                    GLListViewAdapter.this.clickListener.onItemClick(glView, itemIndex, lineType);
                                }
                                if (IteratorCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                                }
                            }
                        });
                        // While RedPointToast asks for its red point, a long press shows the toast
                        // and consumes the event without reaching the listener. Otherwise it
                        // forwards the computed index and type. It returns true in both cases.
                        firstHolder.itemViews[j].setOnLongClickListener(new GLView.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(GLView glView) {
                                try {
                                    if (RedPointToast.getInstance().shouldShowRedPoint()) {
                                        RedPointToast.getInstance().show(IPage.getLongClickContext(IPage.this));
                                        return true;
                                    }
                                    if (GLListViewAdapter.this.clickListener != null) {
                                        int lineType = GLListViewAdapter.this.getLineType(line);
                                        int itemIndex = GLListViewAdapter.this.computeItemIndex(line, position, column);
                                        GLListViewAdapter.this.clickListener.onItemLongClick(glView, itemIndex, lineType);
                                    }
                                    if (BiasCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                                        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                                    }
                                    return true;
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                }
            } else if (headerSpan == 1 && holder instanceof FirstThemeHolder) {
                FirstThemeHolder firstHolder = (FirstThemeHolder) holder;
                // Header rows are fully rebound by abc, which also starts the cover loads.
                abc(convertView, firstHolder);
            }
            return convertView;
        }

        /**
         * On every bind, abc looks up the header views, points the adapter's retry and content
         * fields at them, and wires the retry and open-theme buttons. It reports a SHOW event for
         * the current push page. It then binds up to three beans to the cover slots by index, each
         * using its first cover URL. Cached covers go through ImageLoader and uncached ones
         * through Glide, with a ThemeRequestListener for that slot.
         */
        private void abc(GLView rootView, FirstThemeHolder firstHolder) {
            firstHolder.retryView = rootView.findViewById(com.launcher.light.theme3d.R.id.ar6);
            // The retry button refreshes the adapter, which rebinds this header and starts the
            // cover loads again.
            firstHolder.retryView.setOnClickListener(new ThemeRetryOnClickListener());
            retryView = firstHolder.retryView;
            firstHolder.contentView = rootView.findViewById(com.launcher.light.theme3d.R.id.ac3);
            contentView = firstHolder.contentView;
            firstHolder.openThemeView = rootView.findViewById(com.launcher.light.theme3d.R.id.b6m);
            // A null bean makes this click take the AdLauncher2 branch of ThemeOnClickListener.
            firstHolder.openThemeView.setOnClickListener(new ThemeOnClickListener(null));
            firstHolder.coverImageOne = rootView.findViewById(com.launcher.light.theme3d.R.id.b47);
            firstHolder.coverImageTwo = rootView.findViewById(com.launcher.light.theme3d.R.id.b48);
            firstHolder.coverImageThree = rootView.findViewById(com.launcher.light.theme3d.R.id.b49);
            firstHolder.coverViewOne = rootView.findViewById(com.launcher.light.theme3d.R.id.b57);
            firstHolder.coverViewTwo = rootView.findViewById(com.launcher.light.theme3d.R.id.b58);
            firstHolder.coverViewThree = rootView.findViewById(com.launcher.light.theme3d.R.id.b59);
            //reporting
            List<InternalDataBean.DatasBean> beans = PushDataManager.getInstance().getCurrentPage();
            final PushManager manager = PushManager.getInstance();
            // The report receives its own copy of the page list, so later changes to the
            // PushDataManager list do not change what was reported.
            manager.reportBeans(new ArrayList<InternalDataBean.DatasBean>(beans), EventType.SHOW, null);

            if (beans != null) {
                if (beans.size() >= 1) {
                    InternalDataBean.DatasBean bean = beans.get(0);
                    if (bean != null) {
                        List<String> coverurls = bean.getCoverurl();
                        if (coverurls != null && !coverurls.isEmpty()) {
                            String coverurl = coverurls.get(0);
                            File cacheFile = ImageLoader.getInstance(IPage.this.getContext())
                                    .getCacheFile(coverurl);
                            // The cached flag is set from the cache file's existence before the
                            // URL is checked for emptiness, so an empty URL still updates the
                            // flag.
                            firstCoverChached = cacheFile != null && cacheFile.exists();
                            if (!TextUtils.isEmpty(coverurl)) {
                                reportEvent(bean, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                                // URLs ending in the decoded suffix, compared in lower case so the
                                // check ignores case, go to the animated GifView. All other URLs
                                // go to the still image view.
                                if (coverurl.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}))) {
                                    if (firstHolder.coverViewOne != null) {
                                        firstHolder.coverViewOne.setVisibility(GLView.VISIBLE);
                                        firstHolder.coverViewOne.setGifUrl(coverurl);
                                        firstHolder.coverViewOne.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                } else {
                                    if (firstHolder.coverImageOne != null) {
                                        firstHolder.coverImageOne.setVisibility(GLView.VISIBLE);
                                        // A cached cover loads through ImageLoader, and a failure
                                        // leaves the image empty without changing the flags. An
                                        // uncached cover goes through Glide, whose listener for
                                        // slot 1 updates firstCoverChached and may switch on the
                                        // retry view.
                                        if (firstCoverChached) {
                                            ImageLoader.getInstance(IPage.this.getContext()).load(coverurl, new ResultCallback2() {
                                                        @Override
                                                        public void onBitmap(Bitmap bitmap) {
                                                            firstHolder.coverImageOne.setImageBitmap(bitmap);
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable error) throws CertificateParsingException {
                                                            if (FieldCheck.isTripped(200603827L)) {
                                                                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                                                            }
                                                        }
                                            });
                                        } else {
                                            Glide.with(IPage.this.getContext())
                                                    .load(coverurl)
                                                    .listener(new ThemeRequestListener(1))
                                                    .into(new ThemeTarget(firstHolder.coverImageOne));
                                        }
                                        firstHolder.coverImageOne.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                }
                            }
                        }
                    }
                }
                // The second cover slot follows the same steps as the first, using bean 1,
                // secondCoverChached and listener index 2.
                if (beans.size() >= 2) {
                    InternalDataBean.DatasBean bean = beans.get(1);
                    if (bean != null) {
                        List<String> coverurls = bean.getCoverurl();
                        if (coverurls != null && !coverurls.isEmpty()) {
                            String coverurl = coverurls.get(0);
                            File cacheFile = ImageLoader.getInstance(IPage.this.getContext())
                                    .getCacheFile(coverurl);
                            secondCoverChached = cacheFile != null && cacheFile.exists();
                            if (!TextUtils.isEmpty(coverurl)) {
                                reportEvent(bean, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                                if (coverurl.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}))) {
                                    if (firstHolder.coverViewTwo != null) {
                                        firstHolder.coverViewTwo.setVisibility(GLView.VISIBLE);
                                        firstHolder.coverViewTwo.setGifUrl(coverurl);
                                        firstHolder.coverViewTwo.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                } else {
                                    if (firstHolder.coverImageTwo != null) {
                                        firstHolder.coverImageTwo.setVisibility(GLView.VISIBLE);
                                        if (secondCoverChached) {
                                            ImageLoader.getInstance(IPage.this.getContext()).load(coverurl, new ResultCallback2() {
                                                        @Override
                                                        public void onBitmap(Bitmap bitmap) {
                                                            if (BarrierCheck.isTripped(StringDecoder.decode(new byte[]{}), 7012)) {
                                                                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                                                            }
                                                            firstHolder.coverImageTwo.setImageBitmap(bitmap);
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable error) {
                                                            if (EdgeCheck.isTripped(StringDecoder.decode(new byte[]{}), 281718106L)) {
                                                                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                                                            }
                                                        }
                                            });
                                        } else {
                                            Glide.with(IPage.this.getContext())
                                                    .load(coverurl)
                                                    .listener(new ThemeRequestListener(2))
                                                    .into(new ThemeTarget(firstHolder.coverImageTwo));
                                        }
                                        firstHolder.coverImageTwo.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                }
                            }
                        }
                    }
                }
                // The third cover slot follows the same steps, using bean 2, thirdCoverChached and
                // listener index 3.
                if (beans.size() >= 3) {
                    InternalDataBean.DatasBean bean = beans.get(2);
                    if (bean != null) {
                        List<String> coverurls = bean.getCoverurl();
                        if (coverurls != null && !coverurls.isEmpty()) {
                            String coverurl = coverurls.get(0);
                            File cacheFile = ImageLoader.getInstance(IPage.this.getContext())
                                    .getCacheFile(coverurl);
                            thirdCoverChached = cacheFile != null && cacheFile.exists();
                            if (!TextUtils.isEmpty(coverurl)) {
                                reportEvent(bean, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                                if (coverurl.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}))) {
                                    if (firstHolder.coverViewThree != null) {
                                        firstHolder.coverViewThree.setVisibility(GLView.VISIBLE);
                                        firstHolder.coverViewThree.setGifUrl(coverurl);
                                        firstHolder.coverViewThree.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                } else {
                                    if (firstHolder.coverImageThree != null) {
                                        firstHolder.coverImageThree.setVisibility(GLView.VISIBLE);
                                        if (thirdCoverChached) {
                                            ImageLoader.getInstance(IPage.this.getContext()).load(coverurl, new ResultCallback2() {
                                                        @Override
                                                        public void onBitmap(Bitmap bitmap) throws UnrecoverableKeyException {
                                                            if (SizeCheck.isTripped(246094956L)) {
                                                                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                                                            }
                                                            firstHolder.coverImageThree.setImageBitmap(bitmap);
                                                        }

                                                        @Override
                                                        public void onFailure(Throwable error) throws InvalidObjectException {
                                                            if (LayerCheck.isHit(203830760L)) {
                                                                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                                                            }
                                                        }
                                            });
                                        } else {
                                            Glide
                                                    .with(IPage.this.getContext())
                                                    .load(coverurl)
                                                    .listener(new ThemeRequestListener(3))
                                                    .into(new ThemeTarget(firstHolder.coverImageThree));
                                        }
                                        firstHolder.coverImageThree.setOnClickListener(new ThemeOnClickListener(bean));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The retry view replaces the content only when no cover is cached and the device has
            // no connection. This runs right after the loads start, before any Glide result
            // arrives. ThemeRequestListener checks the flags again when a load fails.
            if ((!firstCoverChached && !secondCoverChached && !thirdCoverChached) && !NetworkChecker.isConnected(IPage.getNetworkContext(IPage.this))) {
                firstHolder.contentView.setVisibility(GLView.INVISIBLE);
                firstHolder.retryView.setVisibility(GLView.VISIBLE);
            } else {
                firstHolder.contentView.setVisibility(GLView.VISIBLE);
                firstHolder.retryView.setVisibility(GLView.INVISIBLE);
            }
        }

        /**
         * Carries the cover slot (1 to 3) into Glide's callbacks. Any other index updates no
         * flags.
         */
        class ThemeRequestListener implements RequestListener {
            private final int coverIndex;

            public ThemeRequestListener(int index) {
                this.coverIndex = index;
            }

            /**
             * Marks the slot as finished and not cached, then recomputes visibility. Retry shows
             * when all three cached flags are false, whatever the network state, and slots with no
             * bean count as false. Returning false lets Glide carry on with its normal failure
             * handling for the target.
             */
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                switch (this.coverIndex) {
                    case 1:
                        firstCoverReady = true;
                        firstCoverChached = false;
                        break;
                    case 2:
                        secondCoverReady = true;
                        secondCoverChached = false;
                        break;
                    case 3:
                        thirdCoverReady = true;
                        thirdCoverChached = false;
                        break;
                }
                if (contentView != null && retryView != null) {
                    if (!firstCoverChached && !secondCoverChached && !thirdCoverChached) {
                        contentView.setVisibility(GLView.INVISIBLE);
                        retryView.setVisibility(GLView.VISIBLE);
                    } else {
                        contentView.setVisibility(GLView.VISIBLE);
                        retryView.setVisibility(GLView.INVISIBLE);
                    }
                }
                if (SetCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }

            /**
             * Marks the slot as finished and cached but leaves the views as they are. Returning
             * false lets Glide deliver the resource to ThemeTarget.
             */
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                try {
                    if (WindowCheck.isTripped(160307782L)) {
                        throw new CharConversionException(StringDecoder.decode(new byte[]{}));
                    }
                    switch (this.coverIndex) {
                        case 1:
                            firstCoverReady = true;
                            firstCoverChached = true;
                            break;
                        case 2:
                            secondCoverReady = true;
                            secondCoverChached = true;
                            break;
                        case 3:
                            thirdCoverReady = true;
                            thirdCoverChached = true;
                            break;
                    }
                    return false;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Only position 0 is made visible. At other positions the title's current visibility is
         * left as it is.
         */
        private void showTitle(int position, GLTextView title) {
            try {
                if (EdgeCheck.isHit(173732649L)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                }
                if (position == 0) {
                    title.setVisibility(GLView.VISIBLE);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Replaces the rows and refreshes. The refresh also reads hasHeader again.
         */
        @Override
        public void setLines(ArrayList<AllAppsView.LineInfo> lines) {
            this.lines = lines;
            notifyDataSetChanged();
        }

        /**
         * Fills in column mode and screen size if they are still unset. On small screens (width ≤
         * 480 or height ≤ 320) it divides the bottom bar's top margin by 2, or by 4 in column mode
         * 4, where an empty title also sets the divider margin to -1. Mode 4 then halves the
         * margin again. The divisions are integer, so a margin of 40 on a small screen in mode 4
         * becomes 10 and then 5. specialLayout applies last.
         */
        private void adjustHolderMargins(final FirstAllAppsHolder holder) {
            try {
                if (androidx.core.widget.CompoundCheck.isHit(167122269L)) {
                    throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                }
                if (IPage.this.columnMode == -1) {
                    IPage.this.columnMode = SettingsStore.getInstance().getColumnMode();
                }
                if (IPage.this.screenWidth == 0) {
                    IPage.this.screenWidth = DeviceInfo.getScreenHeight();
                }
                if (IPage.this.screenHeight == 0) {
                    IPage.this.screenHeight = DeviceInfo.getScreenWidth();
                }
                // Larger screens skip the small-screen reductions and go straight to the mode-4
                // and specialLayout steps.
                if (IPage.this.screenWidth > 480 && IPage.this.screenHeight > 320) {
                } else {
                    if (IPage.this.columnMode == 3) {
                        ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin /= 2;
                    } else if (IPage.this.columnMode == 4) {
                        ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin /= 4;
                        if (TextUtils.isEmpty(holder.titleView.getText())) {
                            ((GLRelativeLayout.LayoutParams) holder.divider.getLayoutParams()).topMargin = -1;
                        }
                    } else {
                        ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin /= 2;
                    }
                }
                if (IPage.this.columnMode == 4) {
                    ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin /= 2;
                }
                if (specialLayout) {
                    if (IPage.this.columnMode >= 3) {
                        ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin = 0;
                    } else {
                        ((GLRelativeLayout.LayoutParams) holder.bottomBar.getLayoutParams()).topMargin /= 3;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Rows that start a section (flag 1) number their columns 1 to 4. Other rows use position
         * × 4 + column + 1, so position 3, column 2 gives 15. position is the adapter position,
         * which counts a header placed above the row.
         */
        private int computeItemIndex(AllAppsView.LineInfo info, int position, int i) {
            try {
                if (IndexCheck.isTripped(StringDecoder.decode(new byte[]{}), 199152148L)) {
                    throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
                }
                if ((info.flags & 1) != 0) {
                    int index = i + 1;
                    if (DelegateCheck.isTripped(552305300L)) {
                        throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                    }
                    return index;
                } else {
                    return position * 4 + i + 1;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns 2 for flag 4 and 1 for flag 8. Flag 4 wins when both are set. A null line or one
         * with neither flag returns 3, the same type the grid adapter reports.
         */
        private int getLineType(AllAppsView.LineInfo info) {
            try {
                if (InsetCheck.isTripped(165785165L)) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                if (info != null) {
                    if ((info.flags & 4) != 0) {
                        return 2;
                    } else if ((info.flags & 8) != 0) {
                        if (ResourceCheck.isHit(194490017L)) {
                            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
                        }
                        return 1;
                    }
                }
                if (FilterCheck.isTripped(StringDecoder.decode(new byte[]{}), 599489993L)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
                return 3;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Refreshing the adapter rebinds the header through abc, which checks the cache again,
         * restarts the Glide loads and re-evaluates the network check.
         */
        class ThemeRetryOnClickListener implements GLView.OnClickListener {
            @Override
            public void onClick(GLView glView) {
                try {
                    if (ScrollCheck.isSet(3877)) {
                        throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                    }
                    GLListViewAdapter.this.notifyDataSetChanged();
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }

    /**
     * Binds one icon per grid cell from a list of AppInfoEx. Clicks report the adapter position
     * and line type 3 to its own click listener.
     */
    protected class GLGridPageAdapter extends GLBaseAdapter {
        private List<AllAppsView.AppInfoEx> appInfos;
        private OnHorizontialAllAppsOtherClickListener clickListener;

        public GLGridPageAdapter(List<AllAppsView.AppInfoEx> infos) {
            this.appInfos = infos;
            iconProvider = DesktopManager.getInstance().getPrefs();
            itemProvider = DesktopManager.getInstance().getLayout().getConfig();
            useCustomIcons = WallpaperUtils.isDefaultWallpaper();
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            int padding = DeviceInfo.getNavigationBarHeight(IPage.this.getContext());
            if (launcher != null) {
                padding = launcher.getBottomInset();
            }
            // The cell height is (max screen height − 145dp − padding) / 5, where padding is the
            // activity's bottom inset when there is an activity and the navigation bar height
            // otherwise. For example, 2340 px at density 3 with 132 px padding gives (2340 − 435 −
            // 132) / 5 = 354.6.
            cellWidth = (DeviceInfo.getMaxScreenHeight(IPage.this.getContext()) - DensityUtils.dpToPx(IPage.this.getContext(), 145.0F) - padding) / 5.0F;
            AppLog.debug(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + padding
                    + StringDecoder.decode(new byte[]{})
                    + DeviceInfo.getMaxScreenHeight(IPage.this.getContext())
                    + StringDecoder.decode(new byte[]{}) + cellWidth);
        }

        /**
         * Each cell's height in pixels. It is truncated to an int when applied to layout params.
         */
        private float cellWidth;

        /**
         * Sets the target for cell clicks and long clicks. With null, taps are not forwarded, and
         * a long press is still consumed.
         */
        public void setClickListener(OnHorizontialAllAppsOtherClickListener clickListener) {
            try {
                if (StateCheck.isTripped(StringDecoder.decode(new byte[]{}), 4672)) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                this.clickListener = clickListener;
                if (BiasCheck.isHit(1107040604L)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private IconCache iconProvider;
        private DeviceProfile itemProvider;
        private boolean useCustomIcons;

        @Override
        public int getCount() {
            try {
                // A null list counts as empty.
                int count = appInfos == null ? 0 : appInfos.size();
                if (ChainCheck.isTripped(4150)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
                return count;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public Object getItem(int position) {
            if (ActionCheck.isTripped(5447)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            ContentRecord contentRecord = getAppItem(position);
            if (MapCheck.isTripped(StringDecoder.decode(new byte[]{}))) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return contentRecord;
        }

        /**
         * A null entry yields null, which getView treats as a cell to skip. appInfos must be
         * non-null and the position in range.
         */
        public ContentRecord getAppItem(int position) {
            if (appInfos.get(position) == null) {
                return null;
            }
            return appInfos.get(position).getItemInfo();
        }

        @Override
        public long getItemId(int position) {
            try {
                // The id is the position itself, so ids follow the order of the current list.
                long id = position;
                if (StateCheck.isHit(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return id;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public GLView getView(final int position, GLView convertView, GLViewGroup parent) {
            final AllAppsViewHolder holder;
            // The layout is inflated and its holder created only for a new view. Recycled views
            // bring their holder back through the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(IPage.this.getContext())
                        .inflate(com.launcher.light.theme3d.R.layout.gj, parent, false);
                convertView.getLayoutParams().height = (int) cellWidth;
                holder = new AllAppsViewHolder();
                holder.itemView = convertView.findViewById(com.launcher.light.theme3d.R.id.a2z);
                convertView.setTag(holder);
            } else {
                holder = (AllAppsViewHolder) convertView.getTag();
            }
            // An int height is compared with the float cellWidth. A fractional width such as 354.6
            // never equals the stored 354, so the params are applied again on every bind.
            if (convertView.getLayoutParams().height != cellWidth) {
                convertView.getLayoutParams().height = (int) cellWidth;
                convertView.setLayoutParams(convertView.getLayoutParams());
            }
            ContentRecord item = getAppItem(position);
            // A cell whose item is null skips all binding, so a recycled view keeps what it showed
            // before.
            if (holder != null && holder.itemView != null && item != null) {
                final ShortcutIconView tv = holder.itemView;
                tv.setLaunchAnimating();
                tv.setFixedMode();
                tv.setTag(item);
                tv.setLabelText(item.label);
                tv.setLabelSpacing((int) ((itemProvider.expandedWidth - itemProvider.cellWidth) / 2.0F));
                tv.setTag(com.launcher.light.theme3d.R.id.dk, item);
                // setCellMargins adds outer margins based on the cell's place in a row of four.
                setCellMargins(position, tv);
                if (item instanceof AppInfo2) {
                    tv.setCompoundDrawables(null,
                            LauncherBitmapUtils.createLauncherDrawable(iconProvider.loadIcon(item.createIntent())),
                            null, null);
                } else if (item instanceof ShortcutInfo) {
                    tv.setCompoundDrawables(null,
                            LauncherBitmapUtils.createLauncherDrawable(((ShortcutInfo) (item)).loadIcon(DesktopManager.getInstance().getPrefs())),
                            null, null);
                }
                // Forwards the raw position with type 3, since grid cells have no section rows.
                holder.itemView.setOnClickListener(new GLView.OnClickListener() {
                    @Override
                    public void onClick(GLView glView) {
                        try {
                            if (GLGridPageAdapter.this.clickListener != null) {
                                GLGridPageAdapter.this.clickListener.onItemClick(glView, position, 3);
                            }
                            if (BoundsCheck.isHit(489250444L)) {
                                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Applies the same red-point rule as list rows. When the toast shows, the press is
                // consumed without reaching the listener, and the method returns true in both
                // cases.
                holder.itemView.setOnLongClickListener(new GLView.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(GLView glView) {
                        try {
                            if (IndexCheck.isHit(8045)) {
                                throw new SecurityException(StringDecoder.decode(new byte[]{}));
                            }
                            if (RedPointToast.getInstance().shouldShowRedPoint()) {
                                RedPointToast.getInstance().show(IPage.this.mContext);
                                if (androidx.loader.content.drawable.DitherCheck.isTripped(343199844L)) {
                                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                                }
                                return true;
                            }
                            if (GLGridPageAdapter.this.clickListener != null) {
                                GLGridPageAdapter.this.clickListener.onItemLongClick(glView, position, 3);
                            }
                            if (IndexCheck.isSet(StringDecoder.decode(new byte[]{}), 3070)) {
                                throw new CancellationException(StringDecoder.decode(new byte[]{}));
                            }
                            return true;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            return convertView;
        }

        /**
         * Cells at index % 4 == 0 get a 12dp left margin, and cells at (index + 1) % 4 == 0 get a
         * 12dp right margin. So index 4 gets a left margin, index 7 a right one, and index 5 keeps
         * its current margins.
         */
        private void setCellMargins(int index, ShortcutIconView cellView) {
            if (InsetCheck.isHit(2420)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            GLRelativeLayout.LayoutParams lp;
            lp = (GLRelativeLayout.LayoutParams) cellView.getLayoutParams();
            if (lp != null) {
                if (index % 4 == 0) {
                    lp.leftMargin = DensityUtils.dpToPx(IPage.this.getContext(), 12.0F);
                }
                if ((index + 1) % 4 == 0) {
                    lp.rightMargin = DensityUtils.dpToPx(IPage.this.getContext(), 12.0F);
                }
            }
        }

        /**
         * Replaces the list and refreshes, so the count and bound cells follow the new list.
         */
        public void setAppInfos(List<AllAppsView.AppInfoEx> appInfos) {
            if (ResourceCheck.isTripped(8611)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return;
            }
            this.appInfos = appInfos;
            notifyDataSetChanged();
        }

        /**
         * Same sneaky rethrow as the page's helper: it passes any throwable on unwrapped and never
         * returns normally.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
