/*
 * Draws one desktop item into a cell-sized ARGB bitmap: the icon centered horizontally at the top,
 * then the title drawn twice below it. It also lays out rectangle regions for five layer buffers
 * that describe the same cell. Cell width, text size and line height are computed on first use and
 * held in static fields, where -1 means "not yet computed". reset() clears these fields and the
 * layer built flags, so the next access recomputes them. Every render path draws through one
 * shared Canvas into one soft-referenced bitmap, so each render overwrites and returns the bitmap
 * that the previous render returned.
 */
package com.king.launcher;

import app.render.scene.AppConfigStore;
import app.render.scene.TextStyleConfig;

import ui.text.FontLoader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import app.wallpaper.WallpaperColorCache;

public class TextBitmapRenderer {
    /**
     * Pixel width of a cell, or -1 until getCellWidth computes it; reset() puts it back to -1.
     */
    private static int cachedWidth = -1;
    /**
     * Copy of getCellWidth taken the first time a layer needs it; cleared only by reset().
     */
    private static int cachedCellSize = -1;
    private static float textSizePx = -1.0f;
    private static float textLineHeightPx = -1.0f;
    /**
     * Loaded on the first text draw and kept; neither reset method clears it.
     */
    private static Typeface typeface;
    /**
     * Soft reference, so the collector may reclaim the cell bitmap between renders;
     * obtainCanvasBitmap then allocates a new one.
     */
    private static SoftReference<Bitmap> bitmapCache;
    private static float cachedOffset = -1.0f;
    /**
     * Shared by every render path, which binds it to the target bitmap with setBitmap before
     * drawing.
     */
    private static Canvas scratchCanvas = new Canvas();
    /**
     * Each built flag guards the layer buffer below it; once a layer is laid out, the flag stays
     * true until reset, resetBuiltFlags or resetQuaternaryFlags clears it.
     */
    private static boolean primaryBuilt = false;
    private static ConditionalRectBuffer primaryLayer = new ConditionalRectBuffer(true);
    private static boolean secondaryBuilt = false;
    private static ConditionalRectBuffer secondaryLayer = new ConditionalRectBuffer(true);
    private static boolean tertiaryBuilt = false;
    private static ConditionalRectBuffer tertiaryLayer = new ConditionalRectBuffer(true);
    private static boolean quaternaryBuilt = false;
    /**
     * Constructed with false, unlike the other four buffers.
     */
    private static ConditionalRectBuffer quaternaryLayer = new ConditionalRectBuffer(false);
    private static boolean fallbackBuilt = false;
    private static ConditionalRectBuffer fallbackLayer = new ConditionalRectBuffer(true);
    private static SoftReference<Bitmap> spareBitmapCache = null;

    /**
     * Picks the renderer by item kind: FOLDER uses the composite path, INTENT uses an icon stored
     * for the intent, and COMPONENT uses the item's own drawable. Any other kind returns null.
     * Checked exceptions are rethrown unchecked through sneakyThrow.
     */
    public static Bitmap renderItem(ItemWrapper item) {
        try {
            if (item.getKind() == ItemKind.FOLDER) {
                Bitmap bitmap = renderCompositeItem(item);
                if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lllll111(3165)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return bitmap;
            }
            if (item.getKind() == ItemKind.INTENT) {
                return renderBitmapItem(item);
            }
            if (item.getKind() == ItemKind.COMPONENT) {
                return renderDrawableItem(item);
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null intent or a missing stored icon returns null before the shared bitmap is touched, so
     * the previous result stays intact.
     */
    public static Bitmap renderBitmapItem(ItemWrapper item) throws UTFDataFormatException, ClassNotFoundException, SocketTimeoutException, UnknownServiceException, InvalidKeyException, NoSuchAlgorithmException {
        Bitmap bitmap = null;
        if (item.getIntent() != null) {
            bitmap = DesktopManager.getInstance().getPrefs().getIcon(item.getIntent());
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap canvasBitmap = obtainCanvasBitmap();
        Canvas canvas = scratchCanvas;
        // The bitmap is reused and still holds the last item's pixels, so it is bound and then
        // cleared before any drawing.
        canvas.setBitmap(canvasBitmap);
        clearCanvas(canvas);
        drawCenteredDrawable(canvas, LauncherBitmapUtils.createFilteredDrawable(bitmap), 0.0f, 0.0f);
        // The title starts at y = icon size, directly under the icon drawn at y = 0. item.fixed
        // forces the second text pass to white.
        drawTextLines(canvas, item.getTitle(), 0.0f, getScaledDimension(), item.fixed);
        return canvasBitmap;
    }

    /**
     * Same layout as the other paths, but the label comes from the FolderItem title and the icon
     * is drawn without a null check.
     */
    private static Bitmap renderCompositeItem(ItemWrapper item) throws UTFDataFormatException, ClassNotFoundException, SocketTimeoutException, UnknownServiceException, InvalidKeyException, NoSuchAlgorithmException, CertificateExpiredException {
        FolderItem folder = (FolderItem) item.getInfo();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap canvasBitmap = obtainCanvasBitmap();
        Canvas canvas = scratchCanvas;
        canvas.setBitmap(canvasBitmap);
        clearCanvas(canvas);
        drawCenteredDrawableWrapped(canvas, item.getIcon(), 0.0f, 0.0f);
        drawTextLines(canvas, folder.title, 0.0f, getScaledDimension(), item.fixed);
        return canvasBitmap;
    }

    /**
     * CLEAR mode writes transparent pixels whatever the color argument is, which wipes the reused
     * bitmap completely.
     */
    private static void clearCanvas(Canvas canvas) {
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
    }

    private static Bitmap renderDrawableItem(ItemWrapper item) throws UTFDataFormatException, ClassNotFoundException, SocketTimeoutException, UnknownServiceException, InvalidKeyException, NoSuchAlgorithmException, CertificateExpiredException {
        if (I11I1ll1l1.I111l1l1l1(481361465L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // Without an icon nothing is drawn and null is returned.
        if (item.getIcon() == null) {
            return null;
        }
        Bitmap canvasBitmap = obtainCanvasBitmap();
        Canvas canvas = scratchCanvas;
        canvas.setBitmap(canvasBitmap);
        clearCanvas(canvas);
        drawCenteredDrawable(canvas, item.getIcon(), 0.0f, 0.0f);
        drawTextLines(canvas, item.getTitle(), 0.0f, getScaledDimension(), item.fixed);
        return canvasBitmap;
    }

    /**
     * Computed once: if there is no activity, no workspace or no first child, the width falls back
     * to 80dp. Otherwise it is the first child's item width minus 24 px; for example, an item
     * width of 200 gives 176. The first child must be an AnchorView for the cast to succeed.
     */
    public static int getCellWidth() {
        try {
            if (cachedWidth == -1) {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                WorkspaceHelper workspace = activity == null ? null : activity.getWorkspace();
                if (workspace == null || workspace.getChildAt(0) == null) {
                    cachedWidth = DensityUtils.dpToPx(DesktopManager.getInstance().getContext(), 80.0f);
                } else {
                    cachedWidth = ((AnchorView) workspace.getChildAt(0)).getItemWidth() - 24;
                }
            }
            int width = cachedWidth;
            if (IIll1Illll.llIlIIlIII(217256889L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return width;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static int getCellHeight() {
        return Math.round((getScaledDimension() + (getTextLineHeight() * 2.0f)) + (WallpaperColorCache.shadowSmall.radius * 2.0f));
    }

    /** Height of the label under an icon: two lines of text and the room of their shadow. */
    public static float getLabelAreaHeight() {
        // With the numbers above, 232 − 144 = 88. Because getCellHeight rounds first, the rounding
        // is absorbed into this value.
        return getCellHeight() - getScaledDimension();
    }

    /**
     * Read from LayoutSizeManager on every call rather than cached, so reset() does not affect it.
     */
    public static float getScaledDimension() {
        try {
            float iconSize = LayoutSizeManager.getInstance().getIconSize();
            if (IlIIll1II1.lIIllII1l1(269270998L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return iconSize;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Unlike getCellWidth, this snapshot survives resetBuiltFlags, so rebuilt layers keep the old
     * width until reset() runs.
     */
    private static float getCachedCellSize() {
        if (cachedCellSize == -1) {
            cachedCellSize = getCellWidth();
        }
        return cachedCellSize;
    }

    /**
     * Converts the configured size from sp to pixels using the display metrics. At density 3 and
     * font scale 1, for example, 12sp becomes 36 px. The result is cached until reset().
     */
    static float getTextSizePx() {
        if (textSizePx == -1.0f) {
            DesktopManager desktop = DesktopManager.getInstance();
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, desktop.getLayout().getConfig().textSizeSp, desktop.getContext().getResources().getDisplayMetrics());
        }
        return textSizePx;
    }

    static float getTextLineHeight() {
        try {
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 271178075L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            if (textLineHeightPx == -1.0f) {
                Paint paint = new Paint();
                paint.setTextSize(getTextSizePx());
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // ascent is negative, so descent − ascent is the full line height; ascent −33.4
                // and descent 8.8 give 42.2. It is measured with the default typeface, not the one
                // loaded for drawing.
                textLineHeightPx = fontMetrics.descent - fontMetrics.ascent;
            }
            return textLineHeightPx;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Centers horizontally within the cell width using the drawable's current bounds, so the
     * bounds must already be set. A null drawable draws nothing.
     */
    private static void drawCenteredDrawable(Canvas canvas, Drawable drawable, float x, float y) {
        if (IIll1Illll.IlIll1III1(171817539L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (drawable == null) {
            return;
        }
        canvas.save();
        // The integer division truncates before the cast: (177 − 144) / 2 gives 16, not 16.5. save
        // and restore keep the translation from leaking to later drawing.
        canvas.translate(x + (float) ((getCellWidth() - drawable.getBounds().width()) / 2), y);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Has no null check, so a null drawable raises NullPointerException, which is rethrown
     * unchecked.
     */
    private static void drawCenteredDrawableWrapped(Canvas canvas, Drawable drawable, float x, float y) {
        try {
            if (I11I1ll1l1.Il1llIlI1l(6851)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            canvas.save();
            canvas.translate(x + (float) ((getCellWidth() - drawable.getBounds().width()) / 2), y);
            drawable.draw(canvas);
            canvas.restore();
            if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIllll1(250754783L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Draws the same text twice, one line height apart. The first pass has no shadow and uses
     * firstLineColor; the second uses secondLineColor and may add a shadow, so the label appears
     * layered over itself.
     */
    private static void drawTextLines(Canvas canvas, CharSequence charSequence, float left, float top, boolean forceWhite) throws UTFDataFormatException, ClassNotFoundException, SocketTimeoutException, InvalidKeyException {
        // Loaded lazily once from the app assets and reused by every later draw.
        if (typeface == null) {
            typeface = FontLoader.loadFromAssets(DesktopManager.getInstance().getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        }
        TextStyleConfig config = AppConfigStore.getInstance().getConfig();
        int secondLineColor = WallpaperColorCache.titleColor;
        // -1 is opaque white as an ARGB int.
        int firstLineColor = -1;
        if (forceWhite) {
            secondLineColor = -1;
        }
        // Without a config, the shadow is drawn only when the wallpaper is not in dark mode; any
        // config turns it on.
        boolean withShadow = !WallpaperColorCache.isDarkMode;
        boolean useDefaultFont;
        if (config != null) {
            // A configured color of -1 counts as no override, so choosing white leaves the second
            // pass at its default color.
            if (config.getTextColor() != -1) {
                firstLineColor = config.getTextColor();
                secondLineColor = config.getTextColor();
            }
            // When the default font is requested, setTypeface is skipped and the renderer keeps
            // its own typeface.
            useDefaultFont = config.isDefaultFont();
            withShadow = true;
        } else {
            useDefaultFont = false;
        }
        canvas.save();
        // The translation shifts both passes to (left, top); the save/restore pair undoes it for
        // the caller.
        canvas.translate(left, top);
        TextRenderer textRenderer = new TextRenderer();
        textRenderer.setAntiAlias(true);
        textRenderer.setCenterAligned(true);
        textRenderer.setTextSize(getTextSizePx());
        textRenderer.setTextColor(firstLineColor);
        textRenderer.setBold(false);
        if (!useDefaultFont) {
            textRenderer.setTypeface(typeface);
        }
        // Text is limited to the cell width, the same width used to center the icon.
        textRenderer.setMaxWidth(getCellWidth());
        textRenderer.setLineHeight(Math.round(getTextLineHeight()));
        // A null title is replaced with a decoded constant string.
        textRenderer.drawTextBlock(canvas, false, charSequence == null ? StringDecoder.decode(new byte[]{}) : charSequence.toString());
        // Moves down by the unrounded line height, while setLineHeight above receives the rounded
        // value.
        canvas.translate(0.0f, getTextLineHeight());
        textRenderer.setTextColor(secondLineColor);
        textRenderer.drawTextBlock(canvas, withShadow, charSequence == null ? StringDecoder.decode(new byte[]{}) : charSequence.toString());
        canvas.restore();
    }

    /**
     * Reuses the cached bitmap only if it is still alive, not recycled, and exactly the current
     * cell size; otherwise it allocates a new ARGB_8888 bitmap and points the soft reference at
     * it.
     */
    private static Bitmap obtainCanvasBitmap() throws UnknownServiceException, NoSuchAlgorithmException {
        Bitmap bitmap = getCachedBitmap();
        int cellHeight = getCellHeight();
        int cellWidth = getCellWidth();
        if (bitmap != null && !bitmap.isRecycled() && cellHeight == bitmap.getHeight() && cellWidth == bitmap.getWidth()) {
            return bitmap;
        }
        // A non-positive width or height falls back to 200×200 so that createBitmap does not
        // reject the size.
        if (cellWidth <= 0 || cellHeight <= 0) {
            cellHeight = 200;
            cellWidth = 200;
        }
        Bitmap createBitmap = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888);
        bitmapCache = new SoftReference<>(createBitmap);
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1llIl1ll(259511065L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return createBitmap;
    }

    /**
     * Returns null when nothing is cached, when the collector cleared the reference, or when the
     * bitmap was recycled.
     */
    private static Bitmap getCachedBitmap() throws NoSuchAlgorithmException {
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4960)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        SoftReference<Bitmap> softReference = bitmapCache;
        if (softReference != null) {
            Bitmap bitmap = softReference.get();
            if (bitmap != null && !bitmap.isRecycled()) {
                return bitmap;
            }
        }
        if (III1llI11I.lI1ll1lII1(246888365L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Clears every built flag and cached measurement, so the next getter recomputes from the
     * current layout, config and display. The typeface and the bitmap are kept; the bitmap is
     * revalidated by size in obtainCanvasBitmap.
     */
    public static void reset() throws FileNotFoundException {
        if (I1lllI1l1l.I1lIIlIl1l(629936195L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        primaryBuilt = false;
        secondaryBuilt = false;
        tertiaryBuilt = false;
        quaternaryBuilt = false;
        fallbackBuilt = false;
        cachedCellSize = -1;
        cachedWidth = -1;
        textSizePx = -1.0f;
        textLineHeightPx = -1.0f;
        cachedOffset = -1.0f;
        if (l11IIl1l11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 5010)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Toggles only region 0 of the buffer; a null layer is ignored.
     */
    public static void setLayerVisible(ConditionalRectBuffer layer, boolean visible) {
        if (layer != null) {
            layer.setRegionVisible(0, visible);
        }
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9419)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Applies to all five buffers, including unbuilt ones. Building a layer later overwrites this
     * setting based on light mode.
     */
    public static void updateAllLayers(boolean visible) {
        setLayerVisible(primaryLayer, visible);
        setLayerVisible(secondaryLayer, visible);
        setLayerVisible(tertiaryLayer, visible);
        setLayerVisible(quaternaryLayer, visible);
        setLayerVisible(fallbackLayer, visible);
    }

    public static ConditionalRectBuffer getPrimaryLayer() {
        // The flag is set before layout, so a failure during layout is not retried until the flags
        // are cleared.
        if (!primaryBuilt) {
            primaryBuilt = true;
            int cellWidth = getCellWidth();
            int cellHeight = getCellHeight();
            float iconSz = getScaledDimension();
            // On screens 480 px tall or less, the 2 px gap under the icon is dropped.
            float iconY = getScaledDimension() + ((float) (DeviceInfo.getScreenHeight() <= 480 ? 0 : 2));
            // For example, a cell width of 176 and an icon size of 144 give an icon x of 16.
            float iconX = (cellWidth - iconSz) / 2.0f;
            float cellW = getCachedCellSize();
            float txtH = getTextLineHeight();
            DesktopManager desktop = DesktopManager.getInstance();
            primaryLayer.setSize(cellWidth, cellHeight);
            primaryLayer.setRegion(0, iconSz, iconY, iconX, 0.0f, 0.0f, iconX, 0.0f, iconX + iconSz, iconY);
            // Region 1 is one text line tall, cell-wide, and starts at iconY; the 5dp value shifts
            // it down.
            primaryLayer.setRegion(1, cellW, txtH, 0.0f, iconY + ((float) DensityUtils.dpToPx(desktop.getContext(), 5.0f)), 0.0f, 0.0f, iconY, cellW, iconY + txtH);
            // In light mode region 0 is hidden; otherwise it is shown.
            if (AppConfigStore.getInstance().isLightMode()) {
                setLayerVisible(primaryLayer, false);
            } else {
                setLayerVisible(primaryLayer, true);
            }
        }
        return primaryLayer;
    }

    public static ConditionalRectBuffer getSecondaryLayer() {
        if (!secondaryBuilt) {
            secondaryBuilt = true;
            int cellWidth = getCellWidth();
            int cellHeight = getCellHeight();
            float iconSz = getScaledDimension();
            float iconY = getScaledDimension() + ((float) (DeviceInfo.getScreenHeight() <= 480 ? 0 : 2));
            float iconX = (cellWidth - iconSz) / 2.0f;
            float cellW = getCachedCellSize();
            float txtH = getTextLineHeight();
            // Shifted 1 px below iconY, and region 1 spans from txt1Y + txtH to txt1Y + 2·txtH +
            // shadow radius, which is the band of the second, shadowed text pass.
            float txt1Y = iconY + 1.0f;
            secondaryLayer.setSize(cellWidth, cellHeight);
            secondaryLayer.setRegion(0, iconSz, iconY, iconX, 0.0f, 0.0f, iconX, 0.0f, iconX + iconSz, iconY);
            secondaryLayer.setRegion(1, cellW, txtH + WallpaperColorCache.shadowSmall.radius, 0.0f, txt1Y + ((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f)), 0.0f, 0.0f, txt1Y + txtH, cellW, txt1Y + (txtH * 2.0f) + WallpaperColorCache.shadowSmall.radius);
            if (AppConfigStore.getInstance().isLightMode()) {
                setLayerVisible(secondaryLayer, false);
            } else {
                setLayerVisible(secondaryLayer, true);
            }
        }
        return secondaryLayer;
    }

    public static ConditionalRectBuffer getTertiaryLayer() {
        if (!tertiaryBuilt) {
            tertiaryBuilt = true;
            int cellWidth = getCellWidth();
            int cellHeight = getCellHeight();
            float iconSz = getScaledDimension();
            float iconY = getScaledDimension() + ((float) (DeviceInfo.getScreenHeight() <= 480 ? 0 : 2));
            float iconX = (cellWidth - iconSz) / 2.0f;
            float cellW = getCachedCellSize();
            float txtH = getTextLineHeight();
            float txt1Y = iconY + 1.0f;
            // With 5dp = 15 px, cellW 176 and txtH 40: txt2X is 191 and txt2W is 191·40/176 ≈
            // 43.4. That line height is stretched by the widened ratio and then used twice in
            // txt2Y2.
            float txt2Y = -((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f));
            float txt2X = cellW + ((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f));
            float txt2W = ((cellW + ((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f))) * txtH) / cellW;
            float txt2Y2 = txt1Y + txt2W + txt2W + WallpaperColorCache.shadowSmall.radius;
            tertiaryLayer.setSize(cellWidth, cellHeight);
            tertiaryLayer.setRegion(0, iconSz, iconY, iconX, 0.0f, 0.0f, iconX, 0.0f, iconX + iconSz, iconY);
            // Uses a 3dp shift here instead of the 5dp used by the other layers.
            tertiaryLayer.setRegion(1, cellW, txtH + WallpaperColorCache.shadowSmall.radius, 0.0f, txt1Y + ((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 3.0f)), 0.0f, txt2Y, txt1Y + txtH, txt2X, txt2Y2);
            if (AppConfigStore.getInstance().isLightMode()) {
                setLayerVisible(tertiaryLayer, false);
            } else {
                setLayerVisible(tertiaryLayer, true);
            }
        }
        return tertiaryLayer;
    }

    /**
     * Forces every layer to be laid out again but keeps the cached measurements, so rebuilt layers
     * reuse the old sizes unless reset() also ran.
     */
    public static void resetBuiltFlags() {
        try {
            primaryBuilt = false;
            secondaryBuilt = false;
            tertiaryBuilt = false;
            quaternaryBuilt = false;
            fallbackBuilt = false;
            if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 384144296L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Delegates to reset() and turns its checked exception into an unchecked rethrow.
     */
    public static void resetCache() {
        try {
            reset();
            if (III1l1Il11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only the quaternary and fallback layers will be laid out again.
     */
    public static void resetQuaternaryFlags() {
        quaternaryBuilt = false;
        fallbackBuilt = false;
    }

    public static ConditionalRectBuffer getQuaternaryLayer() {
        if (!quaternaryBuilt) {
            quaternaryBuilt = true;
            int cellWidth = getCellWidth();
            int cellHeight = getCellHeight();
            float iconSz = getScaledDimension();
            // Unlike the other layers, there is no 2 px gap here and no text region: only region 0
            // is set.
            float iconY = getScaledDimension();
            float iconX = (cellWidth - iconSz) / 2.0f;
            quaternaryLayer.setSize(cellWidth, cellHeight);
            quaternaryLayer.setRegion(0, iconSz, iconY, 0.0f, 0.0f, 0.0f, iconX, 0.0f, iconX + iconSz, iconY);
            if (AppConfigStore.getInstance().isLightMode()) {
                setLayerVisible(quaternaryLayer, false);
            } else {
                setLayerVisible(quaternaryLayer, true);
            }
        }
        return quaternaryLayer;
    }

    public static ConditionalRectBuffer getFallbackLayer() {
        try {
            if (!fallbackBuilt) {
                fallbackBuilt = true;
                int cellWidth = getCellWidth();
                int cellHeight = getCellHeight();
                // Shrinks the cell width by 3.33dp and scales the height by the same ratio in
                // integer math. With cell 176×232 and dpToPx returning 10: width 166, height
                // 38512/176 = 218, scale ≈ 0.943. A cell width of zero makes the division throw
                // ArithmeticException.
                int newWidth = cellWidth - DensityUtils.dpToPx(LauncherApp.getAppContext(), 3.33f);
                int newHeight = (cellHeight * newWidth) / cellWidth;
                float scale = ((float) newWidth) / ((float) cellWidth);
                float iconSz = getScaledDimension();
                float iconY = getScaledDimension() + ((float) (DeviceInfo.getScreenHeight() <= 480 ? 0 : 2));
                float scaledIconSz = scale * iconSz;
                // The −1 is added back in txt1Y, so the text band starts exactly at iconY·scale.
                float scaledIconY = (iconY * scale) - 1.0f;
                float iconX = (((float) newWidth) - scaledIconSz) / 2.0f;
                float cellW = getCachedCellSize();
                float txtH = getTextLineHeight();
                float txt1Y = scaledIconY + 1.0f;
                float scaledW = cellW * scale;
                float scaledTxtH = txtH * scale;
                fallbackLayer.setSize(newWidth, newHeight);
                fallbackLayer.setRegion(0, scaledIconSz, scaledIconY, iconX, 0.0f, 0.0f, iconX, 0.0f, iconX + scaledIconSz, scaledIconY);
                // Same shape as the secondary text region, with width and line height multiplied
                // by scale; the shadow radius is not scaled.
                fallbackLayer.setRegion(1, scaledW, WallpaperColorCache.shadowSmall.radius + scaledTxtH, 0.0f, txt1Y + ((float) DensityUtils.dpToPx(LauncherApp.getAppContext(), 5.0f)), 0.0f, 0.0f, txt1Y + scaledTxtH, scaledW, txt1Y + (scaledTxtH * 2.0f) + WallpaperColorCache.shadowSmall.radius);
                if (AppConfigStore.getInstance().isLightMode()) {
                    setLayerVisible(fallbackLayer, false);
                } else {
                    setLayerVisible(fallbackLayer, true);
                }
            }
            ConditionalRectBuffer layer = fallbackLayer;
            if (lIIl11IIlI.IlIll11lI1(164730789L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return layer;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is rethrown as is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" even though
        // the method never returns.
        throw (T) thrown;
    }
}
