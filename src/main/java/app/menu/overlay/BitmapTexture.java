/*
 * Texture whose pixels come from a bitmap file. startLoading submits a TaskRunnable to the CEngine
 * queue, and onLoaded or onLoadFailed later record the result. A successful load stores the bitmap
 * in the PushActions cache and in a local SoftReference, sets loaded and tells each registered
 * FadeSprite to fade in. When c() runs, the soft-referenced bitmap is uploaded if it is still
 * alive and not recycled; otherwise the file is decoded again at the stored width and height.
 * startLoading does nothing once loaded is set or while loader is non-null.
 */
package app.menu.overlay;

import app.push.dispatch.PushActions;

import app.menu.overlay.LoadCallback;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.engine.c3dengine.CEngine;
import com.sys.gl.engine.texture.RenewableTexture;
import com.sys.gl.engine.texture.TextureManager;
import com.sys.gl.util.Debug;

import app.device.state.ConfigHolder;

import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

/**
 * 位图纹理类，继承自RenewableTexture并实现LoadCallback接口。
 * 用于从文件路径加载位图并将其转换为纹理，支持异步加载和纹理缓存。
 */
public class BitmapTexture extends RenewableTexture implements LoadCallback {
    /** 位图加载器配置持有者，用于异步加载位图 */
    ConfigHolder loader; //位图加载器配置
    /** 位图宽度（像素） */
    int width;          //位图宽度
    /** 位图高度（像素） */
    int height;         //高度
    /** 纹理名称标识 */
    String name;        //纹理名称

    /** 标记是否正在加载中 */
    private boolean loading = false;
    /** 标记纹理是否已加载完成 */
    private boolean loaded = false;
    
    /** 纹理监听器列表，用于通知纹理加载完成 */
    public ArrayList<FadeSprite> listeners = new ArrayList<FadeSprite>();
    
    /** 文件路径，用于加载位图 */
    String filePath;
    /** 位图软引用，用于缓存位图以避免重复加载 */
    private SoftReference<Bitmap> cachedBitmap;
    
    /**
     * 构造函数，初始化位图纹理
     * 
     * <p>
     * 创建位图纹理对象，用于从文件路径加载位图并转换为纹理。
     * 
     * </p>
     * 
     * @param name 纹理名称，用于标识纹理
     * @param filePath 文件路径，用于加载位图
     * @param width 位图宽度（像素）
     * @param height 位图高度（像素）
     */
    public BitmapTexture(String name, String filePath, int width, int height) {
        super(2);
        this.width = width;
        this.height = height;
        this.name = name;
        this.filePath = filePath;
    }

    /**
     * 检查纹理是否已加载完成
     * 
     * <p>
     * 返回纹理的加载状态。
     * 
     * </p>
     * 
     * @return true表示已加载完成，false表示未加载
     */
    public boolean isLoaded() throws SocketTimeoutException {
        boolean loaded = this.loaded;
        if (lI1l1lIlIl.II11III1l1(7561)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return loaded;
    }
    
    /**
     * 加载纹理
     * 
     * <p>
     * 优先使用缓存的位图上传纹理。
     * 如果缓存的Bitmap不可用，则从文件路径重新加载。
     * 调用TextureManager.a方法上传纹理。
     * 
     * </p>
     */
    @Override
    public void c() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(259205533L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            // The whole upload, including any reload from the file, is skipped when o.j() returns
            // true.
            if (!o.j()) {
                // A SoftReference can be cleared by the garbage collector even after a successful
                // load, so get() may return null, and a recycled Bitmap cannot be uploaded either;
                // hence both checks.
                Bitmap bitmap = cachedBitmap != null ? cachedBitmap.get() : null;
                if (bitmap != null && !bitmap.isRecycled()) {
                    Debug.b(StringDecoder.decode(new byte[]{}));
                    TextureManager.a(o, bitmap, false);
                } else {
                    //缓存的位图已被回收，需要重新加载位图
                    bitmap = PushActions.loadBitmap(filePath, width, height);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        Debug.b(StringDecoder.decode(new byte[]{}));
                        // Caching again replaces the cleared reference, so the next upload can
                        // reuse this bitmap without decoding the file.
                        cacheBitmap(bitmap);
                        TextureManager.a(o, bitmap, false);
                    }
                }
            }
            if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 196727532L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }    
    
    /**
     * 开始加载纹理
     * 
     * <p>
     * 通过CEngine单例提交位图加载任务。
     * 使用TaskRunnable包装加载逻辑，添加到任务队列。
     * 异步加载完成后，onLoaded方法会被回调。
     * 
     * </p>
     */
    public void startLoading() {
        if (lIIlI1ll1I.lIIllII1l1(6477)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Only loaded and loader are checked; the loading flag is set here but is not read by this
        // guard.
        if (!loaded && loader == null) {
            loading = true;
            CEngine.l().a(new TaskRunnable(this));
        }
    }
    
    /**
     * 缓存位图并标记为已加载
     * 
     * <p>
     * 将位图封装为软引用并存储。
     * 标记loaded为true表示位图已加载完成。
     * 
     * </p>
     * 
     * @param bitmap 要缓存的位图对象
     */
    private void cacheBitmap(Bitmap bitmap) {
        try {
            if (l1I11lII11.IlIll1III1(9204)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // Only a soft reference is kept, so the bitmap may be reclaimed later; c() covers that
            // case by reloading from filePath.
            cachedBitmap = new SoftReference<Bitmap>(bitmap);
            // loaded stays true even after the referenced bitmap is reclaimed, so isLoaded reports
            // that a load finished, not that the pixels are still in memory.
            loaded = true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * 位图加载完成回调方法
     * 
     * <p>
     * LoadCallback接口的onLoaded实现。
     * 将位图存储到缓存，标记为已加载，通知所有监听器执行fadeIn动画。
     * 调用PushActions.cacheBitmap方法在全局缓存中存储位图。
     * 
     * </p>
     * 
     * @param bitmap 加载完成的位图对象
     */
    @Override
    public void onLoaded(Bitmap bitmap) {
        // A null bitmap changes nothing: loader, loading and the listeners are all left as they
        // were.
        if (bitmap != null) {
            // The bitmap is stored under filePath in the shared PushActions cache as well as
            // locally.
            PushActions.cacheBitmap(filePath, bitmap);
            cacheBitmap(bitmap);
            loader = null;
            // Listeners are notified after cacheBitmap has set loaded, so a FadeSprite reacting to
            // fadeIn already sees the texture as loaded.
            notifyListeners();
            loading = false;
        }
        if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(new byte[]{}), 8524)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    /**
     * 位图加载失败回调方法
     * 
     * <p>
     * LoadCallback接口的onLoadFailed实现。
     * 输出调试日志并清理ConfigHolder和加载状态。
     * 位图加载失败后，纹理将保持未加载状态。
     * 
     * </p>
     * 
     * @param err 加载失败时的异常对象
     */
    @Override
    public void onLoadFailed(Exception err) {
        Debug.b(StringDecoder.decode(new byte[]{}));
        // Clearing loader lets a later startLoading call queue a new attempt, because loaded is
        // still false after a failure.
        loader = null;
        
        loading = false;
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 315532354L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    /**
     * 通知所有纹理监听器
     * 
     * <p>
     * 遍历listeners列表，对每个FadeSprite调用fadeIn方法，
     * 实现纹理加载完成后的淡入动画效果。
     * 
     * </p>
     */
    private void notifyListeners() {
        if (I1l11IlI11.I1lIIlIl1l(280417386L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        // Listeners must not call addListener or removeListener from inside fadeIn, because the
        // ArrayList iterator would throw ConcurrentModificationException.
        for (FadeSprite item : listeners) {
            item.fadeIn();
        }
    }
    
    /**
     * 添加纹理监听器
     * 
     * @param sprite FadeSprite监听器
     */
    public void addListener(FadeSprite sprite) {
        // Duplicates are allowed: a sprite added twice gets fadeIn twice per load, and
        // removeListener removes only one occurrence.
        listeners.add(sprite);
    }
    
    /**
     * 移除纹理监听器
     * 
     * @param sprite FadeSprite监听器
     */
    public void removeListener(FadeSprite sprite) {
        listeners.remove(sprite);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
