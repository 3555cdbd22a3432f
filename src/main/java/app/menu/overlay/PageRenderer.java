/*
 * Supplies PageCards for a book view, one per page name, and loads their textures lazily. loadPage
 * reuses or creates a card, resets it, and creates that index's BitmapTexture on first request. A
 * loaded texture is applied directly. Otherwise a shared placeholder built from a drawable is
 * shown, and the real texture is handed to the card's sprite while it starts loading.
 */
package app.menu.overlay;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.customitem.PushData;
import com.launcher.light.theme3d.R;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.InterruptedIOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class PageRenderer
{
    private List<PushData> pushItems = new ArrayList();

    private Context context;

    private String[] pageNames = new String[0];

    private String pathPrefix = StringDecoder.decode(new byte[] {  });

    private BitmapTexture[] pageTextures;
    private SoftReference<O3DTexture> textureCache;

    public PageRenderer(Context context)
    {
        this.context = context;
        // The texture array is sized once from pageNames, so it can only hold one slot for each
        // name present at construction.
        pageTextures = new BitmapTexture[pageNames.length];
    }

    /**
     * Returns 0 when pushItems is null, and otherwise the number of page names, not the number of
     * push items.
     */
    public int getPageCount()
    {
        if(pushItems == null)
            return 0;
        return pageNames.length;
    }

    /**
     * pageIndex must lie between 0 and pageNames.length - 1, or the array lookups throw. A null
     * page yields a new card, and an existing one is reset before reuse.
     */
    public PageCard loadPage(int pageIndex, PageCard page, Object3dContainer container)
    {
        try {
            if(page == null){
                page = new PageCard();
            }
            page.resetPage();

            // Textures are cached per index, so later calls for the same page reuse the same
            // BitmapTexture and its loading state.
            if(pageTextures[pageIndex] == null){
                pageTextures[pageIndex] = new BitmapTexture(pageNames[pageIndex], pathPrefix + StringDecoder.decode(new byte[] {  }), 275, 367);
            }

            if(pageTextures[pageIndex].isLoaded()){
                page.texture(pageTextures[pageIndex]);
            } else {
                // Show the shared placeholder texture until the page texture has loaded.
                O3DTexture cachedTex = (textureCache != null) ? textureCache.get() : null;
                // The placeholder is held through a soft reference, so the garbage collector may
                // reclaim it under memory pressure. It is then rebuilt here on the next request.
                if(cachedTex == null){
                    cachedTex = new O3DTexture(createPageBitmap());
                    textureCache = new SoftReference(cachedTex);
                }
                page.texture(cachedTex);
                page.setPageTexture(pageTextures[pageIndex]);
                // Loading starts only after the card has been given the texture, so the card's
                // sprite already holds it when loading begins.
                pageTextures[pageIndex].startLoading();
            }

            if(III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  })))
                throw new InterruptedIOException(StringDecoder.decode(new byte[] {  }));

            return page;
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    private Bitmap createPageBitmap()
    {
        if(lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[] {  })))
            throw new OutOfMemoryError(StringDecoder.decode(new byte[] {  }));
        return Utils.loadBitmap(context, R.drawable.a5v);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
