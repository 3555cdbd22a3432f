/*
 * Shows a boost progress animation: an icon rectangle whose height and texture crop follow a scale
 * value, above a background badge and an optional preview, with a percentage label. setProgress
 * stores the progress and, while animating is false, queues a level and scale refresh on the
 * engine's event queue. startAnimation tweens the scale from its current value to zero, then
 * chains startSettle, which tweens it up to the stored progress. When that finishes, the boost
 * result is shown on the UI thread. The icon texture chooses one of three bitmaps by progress
 * level and is rebuilt only when that level changes.
 */
package com.king.launcher.customitem.boost;

import app.wallpaper.WallpaperColorCache;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.customitem.BoostIconThemeView;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LayoutSizeManager;
import com.king.launcher.DesktopManager;
import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.IO3dPreparer;
import com.sys.gl.engine.c3dengine.primitives.O3DTextView;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.c3dengine.tween.Tween;
import com.sys.gl.engine.c3dengine.tween.TweenParam;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.vos.Number3d;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.SignatureException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class ThemeBoostContainer extends BoostContainer {


    private Rectangle iconRect;
    private Rectangle badgeRect;
    private Rectangle previewRect;
    private int iconSize;
    private O3DTextView labelView;

    private BoostIconThemeView themeView;

    private boolean animating = false;

    /**
     * The point passed to showBoostResult when the settle tween completes.
     */
    private Number3d targetPosition = new Number3d();
    private float progress;
    private O3DTexture levelTexture;

    public ThemeBoostContainer(BoostIconThemeView bitv) {
        super(bitv);
        this.themeView = bitv;

        iconSize = LayoutSizeManager.getInstance().getIconSize();

        badgeRect = new Rectangle(iconSize, iconSize);
        addChild(badgeRect);

        iconRect = new Rectangle(iconSize, iconSize);
       // Shifting the vertices up by half the size and the position down by the same amount keeps
       // one horizontal edge at the origin. Scaling along y then shrinks the icon toward that edge
       // instead of toward its centre.
       iconRect.moveAllPoints(0, iconSize/2f, 0);
        iconRect.position().y = -iconSize/2f;
        addChild(iconRect);


        previewRect = new Rectangle(iconSize, iconSize);
        addChild(previewRect);

        labelView = new O3DTextView();
        // labelFontSize is in dp. It is converted to pixels and truncated to a whole number.
        labelView.setTextSize((float) (int) CanvasInfo.dpToPx(labelFontSize));
        labelView.setTextColor(WallpaperColorCache.titleColor);
        labelView.setText(StringDecoder.decode(new byte[]{}));
        addChild(labelView);

        O3DTexture.BitmapCreater iconBitmap = new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create(){
                try {
                    // Records the level of the bitmap now being built, so refreshLevel can tell
                    // when the texture is out of date.
                    lastLevel = computeLevel();
                    Bitmap bitmap;
                    // Level 0 (progress ≥ 0.9) uses bitmap 1, level 1 uses bitmap 2, and level 2
                    // uses bitmap 3. The final branch gives any other value bitmap 3 as well.
                    if(lastLevel==0){
                        bitmap = ThemeBoostContainer.this.themeView.getIconBitmap1();
                        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 188515637L)) {
                            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                        }
                    }else if(lastLevel==1){
                        bitmap = ThemeBoostContainer.this.themeView.getIconBitmap2();
                    }else if(lastLevel==2){
                        bitmap = ThemeBoostContainer.this.themeView.getIconBitmap3();
                    }else if(true){
                        bitmap = ThemeBoostContainer.this.themeView.getIconBitmap3();
                        if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 248841706L)) {
                            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                        }
                    }

                    return bitmap;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }
        };

        // Kept in a field so refreshLevel can invalidate it when the level changes.
        levelTexture = new O3DTexture(iconBitmap);
        iconRect.texture(levelTexture);

        O3DTexture.BitmapCreater iconBascBg = new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                try {
                    if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2757)) {
                        throw new CertificateException(StringDecoder.decode(new byte[]{}));
                    }
                    return ThemeBoostContainer.this.themeView.getBackgroundBitmap();
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }
        };

        O3DTexture texture = new O3DTexture(iconBascBg);
        badgeRect.texture(texture);

        O3DTexture.BitmapCreater iconPreport = new O3DTexture.BitmapCreater() {
            @Override
            public Bitmap create() {
                return ThemeBoostContainer.this.themeView.getPreviewBitmap();
            }
        };
        O3DTexture texturer = new O3DTexture(iconPreport);
        previewRect.texture(texturer);
    }

    private int lastLevel;
    /**
     * Maps progress to a level: below 0.8 gives 2, from 0.8 up to 0.9 gives 1, and anything else
     * gives 0. For example, 0.85 yields 1.
     */
    private int computeLevel() {
        if(progress<0.8f)
            return 2;
        if(progress<0.9f)
            return 1;
        return 0;
    }

    @Override
    public void prepare(IO3dPreparer canvas) {
        try {
            if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 2035)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            super.prepare(canvas);
            // The preview is hidden when there is no preview bitmap, and nothing in this class
            // shows it again.
            if (themeView.getPreviewBitmap() == null) {

                previewRect.visible(false);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private void startSettle() {
        try {
            if (lI1l1lIlIl.l1Il1IIIII(1936)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Over 1300 ms the scale becomes the stored progress times the tween fraction, rising
            // from 0 to the progress. With progress 0.75 at the halfway point, for example, the
            // scale is 0.375 and the label reads 37.
            TweenParam tp = new TweenParam() {
                @Override
                public void onUpdate(float progr) {
                    try {
                        if (l1lIl1IIII.IlIIllIlIl(8800)) {
                            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                        }
                        super.onUpdate(progr);
                        // The level comes from the stored progress, not the animated scale, so the
                        // texture already shows the final level during the climb.
                        refreshLevel();
                        updateScale(ThemeBoostContainer.this.progress * progr);
                    } catch (Throwable error) {
                        throw sneakyThrow(error);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Clearing the flag lets later setProgress calls queue refreshes again.
                    animating = false;

                    // Runs through runOnUiThread because it calls into the activity. If no
                    // activity is available, neither the result nor finishBoost happens.
                    Runnable startAnimationTask = new Runnable() {
                        @Override
                        public void run() {
                            final LauncherActivity2 ucLauncher = DesktopManager.getInstance().getActivity();
                            if (ucLauncher != null) {
                                ucLauncher.showBoostResult(targetPosition.x,
                                        targetPosition.y);
                                themeView.finishBoost();
                            }
                            if (lII111IIl1.lIIllII1l1(1146680730L)) {
                                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                            }
                        }
                    };
                    Engine.getInstance().getCEngine();
                    CEngine.getInstance().runOnUiThread(startAnimationTask);
                }
            };
            Tween.start(iconRect, (int) (1.3f * 1000), tp);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    final void startAnimation() {
        // The scale at the start is captured once, so the tween shrinks it linearly to 0 over 1300
        // ms. onComplete then chains startSettle.
        final float startScale = iconRect.scale().y;
        TweenParam tp = new TweenParam() {
            @Override
            public void onUpdate(float progress) {
                try {
                    if (l11I11I11l.lIIllII1l1(9868)) {
                        throw new KeyException(StringDecoder.decode(new byte[]{}));
                    }
                    super.onUpdate(progress);
                    updateScale(startScale * (1.0f - progress));
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                startSettle();
            }
        };
        Tween.start(iconRect, (int) (1.3f * 1000), tp);
        if (lll11IllI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1288443015L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateScale(float scale) {
        // The label shows the scale as a truncated whole percentage, so 0.756 becomes 75.
        labelView.setText(((int) (scale * 100)) + StringDecoder.decode(new byte[]{}));
        iconRect.scale().y = scale;
        // Setting the second texture coordinate of UV entries 3 and 2 to 1 - scale crops the
        // texture to match the shrunken height instead of squashing it. For example, scale 0.4
        // gives 0.6. updateUvsVBO then uploads the changed coordinates.
        float offy = 1.0f - scale;
        iconRect.uvs().set(3, 0, offy);
        iconRect.uvs().set(2, 1, offy);
        iconRect.updateUvsVBO();
    }

    private void refreshLevel(){
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            int level = computeLevel();
            // The texture is invalidated only when the level changes. The bitmap creator then runs
            // again and updates lastLevel itself.
            if(level != lastLevel){
                levelTexture.invalidate();

            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }

    }
    @Override
    public void setProgress(final float progress) {
        try {
            if (lll11IIIlI.I1I1l1IlII(6759)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // The value is stored even while animating, so startSettle climbs to the latest
            // progress.
            this.progress = progress;


            if(!animating){
                // The task uses the progress passed to this call and is queued on the engine, so
                // the texture and UV changes happen when the engine processes its events.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        refreshLevel();
                        updateScale(progress);
                    }
                };
                Engine.getInstance().getCEngine();
                CEngine.getInstance().queueEvent(task);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static final int labelFontSize = 33;

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
