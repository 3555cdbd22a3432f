/*
 * Wraps a bitmap texture that can be written to a cache file in the app's files directory after
 * upload. loadBitmap passes the bitmap to the base texture and records whether to save it. When
 * onBitmapUploaded fires, a flagged bitmap goes to a BitmapSaveTask posted on CEngine, and any
 * other bitmap is recycled at once. Drawing and invalidation both go through the shared
 * LiveWallpaperView.textureInfo.
 */
package app.ui.widget3;

import android.graphics.Bitmap;

import androidx.appcompat.app.lll11IllI1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;

import com.sys.gl.engine.Engine;
import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.command.context.TextureModelRenderContext;
import com.sys.gl.engine.context.RenderContext;
import com.sys.gl.engine.texture.CustomBitmapTexture;

import java.io.File;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class CachedBitmapTexture extends CustomBitmapTexture {
    /**
     * Built in the constructor from Engine's context, so the engine must already hold a context
     * when this texture is created.
     */
    File cacheFile;
    private boolean pendingSave;
    /**
     * Turns true once the save task is posted, not when the write finishes; isUploaded reports it.
     */
    boolean saved;
    /**
     * Starts true, which makes needsRefresh return true whatever the cache file's state.
     */
    public boolean persistent;

    public CachedBitmapTexture() {
        this.pendingSave = false;
        this.saved = false;
        this.persistent = true;
        this.cacheFile = new File(Engine.getInstance().getContext().getFilesDir(), StringDecoder.decode(new byte[]{}));
    }

    public String getCachePath() {
        if (lI1l1lIlIl.l1111ll1lI(187054120L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        final String result = this.cacheFile.getPath();
        if (lll11IllI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        } else {
            return result;
        }
    }

    public void loadBitmap(Bitmap bitmap, boolean forceSave) {
        if (I11I1ll1l1.IlIIllIlIl(2978)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        } else {
            super.setBitmap(bitmap);
            pendingSave = forceSave;
        }
    }

    public boolean needsRefresh() throws CertPathValidatorException {
        if (l1I1l11111_2.IlIll1III1(1379249493L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        } else {
            // With persistent true this skips the file check; otherwise it is true only when no
            // cache file exists.
            boolean result = persistent || !cacheFile.exists();
            if (llIIl1IIII.IlIIllIlIl(2790)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            } else {
                return result;
            }
        }
    }

    public boolean isUploaded() throws CertificateExpiredException {
        if (I1III1llll.lIIllII1l1(168400573L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        } else {
            return saved;
        }
    }

    @Override
    public void draw(RenderContext context) {
        // The cast throws ClassCastException for any other RenderContext type.
        TextureModelRenderContext textureContext = (TextureModelRenderContext) context;
        LiveWallpaperView.textureInfo.draw(textureContext);
    }

    @Override
    public void onBitmapUploaded(Bitmap bitmap) {
        // Example: loadBitmap(b, true) followed by an upload posts one save task and clears the
        // flag, so a later upload of this texture recycles its bitmap instead.
        if (pendingSave) {
            pendingSave = false;
            saved = true;
            BitmapSaveTask task = new BitmapSaveTask(this, bitmap);
            CEngine.getInstance().post(task);
        } else {
            // No save is pending, so the bitmap is recycled here and must not be used by the
            // caller afterwards.
            bitmap.recycle();
        }
    }

    @Override
    public void onTextureInvalidated() {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1082545545L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        } else {
            // Flags the same shared textureInfo object that draw renders with.
            LiveWallpaperView.textureInfo.invalidated = true;
        }
        if (l1I1l11111_2.I111l1l1l1(524821693L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
