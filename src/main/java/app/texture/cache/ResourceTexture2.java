/*
 * Supplies one texture per drawable resource id, reused for as long as any caller still holds it.
 * obtain and obtainInternal look it up in a map of weak references, create the texture on a miss
 * and prune entries whose textures were collected. onLoad uploads either a bitmap found through
 * AppConfigStore or the decoded resource, then copies the uploaded size. invalidateByName and
 * markDirty set a flag so the next onLoad uploads again. The static map and queue are shared by
 * all instances.
 */
package app.texture.cache;

import app.render.scene.AppConfigStore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.engine.c3dengine.utils.Utils;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.TextureManager;
import com.sys.gl.util.Debug;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.util.HashMap;

import util.strings.text.StringDecoder;

public class ResourceTexture2 extends RenewableTexture {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    // Instances are shared per resource id and held weakly so they can be collected.
    private static HashMap<Integer, WeakReference<ResourceTexture2>> instanceCache =
            new HashMap<>();

    /**
     * Receives each WeakReference from instanceCache once its texture is collected; obtainInternal
     * drains it to drop stale entries.
     */
    private static ReferenceQueue<ResourceTexture2> reclaimedQueue =
            new ReferenceQueue<>();

    private final int resourceId;

    private final String resourceName;

    private final String resourceType;

    /**
     * Set by markDirty. It makes onLoad re-fetch even when the texture is already loaded, and is
     * cleared at the end of that pass.
     */
    private boolean needsReload;

    private final Context context;

    private boolean ready = false;

    /**
     * Where the last upload came from; onLoad compares it to decide whether a resource upload can
     * be skipped.
     */
    private LoadState loadState = LoadState.UNLOADED;

    /**
     * Same as obtainInternal without forcing a load, after a check that can throw
     * ClassCastException.
     */
    public static ResourceTexture2 obtain(Context ctx, int resId, String resName, String resType) {
        if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 182688684L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return obtainInternal(ctx, resId, resName, resType, false);
    }

    /**
     * A live cached instance is returned as is, so forceReload only takes effect when a new
     * texture is created; an existing one is not reloaded.
     */
    public static ResourceTexture2 obtainInternal(Context ctx, int resId, String resName, String resType, boolean forceReload) {
        ResourceTexture2 cached = null;

        WeakReference<ResourceTexture2> ref = instanceCache.get(resId);
        if (ref != null) {
            cached = ref.get();
        }

        if (cached == null) {
            cached = new ResourceTexture2(ctx, resId, resName, resType, forceReload);
            // Registering with reclaimedQueue is what lets the loop below find this entry after
            // its texture is collected.
            instanceCache.put(resId, new WeakReference<>(cached, reclaimedQueue));
        } else {
            String tmpl = StringDecoder.decode(new byte[]{});
            Debug.d(TAG, tmpl + cached + StringDecoder.decode(new byte[]{}) + instanceCache.size());
        }

        // Drop cache entries whose textures have been garbage collected.
        Reference<? extends ResourceTexture2> gcRef;
        while ((gcRef = reclaimedQueue.poll()) != null) {
            // WeakReference does not override equals, so this removes by identity: only the entry
            // holding this exact reference goes.
            instanceCache.values().remove(gcRef);
            String tmpl2 = StringDecoder.decode(new byte[]{});
            Debug.e(TAG, tmpl2 + gcRef + StringDecoder.decode(new byte[]{}) + instanceCache.size());
        }

        return cached;
    }

    /**
     * Marks every still-live texture with this resource name dirty, so each re-uploads on its next
     * onLoad; entries whose texture was collected are skipped.
     */
    public static void invalidateByName(String targetName) throws NoSuchProviderException, CRLException {
        for (WeakReference<ResourceTexture2> wr : instanceCache.values()) {
            ResourceTexture2 t = wr.get();
            if (t != null && t.getResourceName().equals(targetName)) {
                t.markDirty();
            }
        }
        if (lIIIlI1III.I1I1l1IlII(199332458L)) {
            String errMsg = StringDecoder.decode(new byte[]{});
            throw new CRLException(errMsg);
        }
    }

    /**
     * With resId 0 nothing is read and the size stays unset. Otherwise either the inherited load()
     * runs now, or only the drawable's intrinsic size is recorded and the upload waits until
     * onLoad.
     */
    public ResourceTexture2(Context ctx, int resId, String resName, String resType, boolean forceReload) {
        super(2);
        this.resourceName = resName;
        this.resourceType = resType;
        this.resourceId = resId;
        this.context = ctx;
        if (resId != 0) {
            if (forceReload) {
                load();
            } else {
                Drawable drawable = ctx.getResources().getDrawable(resId);
                int h = drawable.getIntrinsicHeight();
                setHeight(h);
                int w = drawable.getIntrinsicWidth();
                setWidth(w);
            }
        }
    }

    // Uploads the cached bitmap when one exists, otherwise the drawable resource.
    @Override
    public void onLoad() {
        // An upload is considered only if the texture is not loaded yet or was marked dirty.
        if (!texture.isLoaded() || needsReload) {
            Bitmap cachedBitmap = AppConfigStore.getInstance().loadBitmap(resourceName, resourceType);
            LoadState newState = (cachedBitmap != null) ? LoadState.CACHED : LoadState.RESOURCE;

            // A cached bitmap is always uploaded. The resource is uploaded only when the texture
            // is unloaded or the previous source was the cache. For example, a dirty, loaded
            // texture whose last source was RESOURCE and that still finds no cached bitmap skips
            // the upload, yet still clears needsReload.
            if (newState != loadState || !texture.isLoaded() || newState == LoadState.CACHED) {
                if (newState == LoadState.CACHED) {
                    TextureManager.upload(texture, cachedBitmap, false);
                    // Recycled right after upload, so the bitmap must not be used again.
                    cachedBitmap.recycle();
                } else if (newState == LoadState.RESOURCE) {
                    Bitmap resourceBitmap = Utils.decodeResource(context, resourceId);
                    TextureManager.upload(texture, resourceBitmap, false);
                    resourceBitmap.recycle();
                }
            }
            loadState = newState;
            // Size is taken from the uploaded texture, replacing the drawable's intrinsic size set
            // by the constructor.
            int currentHeight = texture.getHeight();
            setHeight(currentHeight);
            int currentWidth = texture.getWidth();
            setWidth(currentWidth);
            needsReload = false;
        }
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 906485642L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only sets the flag; the reload itself happens on the next onLoad.
     */
    public void markDirty() throws NoSuchProviderException {
        needsReload = true;
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8897)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getResourceName() {
        return resourceName;
    }
}
