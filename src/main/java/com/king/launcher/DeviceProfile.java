/*
 * Works out the launcher's grid size, cell and label sizes and panel geometry from resources,
 * stored settings and screen size, then applies them to the main views. The full constructor reads
 * dimensions and gets a grid size from updateDefaultSize. It then derives cell, text and icon
 * sizes, runs initGeometry for the row and column counts, and runs computePanelSize for the panel
 * thickness, in that order, because each step reads fields set by the earlier ones. The short
 * constructor builds reference entries: a point, grid width and height, and sizes. buildCandidates
 * lists these, and updateLayout interpolates a grid width for this profile's point from them.
 * layoutViews uses panelSize, padding and isSidePanel to place the root, the navigation slot and
 * the toolbar.
 */
package com.king.launcher;

import app.launcher.model.AnimStateHolder;

import app.ads.AdConfigHolder;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class DeviceProfile {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /** Whether the icons' labels are drawn with a shadow. */
    public boolean textShadow;

    /**
     * Cell side in pixels, taken from LayoutSizeManager.getIconSize. It is also copied into
     * baseCellWidth, innerSize, itemWidth and itemHeight.
     */
    public int cellWidth;
    /**
     * In landscape, the number of rows that fit the screen height. In portrait it is widthDp + 1.
     */
    public int cellRows;
    /**
     * Number of cells, each padded on both sides, that fit the screen width once the insets from
     * buildRect are removed.
     */
    public int cellCols;

    public int gap;
    /**
     * Used as the left and right inset by buildRect when the panel is not on the side.
     */
    public int margin;
    /**
     * Thickness of the dock panel in pixels, set by computePanelSize. It is used as the width of a
     * side panel or the height of a bottom panel.
     */
    public int panelSize;

    /**
     * Always -padding, so expandedWidth works out to itemWidth + 2 * padding.
     */
    int negativePadding;

    public int expandedWidth;
    public int sheetWidth;
    public int sheetHeight;

    /**
     * innerSize is the cell side. totalSize adds one label line's height below it.
     */
    int innerSize;
    int totalSize;
    int padding;
    /** Padding inside an icon's cell, around its picture. */
    int iconPadding;
    /**
     * Default widget padding for this class's component, as returned by WidgetUtils.
     */
    Rect bounds;
    /**
     * heightDp halved and truncated, so a height of 5 gives 2.
     */
    int halfHeight;

    String label;
    /**
     * These hold grid counts, not display sizes. The code clamps them to at least 4, compares the
     * width with 5, and stores both through SettingsManager.setGridSize.
     */
    float widthDp, heightDp;

    float posY;
    /**
     * posX and posY are the point at which updateLayout interpolates. On table entries, they are
     * the entry's reference coordinates.
     */
    float posX;
    float cellWidthDp;
    float textSizeSp;
    float minScore;
    int textSizePx;
    int baseCellWidth;
    float baseCellWidthDp;

    int iconSize;
    float iconSizeDp;

    boolean isLandscape;

    /**
     * originX and originY hold the cropLeft and cropBottom values passed to initGeometry.
     */
    public int originX;
    public int originY;

    int screenWidth;
    int screenHeight;

    int itemWidth;
    int itemHeight;

    int doublePadding;
    /**
     * Added under the panel in the bottom inset that buildRect returns.
     */
    int bottomInset;
    /**
     * Read from a boolean resource. Together with isLandscape, it decides between side panel and
     * bottom panel.
     */
    boolean usesInsetLayout;

    /**
     * Table entry used only by buildCandidates. It stores its arguments and computes nothing.
     * Arguments run in this order: name, x, y, grid width, grid height, cell width, text size,
     * score, base cell width.
     */
    DeviceProfile(String name, float x, float y, float w, float h,
                  float cellWidth, float textSize, float score, float cellWidthDp) {
        this.label = name;
        this.posX = x;
        this.posY = y;
        this.widthDp = w;
        this.heightDp = h;
        this.cellWidthDp = cellWidth;
        this.textSizeSp = textSize;
        this.minScore = score;
        this.baseCellWidthDp = cellWidthDp;
    }

    DeviceProfile(Context context, boolean isLandscape,
                  float x, float y, int cropLeft, int cropBottom,
                  int screenW, int screenH, Resources res) {

        DisplayMetrics dm = res.getDisplayMetrics();
        // Read before anything else because buildRect, and through it initGeometry, branch on this
        // flag.
        usesInsetLayout = res.getBoolean(R.bool.i);

        this.posX = x;
        this.posY = y;

        ComponentName component = new ComponentName(context.getPackageName(), getClass().getName());
        AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + getClass().getName());
        bounds = WidgetUtils.getDefaultWidgetPadding(context, component, null);
        padding = res.getDimensionPixelSize(R.dimen.ht);
        // The icon padding starts out equal to the general cell padding.
        iconPadding = padding;
        margin = res.getDimensionPixelSize(R.dimen.a9d);
        gap = res.getDimensionPixelSize(R.dimen.gw);
        doublePadding = padding * 2;
        bottomInset = res.getDimensionPixelSize(R.dimen.hu);

        // Must run before halfHeight and initGeometry, since both read widthDp or heightDp.
        updateDefaultSize();

        cellWidth = LayoutSizeManager.getInstance().getIconSize();
        // Pixels converted to dp. For example, 144 px at density 3 gives 48.
        cellWidthDp = cellWidth / dm.density;

        textSizeSp = LayoutSizeManager.getInstance().getColumns();
        // The value from LayoutSizeManager.getColumns is treated as sp and converted to pixels for
        // the label paint.
        textSizePx = LayoutConfigHolder.spToPx(textSizeSp, dm);

        minScore = 5;
        baseCellWidth = cellWidth;
        baseCellWidthDp = baseCellWidth / dm.density;

        iconSize = res.getDimensionPixelSize(R.dimen.jl);
        iconSize = (int) LayoutSizeManager.getInstance().scale(iconSize);
        iconSizeDp = iconSize / dm.density;

        // heightDp is already set by updateDefaultSize at this point.
        halfHeight = (int) (heightDp / 2);

        // Needs cellWidth, textSizePx, padding and widthDp. computePanelSize runs only afterwards,
        // so any rect built during this call sees panelSize as 0.
        initGeometry(res, isLandscape, cropLeft, cropBottom, screenW, screenH);

        Paint labelPaint = new Paint();
        labelPaint.setTextSize(textSizePx);
        Paint.FontMetrics fm = labelPaint.getFontMetrics();

        innerSize = cellWidth;
        // The label line height is the font's bottom minus its top, rounded up to whole pixels.
        int labelHeight = (int) Math.ceil(fm.bottom - fm.top);
        totalSize = innerSize + labelHeight;

        computePanelSize();

        itemWidth = itemHeight = cellWidth;
        // For example, with cellWidth 144 and padding 8, sheetWidth is 144 + 24 = 168, sheetHeight
        // is totalSize + 12, and expandedWidth below is 160.
        sheetWidth = innerSize + padding * 3;
        sheetHeight = totalSize + (int) (padding * 1.5f);
        negativePadding = -padding;
        expandedWidth = itemWidth - negativePadding * 2;
    }

    /**
     * Sets the grid width directly. It stores grid mode 0 for widths under 5 and 1 otherwise, the
     * same threshold updateLayout uses.
     */
    public void setWidthDp(int width) throws InstantiationException {
        widthDp = width;
        if (widthDp < 5) {
            SettingsManager.getInstance().setGridMode(0);
        } else {
            SettingsManager.getInstance().setGridMode(1);
        }
        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + widthDp);
    }

    /**
     * Returns true when the resulting grid width is at least 5. With useScreenSize the width comes
     * from AnimStateHolder. Otherwise it is interpolated from the table at (posX, posY), rounded,
     * and saved as a grid mode. Only that interpolated path writes a grid mode.
     */
    public boolean updateLayout(boolean useScreenSize) throws FileNotFoundException, InstantiationException, NoSuchFieldException, UnrecoverableKeyException, CRLException {
        if (androidx.core.widget.lI1l1lIlIl.l11lI1l111(210179188L)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + useScreenSize);
        if (useScreenSize) {
            return applyScreenSize();
        }

        List<DeviceProfile> candidates = buildCandidates();

        ArrayList<WeightedPoint> points = new ArrayList<WeightedPoint>();
        for (DeviceProfile profile : candidates) {
            points.add(new WeightedPoint(profile.posX, profile.posY, profile.widthDp));
        }

        // Rounded to a whole column count. An interpolated 4.6 becomes 5, so grid mode 1 is stored
        // and the method returns true.
        widthDp = Math.round(interpolateSize(posX, posY, points));
        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + widthDp);

        if (widthDp < 5) {
            SettingsManager.getInstance().setGridMode(0);
            if (IIlII1IIll.I1lIIlIl1l(3220)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } else {
            SettingsManager.getInstance().setGridMode(1);
            if (IlIIll1II1.I1I1l1IlII(332321056L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
    }

    /**
     * Clamps both counts to at least 4 and stores them. A 3 x 6 grid becomes 4 x 6, and the method
     * returns false because the width is under 5.
     */
    public boolean applyScreenSize() {
        int w = AnimStateHolder.getInstance().gridWidth;
        int h = AnimStateHolder.getInstance().gridHeight;
        widthDp = Math.max(w, 4);
        heightDp = Math.max(h, 4);
        SettingsManager.getInstance().setGridSize((int) widthDp, (int) heightDp);
        return widthDp >= 5;
    }

    /**
     * Same clamping and storing as applyScreenSize, but it returns nothing and also logs the size.
     */
    public void updateFromWindow() {
        int w = AnimStateHolder.getInstance().gridWidth;
        int h = AnimStateHolder.getInstance().gridHeight;
        widthDp = Math.max(w, 4);
        heightDp = Math.max(h, 4);
        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + widthDp + StringDecoder.decode(new byte[]{}) + heightDp);
        SettingsManager.getInstance().setGridSize((int) widthDp, (int) heightDp);

        if (I11I1ll1l1.IlIIllIlIl(181)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * If a grid width above zero is already stored, that stored size is loaded. Otherwise preset 1
     * gives 5 x 4 and any other preset gives 4 x 4.
     */
    public void updateDefaultSize() {
        if (SettingsManager.getInstance().getGridSize()[0] > 0) {
            updateSizeFromDisplay();
            return;
        }

        if (SettingsManager.getInstance().getGridPreset() == 1) {
            widthDp = 5;
            heightDp = 4;
        } else {
            widthDp = 4;
            heightDp = 4;
        }

        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + widthDp + StringDecoder.decode(new byte[]{}) + heightDp);

        if (l1II1l11Il.I1I1l1IlII(175463399L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateSizeFromDisplay() {
        if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 549376669L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        int[] displaySize = queryDisplaySize();
        widthDp = displaySize[0];
        heightDp = displaySize[1];
        AppLog.log(TAG, StringDecoder.decode(new byte[]{}) + widthDp + StringDecoder.decode(new byte[]{}) + heightDp);
    }

    /**
     * Returns a new two-element array from the stored grid size, each value raised to at least 4.
     * Any throwable is rethrown as it is.
     */
    private int[] queryDisplaySize() {
        try {
            if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5972)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            int[] size = new int[2];
            int[] measuredSize = SettingsManager.getInstance().getGridSize();
            size[0] = Math.max(measuredSize[0], 4);
            size[1] = Math.max(measuredSize[1], 4);
            return size;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * With dock labels on, the panel holds the cell, two paddings, one label line and capacity
     * further paddings. For example, 144 + 16 + 36 + 2 * 8 = 212. Without labels it is 144 + 4 * 8
     * = 176. If the flag is on but there is no context, panelSize keeps its previous value.
     */
    public void computePanelSize() {
        if (FeatureFlags.dockLabelsEnabled) {
            Context appContext = DesktopManager.getInstance().getContext();
            if (appContext != null) {
                int capacity = appContext.getResources().getInteger(R.integer.ab);
                panelSize = cellWidth + padding * 2 + textSizePx + capacity * padding;
            }
        } else {
            panelSize = cellWidth + padding * 4;
        }

        if (IIlII1IIll.lIIllII1l1(360)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    void initGeometry(Resources res, boolean isLandscape, int cropLeft, int cropBottom, int screenW, int screenH) {
        if (androidx.appcompat.app.lI1l1lIlIl.lllll11l11(198747641L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        this.isLandscape = isLandscape;
        this.originX = cropLeft;
        this.originY = cropBottom;
        this.screenWidth = screenW;
        this.screenHeight = screenH;

        // The rect type is 1 in portrait and 0 in landscape. Only type 0 can produce the
        // side-panel inset.
        Rect inset = buildRect(!isLandscape ? 1 : 0);
        int labelPadding = res.getDimensionPixelSize(R.dimen.c9);

        if (isLandscape) {
            int availableHeight = screenHeight - labelPadding - padding * 4;
            int rowHeight = cellWidth + textSizePx + padding * 2;
            // Integer division drops a partial row. For example, (1080 - 40 - 32) / (144 + 36 +
            // 16) = 1008 / 196 = 5 rows.
            cellRows = availableHeight / rowHeight;
        } else {
            cellRows = (int) widthDp + 1;
        }

        // For example, a width of 1080 with side insets of 32 each and padding 8 gives (1080 - 64
        // - 16) / 160 = 6 columns.
        int columnWidth = (screenWidth - inset.left - inset.right - padding * 2) / (cellWidth + padding * 2);
        cellCols = columnWidth;

        if (I1l1IIl111.ll1lI1I1l1(277108496L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds a new list of 13 reference entries on each call. updateLayout reads only each entry's
     * x, y and grid width, which is 4, 5 or 7.
     */
    private List<DeviceProfile> buildCandidates() {
        DeviceProfile portraitSmall = new DeviceProfile(StringDecoder.decode(new byte[]{}), 255, 300, 4, 4, 48, 13, 4, 48);
        DeviceProfile portraitNormal = new DeviceProfile(StringDecoder.decode(new byte[]{}), 255, 400, 4, 4, 48, 13, 4, 48);
        DeviceProfile portraitMid = new DeviceProfile(StringDecoder.decode(new byte[]{}), 275, 420, 4, 4, 48, 13, 4, 48);
        DeviceProfile portraitTall = new DeviceProfile(StringDecoder.decode(new byte[]{}), 255, 450, 4, 4, 48, 13, 4, 48);
        DeviceProfile portraitGrid = new DeviceProfile(StringDecoder.decode(new byte[]{}), 296, 491.33f, 4, 4, 48, 13, 4, 48);

        DeviceProfile portraitWide = new DeviceProfile(StringDecoder.decode(new byte[]{}), 359, 518, 4, 4, 60, 13, 4, 56);
        DeviceProfile portraitWider = new DeviceProfile(StringDecoder.decode(new byte[]{}), 335, 615, 4, 4, 60, 13, 4, 56);
        DeviceProfile portraitLarge = new DeviceProfile(StringDecoder.decode(new byte[]{}), 372, 678, 5, 4, 60, 13, 4, 56);
        DeviceProfile portraitXLarge = new DeviceProfile(StringDecoder.decode(new byte[]{}), 528, 889, 5, 4, 60, 13, 4, 56);

        DeviceProfile landSmall = new DeviceProfile(StringDecoder.decode(new byte[]{}), 575, 904, 4, 4, 72, 14.4f, 4, 60);
        DeviceProfile landNormal = new DeviceProfile(StringDecoder.decode(new byte[]{}), 600, 960, 5, 5, 72, 14.4f, 5, 60);
        DeviceProfile landMid = new DeviceProfile(StringDecoder.decode(new byte[]{}), 800, 1280, 5, 5, 80, 14.4f, 6, 64);
        DeviceProfile landLarge = new DeviceProfile(StringDecoder.decode(new byte[]{}), 1527, 2527, 7, 7, 100, 20, 7, 72);

        List<DeviceProfile> list = new ArrayList<DeviceProfile>();
        list.add(portraitSmall);
        list.add(portraitNormal);
        list.add(portraitMid);
        list.add(portraitTall);
        list.add(portraitGrid);
        list.add(portraitWide);
        list.add(portraitWider);
        list.add(portraitLarge);
        list.add(portraitXLarge);
        list.add(landSmall);
        list.add(landNormal);
        list.add(landMid);
        list.add(landLarge);
        return list;
    }

    /**
     * Straight-line distance between the two points.
     */
    private float distance(PointF a, PointF b) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Inverse-power weight. At distance 2 with falloff 5 the weight is 1/32. A distance of exactly
     * zero returns infinity, which interpolateSize treats as an exact match.
     */
    private float weightFor(PointF target, PointF point, float falloff) throws CRLException {
        float dist = distance(target, point);
        if (dist == 0) {
            return Float.POSITIVE_INFINITY;
        }
        float weight = (float) (1f / Math.pow(dist, falloff));
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10863)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return weight;
    }

    // Inverse-distance weighted interpolation over the three nearest profiles.
    private float interpolateSize(float x, float y, ArrayList<WeightedPoint> points) throws FileNotFoundException, CRLException {
        if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1695189222L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        PointF target = new PointF(x, y);
        DistanceComparator comparator = new DistanceComparator(this, target);
        // Sorts points in place with a comparator built from the target. Only the first three
        // after sorting are weighted.
        Collections.sort(points, comparator);

        float weightSum = 0;
        float total = 0;
        // A falloff of 5 lets near points dominate. Points at distances 10 and 20 get weights in
        // the ratio 32 to 1.
        float falloff = 5;

        for (int i = 0; i < points.size(); i++) {
            WeightedPoint p = points.get(i);
            if (i < 3) {
                float w = weightFor(target, p.position, falloff);
                // An exact hit returns that point's value at once, so an infinite weight never
                // reaches the division below.
                if (w == Float.POSITIVE_INFINITY) {
                    float c = p.value;
                    if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 190844252L)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                    }
                    return c;
                }
                weightSum += w;
            }
        }

        // The second pass normalises the weighted sum. For example, weights 1, 1 and 2 on values
        // 4, 4 and 5 give (4 + 4 + 10) / 4 = 4.5. With no points at all, the result is 0.
        for (int i = 0; i < points.size(); i++) {
            WeightedPoint p = points.get(i);
            if (i < 3) {
                float w = weightFor(target, p.position, falloff);
                total += w * p.value / weightSum;
            }
        }

        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 9101)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return total;
    }

    /**
     * For type 0 with the inset layout, the panel sits on the right: top and bottom are padding
     * and right is panelSize. Otherwise the left and right are margin, the top comes from one of
     * two dimensions depending on whether the banner is visible, and the bottom is panelSize plus
     * bottomInset. Any throwable is rethrown as it is.
     */
    Rect buildRect(int type) {
        try {
            if (I1l1IIl111.I11IllI11l(261243192L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            Rect rect = new Rect();
            if (type == 0 && usesInsetLayout) {
                rect.set(0, padding, panelSize, padding);
            } else {
                Resources res = DesktopManager.getInstance().getContext().getResources();
                boolean bannerVisible = AdConfigHolder.getInstance().getConfig().isBannerVisible();
                int topInset = bannerVisible ? res.getDimensionPixelOffset(R.dimen.a47) : res.getDimensionPixelOffset(R.dimen.a9e);
                rect.set(margin, topInset, margin, panelSize + bottomInset);
            }
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1989)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return rect;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Side-panel mode gives a strip along the right edge. Otherwise the strip runs along the
     * bottom, so a screen height of 1920 with a 212 panel starts at top 1708. The far edge is
     * Integer.MAX_VALUE, leaving it open-ended.
     */
    public Rect getPanelRect() throws KeyManagementException, CertificateException {
        if (isSidePanel()) {
            return new Rect(screenWidth - panelSize, 0, Integer.MAX_VALUE, screenHeight);
        }
        Rect rect = new Rect(0, screenHeight - panelSize, screenWidth, Integer.MAX_VALUE);

        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1111ll1lI(4495)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        return rect;
    }

    /**
     * Integer division that rounds toward zero, so -7 / 2 gives -3. A zero divisor's
     * ArithmeticException is rethrown through sneakyThrow.
     */
    int divideSafely(int dividend, int divisor) {
        try {
            int result = dividend / divisor;
            if (androidx.constraintlayout.widget.lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4373)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Plain integer division that rounds toward zero. A zero divisor throws ArithmeticException.
     */
    int divide(int dividend, int divisor) {
        return dividend / divisor;
    }

    boolean isSidePanel() throws KeyManagementException {
        if (IIll1Illll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 224770495L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // True only in landscape when the inset layout resource is set.
        boolean isSide = isLandscape && usesInsetLayout;
        if (IIIIl1lll1.III11I1II1(2496)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return isSide;
    }

    public void layoutViews(LauncherActivity2 activity) {
        try {
            if (lIIIIIIllI.I111l1l1l1(8456)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            boolean sidePanel = isSidePanel();

            GLView root = activity.findGLView(R.id.bhn);
            GLFrameLayout.LayoutParams rootParams = (GLFrameLayout.LayoutParams) root.getLayoutParams();
            rootParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            // Same inset rule as initGeometry, with the activity's bottom inset added to the
            // bottom padding.
            Rect pad = buildRect(!isLandscape ? 1 : 0);
            root.setPadding(pad.left, pad.top, pad.right, pad.bottom + activity.getBottomInset());
            root.setLayoutParams(rootParams);

            GLView navSlot = activity.findGLView(R.id.a39);
            GLFrameLayout.LayoutParams navParams = (GLFrameLayout.LayoutParams) navSlot.getLayoutParams();
            // Side mode puts the slot on the right, panelSize wide and full height. Bottom mode
            // makes it full width and panelSize tall, lifted above the activity's bottom inset.
            if (sidePanel) {
                navParams.gravity = Gravity.RIGHT;
                navParams.width = panelSize;
                navParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                navSlot.setPadding(0, padding * 2, padding * 2, padding * 2);
            } else {
                navParams.gravity = Gravity.BOTTOM;
                navParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                navParams.height = panelSize;
                navParams.bottomMargin = activity.getBottomInset();
                navSlot.findViewById(R.id.layout).setPadding(0, 0, 0, 0);
            }

            GLView toolbar = activity.findGLView(R.id.amd);
            if (toolbar != null) {
                // With the panel on the side the toolbar is hidden. Otherwise it sits just above
                // the bottom panel, so its bottom margin is panelSize plus the bottom inset.
                if (sidePanel) {
                    toolbar.setVisibility(View.GONE);
                } else {
                    GLFrameLayout.LayoutParams toolbarParams = (GLFrameLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    toolbarParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    toolbarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    toolbarParams.bottomMargin = panelSize + activity.getBottomInset();
                    toolbar.setLayoutParams(toolbarParams);
                }
            }

            if (androidx.core.widget.ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 213802088L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // Rethrows the caught throwable unchanged, including checked ones, without declaring
            // them.
            throw sneakyThrow(e);
        }
    }

    public float getHeightDp() {
        if (IIl11lI111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the grid height count, already clamped to at least 4 wherever it was stored.
        float h = heightDp;
        if (Illl1llIIl.I1lIIlIl1l(6812)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return h;
    }

    public float getWidthDp() throws SyncFailedException {
        if (I1l11IlI11.I1lIIlIl1l(168320107L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the grid width count, whether it was set, interpolated or loaded from settings.
        return widthDp;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged.
        // Returning RuntimeException lets callers write throw sneakyThrow(e), which the compiler
        // accepts as the end of the path.
        throw (T) thrown;
    }
}
