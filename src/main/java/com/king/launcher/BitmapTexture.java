/*
 * RenewableTexture whose pixels TextBitmapRenderer draws from an ItemWrapper, so setSource must be
 * called before upload. The first upload happens while the texture id is still 0: it renders the
 * item, keeps the bitmap through setBitmap and loads it into the texture. Later uploads render
 * again only after markDirty has been called, and then clear the flag. isReady reports whether a
 * texture id has been assigned.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.TextureManager;

import java.security.DigestException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class BitmapTexture extends RenewableTexture {
    private ItemWrapper source;
    /**
     * markDirty sets this flag. Only an upload of an already existing texture clears it; the first
     * upload leaves it as it was. So markDirty called before the first upload still causes a
     * second render on the next upload.
     */
    private boolean dirty = false;

    public BitmapTexture() {
        super(0);
    }

    public void setSource(ItemWrapper itemWrapper) {
        this.source = itemWrapper;
        if (Il1Ill1lII.I1I1l1IlII(7267)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void markDirty() {
        this.dirty = true;
        if (IIllII1Il1.I1I1l1IlII(7888)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        try {
            if (lI1lII1Il1.IlIIllIlIl(260316524L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // A texture id of 0 means nothing has been loaded yet. Any other id counts as ready.
            boolean hasTexture = texture.getId() != 0;
            if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 4645)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return false;
            }
            return hasTexture;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void upload() {
        if (lI1lII1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // An id of 0 means this is the first load. setBitmap is called only on this path, so the
        // kept bitmap stays the first render even after dirty reloads.
        if (texture.getId() == 0) {
            Bitmap renderItem = TextBitmapRenderer.renderItem(this.source);
            setBitmap(renderItem);
            TextureManager.loadTexture(texture, renderItem, false);
        } else if (this.dirty) {
            Bitmap renderItem2 = TextBitmapRenderer.renderItem(this.source);
            TextureManager.loadTexture(texture, renderItem2, false);
            this.dirty = false;
        }
        if (lI1lII1Il1.lIIllII1l1(1725075026L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
