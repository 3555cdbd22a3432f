/*
 * Draws one launcher item (an app shortcut, folder or custom entry kept in the view tag) as an
 * icon with its label, notification and state badges, and a press or focus glow. Binding stores
 * the tag, the label and the icon drawable, and then builds a texture through buildRenderInfo and
 * buildTexture; onDraw paints that texture on a GL recording canvas, or a bitmap from
 * TextBitmapRenderer on any other canvas. draw() paints an optional label circle beneath the icon
 * and then layers the badges on top of it. Touch and drawable-state changes capture a glow bitmap,
 * which the ItemPage grandparent receives through updateParentHighlight. Attaching to a window
 * registers the tag with ModuleManager for badge updates, and detaching unregisters it.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import app.badge.BadgeDrawer;
import app.badge.BadgeTarget;
import app.badge.ModuleManager;
import app.badge.ReceiverFlags;
import app.device.state.ComponentLookup;
import app.effect.shadow.ShadowDefaults;
import app.log2.AppLog;
import app.prefs.store2.SettingsStore;
import app.redpoint.toast.RedPointToast;
import app.render.scene.AppConfigStore;
import app.texture.command.TextureCommandHolder;
import util.strings.text.StringDecoder;

import com.king.launcher.customitem.AllAppsShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.MagicShowShourtcutInfo;
import com.king.launcher.customitem.MessageSpiritShortcutInfo;
import com.sys.gl.engine.element.vertex.MultiRectangleVertexBuffer;
import com.sys.gl.view.GLES20RecordingCanvas;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

/**
 * The tag set by bindItem must be a ContentRecord subtype for most paths: several methods cast
 * getTag() without checking and throw ClassCastException on any other object.
 */
public class AppItemView extends GLView implements BadgeTarget {
    static long timestamp;
    /**
     * Shared by every instance and decoded lazily on first use, so a single bitmap serves all
     * message-spirit icons; it stays null and decoding is retried on each draw if loading fails.
     */
    private static Bitmap messageSpiritBadge;
    private BlurShadowRenderer blurRenderer;
    private LongPressDetector touchHandler;
    private Paint shadowPaint;
    /**
     * Texture currently in use for GL drawing; updateTexture replaces it, and drawRenderer passes
     * it to glRenderer.
     */
    private BitmapTexture textureHolder;
    /**
     * Created lazily by drawRenderer on the first GL frame with icon effects enabled; its kind
     * depends on the tag seen at that moment.
     */
    private TextureCommandHolder glRenderer;
    /**
     * Set once by setFixedMode and never cleared; in fixed mode the texture source is not
     * refreshed per frame, the overlay and notification badge are skipped, and the fallback layer
     * is used.
     */
    private boolean fixedSize;
    /**
     * Records whether super.onTouchEvent left the view pressed on ACTION_DOWN, so that
     * drawableStateChanged does not notify the parent a second time for the same press.
     */
    private boolean pressed;
    /**
     * Glow bitmap for the current press or focus; while it is non-null, updateParentHighlight
     * names this view as the highlighted child. onTouchEvent creates it and resetPressedState
     * drops it.
     */
    private Bitmap pressedBitmap;
    private int pressShadowColor;
    private int pressColor;
    private int focusShadowColor;
    private int focusColor;
    private int iconPadding;
    /**
     * When true, drawableStateChanged keeps the existing pressedBitmap on release instead of
     * discarding it; the focus path resets the flag.
     */
    private boolean needsRefresh;
    /**
     * Decides whether drawPendingBadge paints anything; onAttachedToWindow, applyBadge and
     * clearBadge set it from ItemSource.canSelect.
     */
    private boolean hasBadge;
    private boolean decorated;
    private Drawable backgroundDrawable;
    /**
     * One off-screen canvas reused by every captureShadowBitmap call; it is pointed at a new
     * bitmap for each capture and detached afterwards.
     */
    private final Canvas bufferCanvas = new Canvas();
    /**
     * Scratch rect shared by drawShadow (clip bounds) and the software branch of onDraw (source
     * and destination rect), so neither may rely on its earlier contents.
     */
    private final Rect drawingRect = new Rect();
    /**
     * -2 is the initial value; while it holds, drawTexture picks layers by container, and both -1
     * and -2 draw the texture without a tint.
     */
    private int tintColor = -2;
    private int notificationCount = 0;
    private boolean launchAnimating;
    private boolean showingOverlay = false;
    private boolean labelEnabled;
    /**
     * Label paint uses DST_IN transfer mode, set in onFinishInflate, and setTintColor changes its
     * colour; its text size is the desktop config size in sp.
     */
    private Paint labelPaint = new Paint();
    private Layout labelLayout = BoringLayout.make(StringDecoder.decode(new byte[]{}), new TextPaint(), 200,
            Layout.Alignment.ALIGN_CENTER, 1.0F, 1.0F, new BoringLayout.Metrics(), false);
    /**
     * Four slots in left, top, right, bottom order; only slot 1, the top one, is read back as the
     * item's icon by the badge and render code.
     */
    private Drawable[] compoundDrawables = new Drawable[4];
    private int labelSpacing;
    private float labelTextSize;
    private boolean enabled = true;
    private ContentRecord registeredItem;
    /**
     * When non-null it overrides the tag record's label in getLabelText.
     */
    private CharSequence customLabel;
    /**
     * Shortened label written by truncateLabel and cleared at the end of every onDraw, so it lasts
     * for only one frame of overlay drawing.
     */
    private String labelEllipsized;
    /**
     * A single listener instance is kept so that the exact object added in onAttachedToWindow can
     * be removed in onDetachedFromWindow.
     */
    private GLViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ItemGlobalLayoutListener(this);

    private static Bitmap keyBadge;
    private boolean showKeyBadge;

    private static Bitmap magicShowBadge;
    private static Bitmap magicShowBadgeAlt;
    private boolean showMagicBadge;

    private StringBuffer labelBuffer = new StringBuffer();

    @Override
    public void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 250897664L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
        // The first argument is not used by setLabelTextSize; the size is always read as sp from
        // the desktop layout config.
        this.setLabelTextSize(2, DesktopManager.getInstance().getLayout().getConfig().textSizeSp);
        // Looked up here once after inflation; no method in this class reads iconPadding
        // afterwards.
        this.iconPadding = this.getResources().getDimensionPixelSize(com.launcher.light.theme3d.R.dimen.jm);
        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void cancelLongPress() {
        try {
            if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1547716697L)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            super.cancelLongPress();
            // Also cancels the press tracked by the local LongPressDetector, which runs apart from
            // the framework's long-press handling.
            this.touchHandler.cancelPress();
            if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws a filled circle with shadowPaint just left of the label, while the overlay is on.
     * truncateLabel runs first, so the label that is measured is the shortened one. The canvas is
     * shifted by scrollX and by a fifth of the label area height, and the shift is undone after
     * the circle is drawn.
     */
    private void drawLabel(Canvas canvas) {
        try {
            // Reloads the base size from resources on every frame, so getLabelSize always scales
            // from the dimen value and never from an already-scaled one.
            this.labelTextSize = this.getResources().getDimension(com.launcher.light.theme3d.R.dimen.a2h);
            this.getLabelPaint().getTextSize();
            int scrollX = getScrollX();
            float offsetTop = TextBitmapRenderer.getLabelAreaHeight() / 5.0f;
            canvas.translate(scrollX, offsetTop);
            if (truncateLabel()) {
                float padding = getLabelPadding();
                float labelTextWidth = getLabelPaint().measureText(getLabelText().toString());
                this.computeLabelOffset(labelTextWidth);
                labelTextSize = getLabelSize();
                // The circle sits left of the centred text: for width 120, text width 60, size 20
                // and padding 4, x = 30 - 20 - 4 = 6, and the clamp below then raises it to 10.
                float offsetX = (this.getWidth() - labelTextWidth) / 2 - labelTextSize - padding;
                float offsetY;
                if (isPinnedItem()) {
                    // Pinned items use half the label spacing here, which moves the circle up by
                    // spacing/2 compared with other items.
                    offsetY = TextBitmapRenderer.getScaledDimension() + TextBitmapRenderer.getLabelAreaHeight() / 2 + getLabelSpacing() / 2 + getPaddingTop();
                } else {
                    offsetY = TextBitmapRenderer.getScaledDimension() + TextBitmapRenderer.getLabelAreaHeight() / 2 + getLabelSpacing() + getPaddingTop();
                }
                // Truncated to whole pixels so that the circle centre lands on the same row from
                // frame to frame.
                offsetY = (int) offsetY;
                // Keeps the whole circle of radius size/2 inside the left edge of the view.
                if (offsetX < labelTextSize / 2) {
                    offsetX = labelTextSize / 2;
                }
                canvas.drawCircle(offsetX, offsetY, labelTextSize / 2, this.shadowPaint);
                canvas.translate(-scrollX, -offsetTop);
            }
            if (III1l1Il11.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 183488030L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns half the free space beside the label within the icon width, scaled by the icon-size
     * setting. For example, icon 100 and label 60 give 20, and level 1 (0.6) gives 12. Levels
     * other than 0 to 4 leave it unscaled.
     */
    private float computeLabelOffset(float labelWidth) throws InterruptedIOException {
        float offset;
        if (l1I1l11111_2.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1419259953L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        offset = (TextBitmapRenderer.getScaledDimension()
                - labelWidth)
                / 2;
        switch (SettingsStore.getInstance().getIconSizeLevel()) {
            case 0:
                offset *= 0.2f;
                if (l1II1l11Il.III11I1II1(321405401L)) {
                    throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
                }
                return offset;
            case 1:
                offset *= 0.6f;
                return offset;
            case 2:
                offset *= 0.8f;
                if (androidx.loader.content.drawable.lll11IIIlI.lIIllII1l1(488843075L)) {
                    throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                }
                return offset;
            case 3:
                offset *= 0.9f;
                return offset;
            case 4:
                offset *= 1.0f;
                return offset;
            default:
        }
        return offset;
    }

    private float getLabelPadding() throws CharConversionException {
        float padding = this.getResources().getDimension(com.launcher.light.theme3d.R.dimen.a2g);
        if (androidx.core.widget.lI1l1lIlIl.lI1ll1111l(6383)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return padding;
    }

    /**
     * Scales the base labelTextSize by the icon-size level: 0.8, 0.9, 1.0, 1.1 or 1.2 for levels 0
     * to 4, with any other level using 1.0. For example, 20px at level 3 gives 22.
     */
    private float getLabelSize() {
        switch (SettingsStore.getInstance().getIconSizeLevel()) {
            case 0:
                float size = labelTextSize * 0.8f;
                if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 242136596L)) {
                    throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                }
                return size;
            case 1:
                return labelTextSize * 0.9f;
            case 2:
            default:
                return labelTextSize;
            case 3:
                return labelTextSize * 1.1f;
            case 4:
                size = labelTextSize * 1.2f;
                if (l11IIl1l11.Il1llIlI1l(764785758L)) {
                    throw new UnknownError(StringDecoder.decode(new byte[]{}));
                }
                return size;
        }
    }

    /**
     * Paints the notification count badge at the icon's top-right corner. Nothing is drawn in
     * fixed mode, while ItemSource selection is active, or when the count is 0. A pending shortcut
     * shows a dot in place of the number.
     */
    private void drawCompoundIcon(Canvas canvas) {
        try {
            if (this.fixedSize || ItemSource.getInstance().isActive()) {
                return;
            }

            if (notificationCount != 0) {
                Drawable[] drawables = this.getCompoundDrawables();
                if (drawables == null || drawables.length <= 1) {
                    return;
                }
                Drawable icon = drawables[1];
                if (icon == null) return;
                Rect bounds = icon.getBounds();
                int width = bounds.right - bounds.left;
                // Icon bounds are empty before layout sets them, so the shared target width stands
                // in for the icon width.
                if (width == 0) {
                    width = LauncherBitmapUtils.targetWidth;
                }

                // Right edge of the horizontally centred icon: view width 120 and icon 80 give
                // (120 + 80) / 2 = 100, computed in integer arithmetic before the float
                // conversion.
                float centerX = (getWidth() + width) / 2;
                float paddingTop = getPaddingTop();
                int size = (int) getContext().getResources().getDimension(com.launcher.light.theme3d.R.dimen.dd);
                int shadowOffset = size / 8;
                // By default the badge moves right by a quarter of its size, so it overhangs the
                // corner; large layouts move it left by 4/9 of its size.
                int offsetX = -size / 4;
                if (LayoutSizeManager.getInstance().isLarge()) {
                    offsetX = size * 4 / 9;
                }
                float translationX = centerX + getScrollX();
                // The badge top starts half a badge above the top padding plus an eighth of its
                // size, and is clamped at 0 so it never starts above the view. For example,
                // padding 10 and size 36 give max(10 - 18 + 4, 0) = 0.
                float translationY = Math.max(paddingTop - (size / 2) + shadowOffset, 0) + getScrollY();

                // save and restore keep this translation from reaching the badges drawn after this
                // one in draw().
                canvas.save();
                canvas.translate(translationX - (size / 2) - offsetX, translationY);
                BadgeDrawer.drawBadge(this.getContext(), canvas, shouldShowPendingBadge()
                        ? BadgeDrawer.TYPE_DOT
                        : notificationCount);
                canvas.restore();
            }
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(225634332L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Paints the message-spirit bitmap overhanging the icon's bottom-right corner by 4dp. Only
     * tags of type MessageSpiritShortcutInfo get it, and ReceiverFlags.check(1) returning true
     * suppresses it.
     */
    private void drawMessageSpiritBadge(Canvas canvas) {
        try {
            if (I1l1IIl111.IlIIllIlIl(162316984L)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }

            if (getTag() == null || !(getTag() instanceof CustomShortcutInfo)) {
                return;
            }
            boolean isMessageSpirit = getTag() instanceof MessageSpiritShortcutInfo;
            if (isMessageSpirit && ReceiverFlags.check(1)) {
                return;
            }
            if (isMessageSpirit) {
                int translationW = (int) TextBitmapRenderer.getScaledDimension();
                int centerX = (getWidth() + translationW) / 2;
                Rect p = new Rect(0, 0, 0, 0);
                if (getCompoundDrawables() != null && getCompoundDrawables().length > 1)
                    getCompoundDrawables()[1].getPadding(p);
                // Bottom edge of the icon: top padding, plus the drawable's own top padding, plus
                // the icon size.
                int translationH = getPaddingTop() + p.top + translationW;
                if (messageSpiritBadge == null) {
                    // Decode errors are swallowed so that a missing resource only hides the badge;
                    // the null check below then returns.
                    try {
                        messageSpiritBadge = BitmapFactory.decodeResource(this.getContext().getResources(),
                                com.launcher.light.theme3d.R.drawable.v9);
                    } catch (Throwable e) {
                    }
                }
                if (messageSpiritBadge == null) {
                    return;
                }
                int margin = DensityUtils.dpToPx(getContext(), 4.0f);
                // The bitmap's bottom-right corner is placed 4dp past the icon's bottom-right
                // corner, with scroll offsets added so it follows scrolled content.
                int dx = getScrollX() + centerX + margin - messageSpiritBadge.getWidth();
                int dy = getScrollY() + translationH + margin - messageSpiritBadge.getHeight();
                canvas.translate(dx, dy);
                canvas.drawBitmap(messageSpiritBadge, 0f, 0f, null);
                canvas.translate(-dx, -dy);
            }
            if (androidx.collection.util.core.lI1l1lIlIl.l1Ill1lll1(290787783L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Paints the key badge at the icon's top-left corner, 1dp further left, when showKeyBadge is
     * set and a tag exists. The bitmap is shared statically and decoded lazily.
     */
    private void drawKeyBadge(Canvas canvas) {
        try {
            if (lll11IllI1.ll1lI1I1l1(840315649L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            if (getTag() == null || !showKeyBadge) {
                return;
            }
            int translationW = (int) TextBitmapRenderer.getScaledDimension();
            // Left edge of the centred icon: width 120 and icon 80 give 20.
            float centerX = (getWidth() - translationW) / 2;
            Rect p = new Rect(0, 0, 0, 0);
            if (getCompoundDrawables() != null && getCompoundDrawables().length > 1)
                getCompoundDrawables()[1].getPadding(p);
            int translationH = getPaddingTop() + p.top;
            if (keyBadge == null) {
                try {
                    keyBadge = BitmapFactory.decodeResource(this.getContext().getResources(),
                            com.launcher.light.theme3d.R.drawable.rt);
                } catch (Throwable e) {
                }
            }
            if (keyBadge == null) {
                if (l1l1l11III.IlIIllIlIl(706215558L)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            float f = DensityUtils.dpToPxFloat(getContext(), 1.0f);
            canvas.drawBitmap(keyBadge, centerX - f, translationH, null);
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10684)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Paints one of two static bitmaps inside the icon's bottom-right corner when showMagicBadge
     * is set. MagicShowShourtcutInfo tags use the alternate bitmap, moved 3dp up and 9dp left;
     * other tags use the plain one with no offset.
     */
    private void drawMagicBadge(Canvas canvas) {
        int off = 0, lev = 0;
        if (getTag() == null || !showMagicBadge) {
            if (lIIIlI1III.IlIll11lI1(396065122L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        boolean isMagicShow;
        if (getTag() instanceof MagicShowShourtcutInfo) {
            off = DensityUtils.dpToPx(getContext(), 3.0f);
            lev = DensityUtils.dpToPx(getContext(), 9.0f);
            isMagicShow = true;
        } else {
            isMagicShow = false;
        }

        Bitmap badge = magicShowBadge;
        if (isMagicShow) {
            badge = magicShowBadgeAlt;
        }
        if (badge == null) {
            try {
                if (!isMagicShow) {
                    badge = BitmapFactory.decodeResource(this.getContext().getResources(),
                            com.launcher.light.theme3d.R.drawable.ag7);
                } else {
                    badge = BitmapFactory.decodeResource(this.getContext().getResources(),
                            com.launcher.light.theme3d.R.drawable.amj);
                }
            } catch (Throwable e) {
            }
        }
        if (badge == null) {
            if (lIlIllIllI.IlIIllIlIl(4485)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Stores the decoded bitmap in the static slot matching its kind, so each variant is
        // decoded once for all instances.
        if (!isMagicShow) {
            magicShowBadge = badge;
        } else {
            magicShowBadgeAlt = badge;
        }
        int size = (int) TextBitmapRenderer.getScaledDimension();
        // Right edge of the icon minus the badge width and the inset: width 120, icon 80, badge 20
        // and no inset give 120 - 20 - 20 = 80.
        int translationW = getWidth() - (getWidth() - size) / 2 - badge.getWidth() - lev;
        Rect p = new Rect(0, 0, 0, 0);
        if (getCompoundDrawables() != null && getCompoundDrawables().length > 1)
            getCompoundDrawables()[1].getPadding(p);
        int translationH = getPaddingTop() + p.top + size - badge.getHeight() - off;
        canvas.drawBitmap(badge, translationW, translationH, null);
    }

    /**
     * True only for a ContentRecord tag whose startMs is -100, the value isDesktopItem tests for;
     * any other tag, or none, gives false.
     */
    private boolean isDesktopItem() {
        try {
            if (l1I1l11111_2.III11I1II1(259472834L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            boolean b = false;
            Object o = this.getTag();
            if (o != null && o instanceof ContentRecord) {
                ContentRecord info = (ContentRecord) o;
                b = info.startMs == -100L;
                if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                }
                return b;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The label overlay is shown only for tags the receiver supports, placed on the dock, the
     * desktop or a pinned container, and only when the view is not in fixed mode and enabled is
     * set. draw() recomputes this on every frame.
     */
    private boolean shouldDrawOverlay() {
        boolean overlay = isSupportedTag() && (isHotseatItem()
                || isDesktopItem() || isPinnedItem())
                && !this.fixedSize
                && this.enabled;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IlI1ll1IIl(289592502L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return overlay;

    }

    /**
     * True when the tag's startMs is one of the ids HostContainer reports as pinned; the long is
     * boxed for the contains lookup.
     */
    private boolean isPinnedItem() {
        if (time.temporal.internal.lI1l1lIlIl.Il1llIl1ll(196026889L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (getTag() instanceof ContentRecord) {
            ContentRecord info = (ContentRecord) getTag();
            if (HostContainer.getPinnedContainers().contains(info.startMs)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A tag with startMs -101 counts as a dock item only while FeatureFlags.dockLabelsEnabled is
     * set; otherwise dock items and all other tags give false.
     */
    private boolean isHotseatItem() {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 701713785L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            if (getTag() instanceof ContentRecord && ((ContentRecord) getTag()).startMs == -101L) {
                boolean needsAllApps = FeatureFlags.dockLabelsEnabled;
                if (time.temporal.internal.lI1l1lIlIl.l1II1l1lll(279349976L)) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return needsAllApps;
            }
            if (l1Illll1ll.I111l1l1l1(1653804320L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only ShortcutInfo and AppInfo2 tags are passed to the receiver's supports check; any other
     * tag type is unsupported.
     */
    private boolean isSupportedTag() {
        try {
            Object o = this.getTag();
            if (o instanceof ShortcutInfo) {
                ShortcutInfo info = (ShortcutInfo) o;
                boolean supported = DesktopManager.getInstance().getReceiver().supports(info);
                if (l1lIl1IIII.I11IllI11l(7905)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return supported;
            }
            if (o instanceof AppInfo2) {
                AppInfo2 info = (AppInfo2) o;
                boolean supported = DesktopManager.getInstance().getReceiver().supports(info);
                if (l111lI1l1I.lIIllII1l1(9914)) {
                    throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
                }
                return supported;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Halves the label until it fits into 80% of the icon width.
    private boolean truncateLabel() {
        // getLabelText returns labelEllipsized once it is set and the overlay applies, so each
        // recursive call measures the shortened text from the call before.
        String label = getLabelText().toString();

        float lblwidth = getLabelPaint().measureText(label);
        try {
            if (lblwidth > TextBitmapRenderer.getScaledDimension() * 0.8f) {
                // Halves the character count with a floor of one, so a 12-character label is tried
                // at 6, then 3, then 1 characters with the suffix appended.
                int length = label.length() / 2;
                if (length < 1) {
                    length = 1;
                }
                labelEllipsized = label.substring(0, length) + StringDecoder.decode(new byte[]{});
                return truncateLabel();
            }
        } catch (Exception e) {
            if (label == null || label.length() < 1) {
                labelEllipsized = label;
            } else {
                labelEllipsized = label.substring(0, 1) + StringDecoder.decode(new byte[]{});
            }
            return true;
        }
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Creates shadowPaint only once, so repeated calls from initialize and setHighlighted are
     * cheap; the base label size is loaded alongside it.
     */
    private void initPaints() {
        try {
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3261)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            if (shadowPaint == null) {
                shadowPaint = new Paint();
                shadowPaint.setAntiAlias(true);
                shadowPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
                labelTextSize = getResources().getDimension(com.launcher.light.theme3d.R.dimen.a2h);
            }
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1111ll1lI(3610)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (l111lI1l1I.lIIllII1l1(9265)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // A weighted child of a GLLinearLayout, or a view given two non-zero measure specs,
            // measures normally; otherwise the size falls back to one cell width and the full
            // icon-plus-label height.
            if (getLayoutParams() instanceof GLLinearLayout.LayoutParams
                    && ((GLLinearLayout.LayoutParams) getLayoutParams()).weight != 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else if (GLView.MeasureSpec.getSize(widthMeasureSpec) != 0
                    && GLView.MeasureSpec.getSize(heightMeasureSpec) != 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // Height is icon, plus label area, plus spacing, plus vertical padding, plus 2px:
                // for example 80 + 30 + 4 + 6 + 6 + 2 = 128.
                setMeasuredDimension(TextBitmapRenderer.getCellWidth(), (int) (TextBitmapRenderer.getScaledDimension()
                        + TextBitmapRenderer.getLabelAreaHeight()
                        + getLabelSpacing()
                        + getPaddingTop()
                        + getPaddingBottom()
                        + 2.0f));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // Gives the same total as the fallback height in onMeasure, so a parent that uses
        // suggested minimums gets a matching size.
        return (int) (TextBitmapRenderer.getScaledDimension()
                + TextBitmapRenderer.getLabelAreaHeight()
                + getLabelSpacing()
                + getPaddingTop()
                + getPaddingBottom()) + 2;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(920)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return TextBitmapRenderer.getCellWidth();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at each call site, so checked
        // exceptions pass through undeclared; the method never returns, and callers write throw
        // rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Each constructor finishes with initialize, so the touch handler, paints and colours exist
     * before inflation or binding.
     */
    public AppItemView(Context context) {
        super(context);
        this.initialize();
    }

    public AppItemView(Context context, AttributeSet set) {
        super(context, set);
        this.initialize();
    }

    public AppItemView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        this.initialize();
    }

    private void initialize() {
        if (lIIl1Il1I1.ll1lI1I1l1(621709001L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.touchHandler = new LongPressDetector(this);
        // Keeps the background that is present at construction; verifyDrawable and the attach,
        // detach and state hooks all work on this saved drawable.
        this.backgroundDrawable = this.getBackground();
        this.blurRenderer = BlurShadowRenderer.getInstance(this.getContext());
        // All four glow colours come from one resource, so press and focus glows look the same
        // unless a field is changed later.
        pressShadowColor = pressColor = focusShadowColor
                = focusColor = getContext().getResources().getColor(com.launcher.light.theme3d.R.color.a44);
        // Called before initPaints, but clearShadow works only on labelPaint, which the field
        // initializer has already created.
        this.clearShadow(false);

        this.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundDisabled());
        this.initPaints();

    }

    public void bindItem(ShortcutInfo info, IconCache iconCache) {
        try {
            if (I11I1I1lI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1433117658L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // Delegates with forceApplyLabel false, so no extra invalidate is requested.
            this.bindItem(info, iconCache, false);
            if (androidx.arch.core.internal.lI1l1lIlIl.l1l1IlII1l(9468)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void bindItem(ShortcutInfo info, IconCache iconCache, boolean forceApplyLabel) {
        try {
            if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 1743862971L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            // Loads the icon before the tag changes, so a failure here leaves the previous binding
            // in place.
            Bitmap icon = info.loadIcon(iconCache);
            DeviceProfile layout = DesktopManager.getInstance().getLayout().getConfig();
            CallbackRegistry.runFor(ItemWrapper.wrap(info, this.fixedSize));
            // setTag and setLabelText must run before setCompoundDrawables, because it calls
            // updateTexture, which reads the tag and the label to build the render info.
            this.setTag(info);
            this.setLabelText(info.label);
            setCompoundDrawables(null, LauncherBitmapUtils.createFilteredDrawable(icon), null, null);
            // The layout's textShadow value does not change the result; clearShadow clears the
            // label paint's shadow layer in every case.
            clearShadow(layout.textShadow);
            if (forceApplyLabel) {
                invalidate();
            }
            if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 2960)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setLaunchAnimating() {
        try {
            this.launchAnimating = true;
            if (lll11IllI1.III11I1II1(1355890378L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Drops the ModuleManager registration of the previous item, but only when it is a
     * ShortcutInfo. It then binds the new item and registers the view for it, so badge updates
     * follow the new tag.
     */
    public void rebindItem(ShortcutInfo info, IconCache iconCache, boolean forceApplyLabel) {
        if (this.registeredItem != null
                && this.registeredItem instanceof ShortcutInfo) {
            ModuleManager.getInstance().unregister(this,
                    this.registeredItem);
            this.registeredItem = null;
        }
        this.bindItem(info, iconCache,
                forceApplyLabel);
        ModuleManager.getInstance().register(this,
                info);
    }

    private void placeholderUpdate(float radius, float dx, float dy, int color) {
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        if (this.getLeft() == left
                && this.getRight() == right
                && this.getTop() == top) {
            this.getBottom();
        }
        boolean result = super.setFrame(left, top, right, bottom);
        if (androidx.collection.util.core.lI1l1lIlIl.l1l1IlII1l(756)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * The background is held in a separate field, so it must be accepted here for its
     * invalidations and animations to reach this view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == this.backgroundDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void drawableStateChanged() {
        // On press, the parent is told only if onTouchEvent has not already recorded this press,
        // which avoids a duplicate highlight update.
        if (isPressed()) {
            if (!this.pressed) {
                this.updateParentHighlight();
            }
        } else {
            // Remembers whether a glow existed before this change, so the parent can be told below
            // when the glow has just disappeared.
            boolean isMissingPressBitmap = (this.pressedBitmap == null);
            if (!this.needsRefresh) {
                this.pressedBitmap = null;
            }
            // A focused, unpressed view gets a focus glow drawn with the focus colours, and the
            // parent is told so it highlights this view.
            if (isFocused()) {
                Layout labelLayout = getLabelLayout();
                if (labelLayout == null) {

                    this.pressedBitmap = null;
                } else {
                    this.pressedBitmap = captureShadowBitmap(bufferCanvas,
                            this.focusShadowColor, this.focusColor);
                }
                this.needsRefresh = false;
                this.updateParentHighlight();
            }
            boolean nowMissing = (pressedBitmap == null);
            // Only a change from having a glow to having none triggers an extra parent update; a
            // view that never had a glow stays quiet.
            boolean parentNeedsUpdate = !isMissingPressBitmap && nowMissing;
            if (parentNeedsUpdate) {
                this.updateParentHighlight();
            }
        }

        // Forwards the drawable state to the saved background, because the framework only updates
        // the background it knows about.
        Drawable background = this.backgroundDrawable;
        if (background != null) {
            if (background.isStateful()) {
                background.setState(this.getDrawableState());
            }
        }
        super.drawableStateChanged();
        if (III1llI11I.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only sets the flag and makes sure shadowPaint exists; draw() overwrites showingOverlay from
     * shouldDrawOverlay on the next frame.
     */
    public void setHighlighted(boolean highlighted) {
        this.showingOverlay = highlighted;
        if (highlighted) {
            this.initPaints();
        }

    }

    /**
     * Same as setHighlighted, followed by an invalidate so the change is drawn.
     */
    public void setHighlightAndRedraw(boolean highlighted) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.lIlIIllll1(1045282849L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        this.setHighlighted(highlighted);
        this.invalidate();
    }

    /**
     * Works only inside an ItemPage and casts that page's parent to AnchorView; this view is named
     * as the highlighted child while pressedBitmap is non-null, and null is passed otherwise.
     */
    void updateParentHighlight() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(167583406L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            if (getParent() instanceof ItemPage) {
                ItemPage page = (ItemPage) getParent();
                if (page != null) {
                    ((AnchorView) page.getParent()).setHighlightedChild(this.pressedBitmap != null ? this : null);
                }

            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Drops the glow and tells the parent, so its highlighted child is cleared.
     */
    void resetPressedState() {
        this.pressedBitmap = null;
        this.updateParentHighlight();
    }

    /**
     * The glow the AnchorView parent draws for the highlighted child; it is null when no press or
     * focus is active.
     */
    Bitmap getPressedBitmap() {
        try {
            Bitmap bitmap = this.pressedBitmap;
            if (IlIllI1lIl.I1lIIlIl1l(218931212L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return bitmap;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a glow bitmap only when the parent is an ItemPage, and returns null otherwise. The
     * bitmap is the view size plus maxInset in each direction (a 120x140 view with inset 20 gives
     * 140x160), cleared to transparent, with the view drawn at its centre. blurRenderer then adds
     * the outer shadow in the given colours.
     */
    private Bitmap captureShadowBitmap(Canvas canvas, int shadowColor, int highlightColor) {

        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9992)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (!(this.getParent() instanceof ItemPage)) {
            return null;
        }
        int inset = this.blurRenderer.maxInset;
        Bitmap bitmap = Bitmap.createBitmap(this.getWidth() + inset, this.getHeight() + inset, Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
        this.drawShadow(canvas, inset);
        this.blurRenderer.drawOuterShadow(bitmap, canvas, highlightColor, shadowColor, false);
        // Detaches the bitmap from the shared buffer canvas, so a later capture cannot draw over
        // this one.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Redraws the whole view into the capture canvas, clipped to the icon area so the label is
     * left out of the glow. offsetDx is the extra margin around the view, and half of it is
     * applied on each side. Folder tags are skipped and leave the bitmap empty.
     */
    private void drawShadow(Canvas canvas, int offsetDx) {
        try {
            if (l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 637690659L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            Rect bounds = this.drawingRect;
            this.getDrawingRect(bounds);
            Object tag = this.getTag();
            if (tag instanceof FolderItem) {
                if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (tag instanceof ContentRecord) {
                boolean isHotseat = ((ContentRecord) tag).startMs == -101L;
                // Dock items have no text line below the icon; other records add one text line
                // plus 5dp when finding where the centred content starts.
                float textAreaHeight = TextBitmapRenderer.getScaledDimension() + (isHotseat ? 0f : TextBitmapRenderer.getTextLineHeight()
                        + DensityUtils.dpToPx(LauncherApp.getAppContext(), 5f));

                bounds.bottom = (int) ((getHeight() - textAreaHeight) / 2f + (int) TextBitmapRenderer.getScaledDimension());

            }
            canvas.save();
            int translationX = (getWidth() + offsetDx) / 2;
            int translationY = (getHeight() + offsetDx) / 2;
            // Scales about the centre of the enlarged bitmap, so a view scaled during an animation
            // yields a glow of matching size.
            canvas.scale(getScaleX(), getScaleY(), translationX, translationY);
            int scrollDx = -getScrollX();
            int scrollDy = -getScrollY();
            // Undoes the scroll offset and moves the content by half the inset, which centres it
            // in the enlarged bitmap; getShadowOffset returns the same half inset.
            canvas.translate(scrollDx + offsetDx / 2, scrollDy + offsetDx / 2);
            // The REPLACE region op is used only on releases before O; newer releases use the
            // plain intersecting clip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipRect(bounds);
            } else {
                canvas.clipRect(bounds, Region.Op.REPLACE);
            }
            // Goes through this class's draw(), so any label circle and badges visible at that
            // moment are also part of the glow source.
            this.draw(canvas);
            canvas.restore();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A glow is captured only when none is kept, so a repeated press reuses the bitmap
            // until resetPressedState or drawableStateChanged drops it.
            if (this.pressedBitmap == null) {
                this.pressedBitmap = captureShadowBitmap(bufferCanvas, this.pressShadowColor, this.pressColor);
            }
            // super.onTouchEvent has already run, so isPressed reflects this DOWN; the flag
            // records whether the parent was told here.
            if (isPressed()) {
                this.pressed = true;
                this.updateParentHighlight();
            } else {
                this.pressed = false;
            }
            this.touchHandler.onTouchDown(event);
        } else if (action == MotionEvent.ACTION_MOVE) {
            this.touchHandler.onTouchMove(event);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_POINTER_UP) {
            // Resets the glow on release in every case except a view that is still pressed with no
            // glow, and always cancels the pending long-press.
            if (!isPressed() || this.pressedBitmap != null) {
                this.resetPressedState();
            }
            this.touchHandler.cancelPress();
            removeLongPressCallback();
        }
        if (l111lI1l1I.I1lIIlIl1l(287700359L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Returns whatever the superclass decided; the local handling never changes whether the
        // event counts as consumed.
        return handled;
    }

    /**
     * Half of the blur inset, equal to the offset drawShadow uses to centre the view inside a
     * captured glow bitmap.
     */
    int getShadowOffset() {
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(1290)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return this.blurRenderer.maxInset / 2;
    }

    @Override
    public void draw(Canvas canvas) {
        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 368165050L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // The label circle is drawn before super.draw so it sits under the icon and label. The
        // badges follow in a fixed order, and each later badge paints over the earlier ones where
        // they overlap.
        this.showingOverlay = this.shouldDrawOverlay();
        if (this.showingOverlay) {
            this.drawLabel(canvas);
        }
        super.draw(canvas);
        this.drawCompoundIcon(canvas);
        this.drawMessageSpiritBadge(canvas);
        this.drawKeyBadge(canvas);
        this.drawMagicBadge(canvas);
        this.drawPendingBadge(canvas);

        if (IIllII1Il1.I111l1l1l1(3021)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hooks the saved background back up for callbacks; onDetachedFromWindow clears the
        // callback.
        Drawable background = this.backgroundDrawable;
        if (background != null) {
            background.setCallback(this);
        }
        ContentRecord item = (ContentRecord) getTag();
        // Views carrying the R.id.dk tag stay out of ModuleManager; all others register their
        // record so notification counts can reach setNotificationCount.
        if (item != null && getTag(com.launcher.light.theme3d.R.id.dk) == null) {
            this.registeredItem = (ContentRecord) getTag();
            ModuleManager.getInstance().register(this, (ContentRecord) getTag());
        }
        try {
            if (item instanceof ShortcutInfo) {
                Intent intent = ((ShortcutInfo) item).intent;
                if (intent != null) {
                    ComponentName component = intent.getComponent();
                    // The layout listener is added only for shortcuts whose component short class
                    // name contains a given marker; any error while checking is printed and
                    // ignored so attaching still completes.
                    if (component != null && !TextUtils.isEmpty(component.getShortClassName())
                            && component.getShortClassName()
                            .contains(StringDecoder.decode(new byte[]{}))) {
                        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // If ItemSource selection mode is already active, the selectable state is applied now, so
        // a view attached mid-selection shows the right badge.
        int mode = ItemSource.getInstance().getMode();
        if (ItemSource.getInstance().isMode(mode)) {
            if (ItemSource.getInstance().canSelect(mode, this)) {
                this.hasBadge = true;
            } else {
                this.hasBadge = false;
            }
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable background = this.backgroundDrawable;
        if (background != null) {
            background.setCallback(null);
        }
        // Mirrors the registration rule in onAttachedToWindow, so the same views are unregistered.
        if (getTag() != null && getTag(com.launcher.light.theme3d.R.id.dk) == null) {
            ModuleManager.getInstance().unregister(this, (ContentRecord) getTag());
            this.registeredItem = null;
        }
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Updates the label paint only when the colour actually changes; drawTexture reads the same
     * field to choose the layer and the tint.
     */
    public void setTintColor(int color) {
        try {
            if (this.tintColor != color) {
                this.tintColor = color;
                getLabelPaint().setColor(this.tintColor);
            }
            if (Il1Ill1lII.I11IllI11l(5392)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void clearShadow(boolean shadow) {
        try {
            getLabelPaint().clearShadowLayer();
            if (lI1lII1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void enableShadow() {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 169095775L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        if (this.decorated) {
            return;
        }
        this.decorated = true;
        placeholderUpdate(ShadowDefaults.Values.radius, ShadowDefaults.Values.dx,
                ShadowDefaults.Values.dy, ShadowDefaults.Values.color);
    }

    public void disableShadow() {
        try {
            if (lI1l1lIlII.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            if (!this.decorated) {
                return;
            }
            this.decorated = false;
            placeholderUpdate(ShadowDefaults.Values.radius, ShadowDefaults.Values.dx,
                    ShadowDefaults.Values.dy, 0);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only a positive count counts as a notification.
     */
    public boolean hasNotification() {
        if (I1lllI1l1l.I1lIIlIl1l(1524936451L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return notificationCount > 0;
    }

    /**
     * Ignores repeated counts. When a shortcut's count drops to 0 and its component matches the
     * one resolved by ComponentLookup, an unread broadcast is sent. postInvalidate lets this be
     * called from threads other than the UI thread.
     */
    @Override
    public void setNotificationCount(int count) {
        if (notificationCount != count) {
            notificationCount = count;
            if (getTag() instanceof ShortcutInfo) {
                ShortcutInfo info = (ShortcutInfo) getTag();

                if (count == 0 && info != null && info.intent != null && info.intent.getComponent() != null
                        && info.intent.getComponent().flattenToString().equals(
                        ComponentLookup.resolveComponentByAction(getContext()).flattenToString())) {
                    RedPointToast.sendUnreadBroadcast();
                }
            }
            postInvalidate();
        }
    }

    public Paint getLabelPaint() {
        return this.labelPaint;
    }

    public CharSequence getLabelText() {
        if (III111llIl_2.lIIllII1l1(1708342969L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // The shortened label is used only while the overlay applies and truncateLabel has set it
        // for this frame; otherwise the custom label wins over the record's own label.
        if (shouldDrawOverlay() && !TextUtils.isEmpty(labelEllipsized)) {
            return labelEllipsized;
        } else {
            return customLabel == null ? ((ContentRecord) this.getTag()).label : customLabel;
        }
    }

    /**
     * Stores the label without redrawing; bindItem relies on the later setCompoundDrawables call
     * to rebuild the texture.
     */
    public void setLabelText(CharSequence customLabel) {
        try {
            this.customLabel = customLabel;
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 162257171L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Marks the current texture dirty and invalidates, so the new label appears without a full
     * rebind.
     */
    public void setLabelTextWithReset(CharSequence customLabel) {
        try {
            this.customLabel = customLabel;
            BitmapTexture texture = this.textureHolder;
            if (texture != null) {
                texture.markDirty();
            }
            this.invalidate();
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public int getNotificationOffset() {
        try {
            if (l1lIl1IIII.IlIIllIlIl(725)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if (lIIIlll1l1.IlIIllIlIl(728713943L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Drawable[] getCompoundDrawables() {
        return this.compoundDrawables;
    }

    /**
     * Replaces all four slots at once, so any slot not passed in becomes null; the texture is
     * rebuilt right away from the new top drawable.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (l1IIlII11I.I1I1l1IlII(8417)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        this.compoundDrawables[0] = left;
        this.compoundDrawables[1] = top;
        this.compoundDrawables[2] = right;
        this.compoundDrawables[3] = bottom;
        this.updateTexture();
    }

    public void setLabelSpacing(int spacing) {
        this.labelSpacing = spacing;
        if (time.temporal.internal.lI1l1lIlIl.IllIl11lI1(314293647L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public Layout getLabelLayout() {
        return this.labelLayout;
    }

    public int getLabelSpacing() {
        return this.labelSpacing;
    }

    /**
     * type is not used; size is always converted from sp to pixels.
     */
    private void setLabelTextSize(int type, float size) {
        this.labelPaint.setTextSize(DensityUtils.spToPx(this.getContext(), size));
    }

    public void setLabelEnabled(boolean enabled) {
        this.labelEnabled = enabled;
    }

    public boolean isLabelEnabled() {
        return this.labelEnabled;
    }

    /**
     * Swaps in the texture from buildTexture only when it is a different instance, and hands it to
     * glRenderer if one exists. When buildTexture returns null, the previous texture stays in
     * place.
     */
    public void updateTexture() {
        BitmapTexture texture = this.buildTexture();
        if (texture != null) {
            if (this.textureHolder != texture) {
                this.textureHolder = texture;
                if (this.glRenderer != null) {
                    this.glRenderer.setTexture(texture);
                }
                this.invalidate();
            }
        }
        if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reuses the texture CallbackRegistry already holds for this render info, or creates one. It
     * refreshes the texture's source and then re-registers the pair, so the registry maps the info
     * to this texture.
     */
    private BitmapTexture buildTexture() {
        try {
            ItemWrapper info = buildRenderInfo();
            if (info == null) {
                return null;
            }
            BitmapTexture texture = CallbackRegistry.getCallback(info);
            if (texture == null) {
                texture = new BitmapTexture();
            }
            texture.setSource(info);
            CallbackRegistry.unregister(info);
            CallbackRegistry.register(info, texture);
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6281)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }

            return texture;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps the tag for rendering by type. Custom, app-shortcut, ignored-tag and folder items take
     * the top compound drawable as their icon. A plain ShortcutInfo takes it only when it has a
     * custom icon, and an AppInfo2 never does. Any other tag returns null. The title is
     * getLabelText at call time.
     */
    private ItemWrapper buildRenderInfo() {
        try {
            ItemWrapper wrapper;
            if (lIll11Illl.I111l1l1l1(1604099819L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            if (this.getTag() instanceof CustomShortcutInfo
                    || this.getTag() instanceof AppShortcutInfo
                    || this.getTag() instanceof IgnoredTag) {
                wrapper = ItemWrapper.wrap((ContentRecord) this.getTag(), this.fixedSize);
                wrapper.setIcon(this.getCompoundDrawables()[1]);
            } else if (this.getTag() instanceof FolderItem) {
                wrapper = ItemWrapper.wrap((FolderItem) this.getTag(), this.fixedSize);
                wrapper.setIcon(this.getCompoundDrawables()[1]);
            } else {
                if (!(this.getTag() instanceof ShortcutInfo)) {
                    if (this.getTag() instanceof AppInfo2) {
                        wrapper = ItemWrapper.wrap((ContentRecord) this.getTag(),
                                this.fixedSize);
                    } else {
                        return null;
                    }
                } else {
                    ContentRecord info = (ContentRecord) this.getTag();
                    wrapper = ItemWrapper.wrap(info, this.fixedSize);
                    if (((ShortcutInfo) info).getCustomIcon() != null) {
                        wrapper.setIcon(this.getCompoundDrawables()[1]);
                    }
                }
            }
            wrapper.setTitle(this.getLabelText());
            if (l11I11I11l.IlIll1III1(320353146L)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }

            return wrapper;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setFixedMode() {
        this.fixedSize = true;
    }

    /**
     * A GL recording canvas draws the cached texture. Any other canvas gets a bitmap from
     * TextBitmapRenderer, centred in the view and, for dock items, cropped to the icon.
     * labelEllipsized is cleared afterwards either way.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (I1l1IIl111.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 403413101L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        super.onDraw(canvas);
        Object o = this.getTag();
        if (o instanceof ContentRecord) {
            ContentRecord info = (ContentRecord) o;
            if (info == null) {
                AppLog.write(StringDecoder.decode(new byte[]{}), labelEllipsized + StringDecoder.decode(new byte[]{}));
                if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 243475477L)) {
                    throw new AccessControlException(StringDecoder.decode(new byte[]{}));
                }
                return;
            } else if (canvas instanceof GLES20RecordingCanvas) {
                GLES20RecordingCanvas glCanvas = (GLES20RecordingCanvas) canvas;
                this.drawGl(info, glCanvas);
            } else {
                // Content height used for vertical centring: icon, one text line, and 3dp for dock
                // items or 5dp for all others.
                float textAreaHeight = TextBitmapRenderer.getScaledDimension() + TextBitmapRenderer.getTextLineHeight()
                        + (info.startMs == -101L ? DensityUtils.dpToPx(this.getContext(), 3.0f)
                        : DensityUtils.dpToPx(this.getContext(), 5.0f));
                canvas.save();
                // Centres a cell-wide block: view width 140 and cell 120 put it 10px from the
                // left.
                canvas.translate((getWidth() - TextBitmapRenderer.getCellWidth()) / 2.0f,
                        (getHeight() - textAreaHeight) / 2.0f);
                Rect rect = this.drawingRect;
                if (info.startMs == -101L) {
                    rect.set(0, 0, TextBitmapRenderer.getCellWidth(), (int) TextBitmapRenderer.getScaledDimension());
                } else {
                    rect.set(0, 0, TextBitmapRenderer.getCellWidth(),
                            (int) (TextBitmapRenderer.getScaledDimension() + TextBitmapRenderer.getLabelAreaHeight()));
                }
                // Builds fresh render info for every software frame, so label or icon changes show
                // without a texture update.
                canvas.drawBitmap(TextBitmapRenderer.renderItem(this.buildRenderInfo()), rect, rect, null);
                canvas.restore();
            }
        }
        this.labelEllipsized = "";
    }

    /**
     * The texture is drawn first and the effect renderer second, so the effect layers over the
     * icon only while icon effects are enabled.
     */
    private void drawGl(ContentRecord info, GLES20RecordingCanvas canvas) {
        this.drawTexture(info, canvas);
        if (AppConfigStore.getInstance().isIconEffectEnabled()) {
            this.drawRenderer(canvas);
        }
    }

    private void drawRenderer(GLES20RecordingCanvas canvas) {
        try {
            if (Il1Ill1lII.I1I1l1IlII(6489)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // The holder is built once: folders get kind 1, all-apps shortcuts kind 2, and other
            // tags kind 0 with the fixed-size flag. A later change of tag keeps the first kind.
            if (glRenderer == null) {
                Object tag = getTag();
                if (tag instanceof FolderItem) {
                    this.glRenderer = new TextureCommandHolder(1);
                } else if (tag instanceof AllAppsShortcutInfo) {
                    this.glRenderer = new TextureCommandHolder(2);
                } else {
                    this.glRenderer = new TextureCommandHolder(0, this.fixedSize);
                }
                this.glRenderer.setTexture(textureHolder);
            }

            this.glRenderer.draw(this, canvas);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Draws the texture through a vertex layer chosen in this order: fixed mode, then any tint,
     * then dock, then desktop, then the default primary layer. Outside fixed mode the texture
     * source is rebuilt and marked dirty on every frame, so label changes reach GL drawing.
     */
    private void drawTexture(ContentRecord info, GLES20RecordingCanvas canvas) {
        if (this.textureHolder != null) {
            if (!this.fixedSize) {
                this.textureHolder.setSource(this.buildRenderInfo());
                this.textureHolder.markDirty();
            }
            canvas.save();
            float iconWidth;
            MultiRectangleVertexBuffer buffer;
            if (this.fixedSize) {
                buffer = TextBitmapRenderer.getFallbackLayer();
                iconWidth = buffer.a(1);
            } else if (this.tintColor != -2) {
                buffer = TextBitmapRenderer.getPrimaryLayer();
                iconWidth = buffer.a(1);
            } else if (info.startMs == -101L) {
                if (FeatureFlags.dockLabelsEnabled) {
                    buffer = TextBitmapRenderer.getTertiaryLayer();
                    iconWidth = buffer.a(1);
                } else {
                    buffer = TextBitmapRenderer.getQuaternaryLayer();
                    iconWidth = buffer.a(0);
                }
            } else {
                if (info.startMs == -100L) {
                    buffer = TextBitmapRenderer.getSecondaryLayer();

                } else {
                    buffer = TextBitmapRenderer.getPrimaryLayer();
                }

                iconWidth = buffer.a(1);
            }

            float[] dim = buffer.c();
            // During a launch animation with effects on, the content is centred vertically;
            // otherwise it is aligned to the top padding.
            if (this.launchAnimating && AppConfigStore.getInstance().isIconEffectEnabled()) {
                canvas.translate((getWidth() - iconWidth) / 2.0f,
                        (getHeight() - dim[1]) / 2.0f);
            } else {
                canvas.translate((getWidth() - iconWidth) / 2.0f,
                        getPaddingTop());
            }

            // A weighted child narrower than its content is scaled down to fit: measured width 90
            // and content width 120 give a scale of 0.75.
            if (iconWidth > getMeasuredWidth()
                    && getLayoutParams() instanceof GLLinearLayout.LayoutParams
                    && ((GLLinearLayout.LayoutParams) getLayoutParams()).weight != 0) {
                float scale = (float) getMeasuredWidth() / iconWidth;
                canvas.scale(scale, scale);
            }
            // The sentinel values -1 and -2 draw without a tint; any other colour is passed to the
            // texture draw.
            if (this.tintColor == -1 || this.tintColor == -2) {
                canvas.drawTexture(this.textureHolder, buffer);
            } else {
                canvas.drawTexture(this.textureHolder, buffer, this.tintColor);
            }

            canvas.restore();
        }
    }

    /**
     * Invalidates so the magic badge appears or disappears on the next frame.
     */
    public void setMagicBadgeVisible(boolean visible) {
        this.showMagicBadge = visible;
        this.invalidate();
    }

    /**
     * Both bitmaps are shared statically and decoded lazily in drawPendingBadge; pressedState
     * picks which one is drawn.
     */
    private static Bitmap badgeNormal;
    private static Bitmap badgePressed;
    private boolean pressedState;

    /**
     * Shows the selection badge only for views ItemSource allows in this mode, starting unpressed;
     * for other views the badge is hidden.
     */
    public void applyBadge(int type) {
        try {
            if (androidx.constraintlayout.widget.lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10226)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (ItemSource.getInstance().canSelect(type, this)) {
                this.pressedState = false;
                this.hasBadge = true;
            } else {
                this.hasBadge = false;
            }
            invalidate();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hides the badge and resets its pressed state, whatever the type.
     */
    public void clearBadge(int type) {
        try {
            this.pressedState = false;
            this.hasBadge = false;
            invalidate();
            if (IIIIlIll1l.I1lIIlIl1l(6808)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Flips pressedState through setStateWithCallback, so the ItemSource selection is kept in
     * step.
     */
    public void toggleState(int type, ChildrenProvider providers) {
        if (I11I1ll1l1.IlIIllIlIl(1044)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        setStateWithCallback(type, !this.pressedState, providers);
    }

    /**
     * Does nothing for views ItemSource cannot select. For selectable ones it stores the state,
     * redraws, and selects or deselects the tag in ItemSource when the tag is a ContentRecord.
     */
    public void setStateWithCallback(int type, boolean state, ChildrenProvider providers) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.Il1IllI1Il(6244)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (ItemSource.getInstance().canSelect(type, this)) {
                this.pressedState = state;
                invalidate();

                Object object = getTag();

                if (object instanceof ContentRecord) {
                    if (pressedState) {
                        ItemSource.getInstance().select(type, (ContentRecord) object, this, providers);
                    } else {
                        ItemSource.getInstance().deselect(type, (ContentRecord) object, this, providers);
                    }
                }
            }

            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1987)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    protected boolean shouldShowPendingBadge() throws StreamCorruptedException, UnrecoverableKeyException {
        if (lIll11Illl.I11IllI11l(915913469L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }

        // Only pending shortcuts qualify; drawCompoundIcon then shows a dot in place of the count.
        if (getTag() instanceof ShortcutInfo &&
                ((ShortcutInfo) getTag()).isPending()) {
            if (IIllII1Il1.Il1llIlI1l(319887686L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        return false;
    }

    /**
     * While ItemSource selection is active and hasBadge is set, paints the normal or pressed
     * bitmap near the icon's top-left corner, clamped to stay inside the view. Nothing is drawn
     * until both bitmaps have decoded.
     */
    private void drawPendingBadge(Canvas canvas) {
        if (lIIl1Il1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        if (ItemSource.getInstance().isActive() && hasBadge) {
            if (badgeNormal == null) {
                badgeNormal = BitmapFactory.decodeResource(getContext().getResources(),
                        com.launcher.light.theme3d.R.drawable.f7);
            }

            if (badgePressed == null) {
                badgePressed = BitmapFactory.decodeResource(getContext().getResources(),
                        com.launcher.light.theme3d.R.drawable.f6);
            }

            if (badgeNormal == null || badgePressed == null) {
                return;
            }

            int paddingRight = DensityUtils.dpToPx(this.getContext(), 2.0f);
            int paddingTop = DensityUtils.dpToPx(this.getContext(), 1.0f);

            int size = (int) TextBitmapRenderer.getScaledDimension();
            // Left edge of the icon minus half the badge width, plus 2dp: width 120, icon 80,
            // badge 24 and 2dp = 4 give (120 - 80 - 24) / 2 + 4 = 12.
            int translationW = (getWidth() - size - badgeNormal.getWidth()) / 2 + paddingRight;
            Rect padding = new Rect(0, 0, 0, 0);
            if (this.getCompoundDrawables() != null && this.getCompoundDrawables().length > 1) {
                getCompoundDrawables()[1].getPadding(padding);
            }
            // The badge is centred vertically on the icon's top edge and then moved down 1dp; a
            // negative result is clamped to 0 below.
            int translationH = padding.top + getPaddingTop() - badgeNormal.getHeight() / 2 + paddingTop;

            if (translationW < 0) {
                translationW = 0;
            }
            if (translationH < 0) {
                translationH = 0;
            }
            if (pressedState) {
                canvas.drawBitmap(badgePressed, translationW, translationH, null);
            } else {
                canvas.drawBitmap(badgeNormal, translationW, translationH, null);
            }
        }
    }
}
