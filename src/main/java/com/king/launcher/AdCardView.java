/*
 * Builds a GL-rendered card for a SlidingPanel. A stretched background image, sized from the
 * panel's card dimensions, sits under a vertical column holding a content picture above a badge.
 * The constructor creates the whole view tree at once, so every child view exists before any
 * setter runs. setActive is the one place that changes the look, swapping the background resource
 * and the badge alpha together. The content setters and getters pass straight through to the
 * TextureImageView, which can hold a resource, bitmap, drawable or ViewTexture. Several of them
 * wrap the call so that any exception reaches the caller through rethrow.
 */
package com.king.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.III111I111;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.texture.ViewTexture;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;

import java.io.EOFException;
import java.net.PortUnreachableException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

/**
 * 卡片视图，展示带徽章的图片内容。
 *
 * <p>卡片由以下视觉层组成（从下到上）：
 * <ol>
 *   <li>{@code backgroundView}：卡片背景框（选中/未选中不同样式）；</li>
 *   <li>{@code contentView}：内容图片（{@link TextureImageView}）；</li>
 *   <li>{@code badgeView}：内容下方的徽章。</li>
 * </ol>
 *
 * <p>通过 {@link #setActive(boolean)} 切换选中状态，更新样式和徽章透明度。
 */
class AdCardView extends GLFrameLayout {

    /** 所属的 SlidingPanel */
    final SlidingPanel outer;

    /** 激活状态标记 */
    boolean active     = false;

    /** 是否被选中（用于高亮显示） */
    boolean selected   = false;

    /** 时间戳（-1 表示未初始化） */
    long lastUpdate = -1L;

    /** 卡片底部徽章视图（透明度随选中状态切换） */
    GLImageView badgeView   = null;

    /** 卡片背景视图（选中/未选中呈现不同样式的背景） */
    private GLImageView backgroundView = null;

    /** 内容图片视图（支持纹理和位图） */
    private TextureImageView contentView = null;

    /**
     * 构造卡片视图，初始化内部视图树。
     *
     * <p>视图层次结构：
     * <pre>
     * AdCardView (FrameLayout)
     *   └── backgroundView (背景图片)
     *   └── containerLayout (LinearLayout，竖向排列)
     *         ├── contentView (TextureImageView，内容图片)
     *         └── badgeView  (GLImageView，底部徽章)
     * </pre>
     *
     * @param outer   所属的 SlidingPanel
     * @param context 当前上下文
     */
    public AdCardView(SlidingPanel outer,
                       Context context) {
        // super(context) must run first. outer is stored next, so the constructor can read the
        // panel's card size below and hand the panel to the TextureImageView.
        super(context);
        this.outer = outer;

        setFreeLayoutEnabled(true);
        setLayoutParams(new GLViewGroup.LayoutParams(
                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                   ViewGroup.LayoutParams.WRAP_CONTENT));

        // 构建内容容器（竖向 LinearLayout）
        GLLinearLayout container =
                new GLLinearLayout(getContext());
        container.setOrientation(
                          GLLinearLayout.VERTICAL);
        container.setLayoutParams(
                          new GLViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.WRAP_CONTENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));

        // 构建底部徽章视图（水平居中、靠下）
        GLLinearLayout.LayoutParams badgeLp =
                new GLLinearLayout.LayoutParams(
                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        // 81 is 1 (CENTER_HORIZONTAL) plus 80 (BOTTOM).
        badgeLp.gravity = 81;  // 居中偏下（Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM）
        badgeView = new GLImageView(getContext());
        badgeView.setLayoutParams(badgeLp);
        badgeView.setImageResource(R.drawable.a0c);  // 徽章图标

        // 构建内容图片视图
        GLLinearLayout.LayoutParams contentLp =
                new GLLinearLayout.LayoutParams(
                                   ViewGroup.LayoutParams.WRAP_CONTENT,
                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content view also receives the panel, so it can only be built after outer has been
        // assigned.
        contentView = new TextureImageView(outer, getContext());
        contentView.setLayoutParams(contentLp);
        // The order of addView sets the column: content on top, badge underneath.
        container.addView(contentView);
        container.addView(badgeView);

        // 构建背景视图（宽度/高度按 SlidingPanel 卡片尺寸设定）
        GLFrameLayout.LayoutParams bgLp =
                new GLFrameLayout.LayoutParams(
                                   outer.cardWidth,
                                   outer.cardHeight
                                           + SlidingPanel.extraHeight);
        backgroundView = new GLImageView(getContext());
        backgroundView.setLayoutParams(bgLp);
        // FIT_XY stretches any background resource to exactly these card-sized bounds and ignores
        // its aspect ratio, so both background states fill the same frame.
        backgroundView.setScaleType(
                                 GLImageView.ScaleType.FIT_XY);
        // The background is added before the container, so it is drawn first and sits beneath the
        // content and the badge.
        addView(backgroundView);
        addView(container);
    }

    /**
     * 设置卡片选中状态，更新背景样式和徽章透明度。
     *
     * @param active true 表示选中状态（高亮背景 + 徽章不透明）
     */
    public void setActive(boolean active) {
        this.selected = active;
        // Every call sets the same badge drawable the constructor used, so the two states differ
        // only in badge alpha and background.
        badgeView.setImageResource(R.drawable.a0c);

        // 徽章：选中时完全不透明，未选中时半透明
        if (active) {
            // Alpha 1.0 versus 0.3 marks the selection. The background swap below goes through
            // setBackgroundImage, so any exception it raises also propagates out of this method.
            badgeView.setAlpha(1.0F);
        } else {
            badgeView.setAlpha(0.3F);
        }

        // 背景切换：选中状态使用高亮背景，未选中使用普通背景
        setBackgroundImage(active
                            ? R.drawable.acm
                            : R.drawable.acl);
        // Requests a redraw, so the new alpha and background appear on the next frame.
        invalidate();
    }

    /**
     * 设置内容图片的缩放模式。
     *
     * @param scaleType 图片缩放类型
     */
    public void setContentScaleType(
            GLImageView.ScaleType scaleType) {
        contentView.setScaleType(scaleType);
    }

    /**
     * 通过资源 ID 设置内容图片。
     *
     * @param resId 图片资源 ID
     */
    public void setContentImageResource(int resId) {
        contentView.setImageResource(resId);
    }

    /**
     * 设置内容为 {@link Bitmap}。
     *
     * @param bitmap 位图对象
     */
    public void setContentBitmap(Bitmap bitmap) {
        contentView.setImageBitmap(bitmap);
    }

    /**
     * 设置内容为 {@link Drawable}。
     *
     * @param drawable 可绘制对象
     */
    public void setContentDrawable(Drawable drawable) {
        try {
            if (III111I111.I111l1l1l1(9769)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // Any Throwable raised in this block, checked or not, reaches the caller unchanged
            // through rethrow.
            contentView.setImageDrawable(drawable);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 获取内容的 {@link Drawable}。
     *
     * @return 当前内容 Drawable，可能为 null
     */
    public Drawable getContentDrawable() {
        // Reads straight from the content view with no caching, so the result reflects whichever
        // content setter ran last.
        return contentView.getDrawable();
    }

    /**
     * 设置内容为 OpenGL {@link ViewTexture}。
     *
     * @param texture OpenGL 纹理对象
     */
    public void setContentTexture(ViewTexture texture) {
        try {
            if (androidx.arch.core.internal.lI1l1lIlIl.l1IllII11I(233161451L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            contentView.setTexture(texture);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 获取内容的 OpenGL 纹理。
     *
     * @return 当前 {@link ViewTexture}，可能为 null
     */
    public ViewTexture getContentTexture() {
        try {
            ViewTexture texture = contentView.getTexture();
            if (l111lI1l1I.lIIllII1l1(4382)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return texture;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 设置卡片背景图片资源。
     *
     * @param resId 背景图片资源 ID
     */
    public void setBackgroundImage(int resId) {
        try {
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 502367827L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            // Backgrounds are set by resource ID only; setActive relies on this to flip between
            // its two drawables.
            backgroundView.setImageResource(resId);
            if (lIlIllIllI.IlIIllIlIl(6167)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 获取卡片背景 Drawable。
     *
     * @return 背景 Drawable，可能为 null
     */
    public Drawable getBackgroundDrawable() throws EOFException {
        // Unlike the other getters, this one declares EOFException instead of passing it through
        // rethrow, so callers must handle it.
        Drawable drawable = backgroundView.getDrawable();
        if (androidx.appcompat.app.lI1l1lIlIl.l1lIlIIl1I(7728)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return drawable;
    }

    /** 不经声明地重新抛出任意异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is, with no throws clause required. The RuntimeException return type only lets callers
        // write throw rethrow(e), so the compiler treats that statement as ending the method. The
        // method never returns.
        throw (T) thrown;
    }

    /** The card's picture. */
    public com.sys.gl.view.GLView getIconView() {
        // Returns the TextureImageView itself, typed as a plain GLView, so changes made through it
        // apply to the card directly.
        return contentView;
    }
}
