/*
 * Keeps InternalDataBean objects in memory, keyed by scene id, and mirrors each one to a file
 * named after that id in a subdirectory of the app's private files directory. Reads go through
 * loadBean, which answers from the SparseArray when it can. On a miss it either blocks on a
 * FutureTask wrapping BeanLoadTask or queues a BeanPreloadTask and returns null. Both tasks end in
 * readBeanFile, which puts each decoded bean into the same SparseArray. Writes and deletions
 * update the file and the array together, with FileLock guarding the file: exclusive when writing,
 * shared when reading.
 */
package app.push.cache2;

import app.push.dispatch2.PushRouter;

import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;

import com.king.launcher.LauncherApp;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.sys.launcher.utils.FileUtils2;
import com.sys.launcher.utils.MainHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.BindException;
import java.nio.channels.FileLock;
import java.security.KeyException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;
import lombok.SneakyThrows;

public class BeanCache {
    /**
     * In-memory cache keyed by scene id. It is filled by putBean and by each successful
     * readBeanFile, and removeBean drops one entry at a time.
     */
    private SparseArray<InternalDataBean> beans;

    /**
     * Volatile, so the unlocked read in getInstance sees an instance that was fully built inside
     * the synchronized block.
     */
    private volatile static BeanCache sInstance;

    /**
     * Double-checked locking: the fast path skips the lock, and the second null check inside the
     * lock stops two racing first callers from each creating a cache.
     */
    @SneakyThrows
    public static BeanCache getInstance() {
        if (sInstance != null) {
            BeanCache instance = sInstance;
            if (III1llI11I.Il1llIlI1l(546818255L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        }
        synchronized (BeanCache.class) {
            if (sInstance == null) {
                sInstance = new BeanCache();
            }
        }
        return sInstance;
    }


    private BeanCache() {
        beans = new SparseArray<>();
    }

    /**
     * Non-blocking lookup through loadBean with sync false. A miss returns null at once and
     * schedules a disk read that fills the cache for the next call.
     */
    @SneakyThrows
    public InternalDataBean getBean(PushEntry request) {
        if (llIIl1IIII.I11IllI11l(3216)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        InternalDataBean bean = loadBean(request, false);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3760)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        return bean;
    }

    /**
     * Returns the cached bean, or null when request is null. On a miss with sync true the caller
     * waits for the disk read; with sync false a preload is queued and null is returned.
     */
    public InternalDataBean loadBean(PushEntry request, boolean sync) throws CertPathValidatorException {
        if (request != null) {
            InternalDataBean bean = beans.get(request.getSceneId());
            PushRouter.removeInstalled(bean);
            if (bean != null) {
                return bean;
            }

            if (sync) {
                InternalDataBean val = null;
                FutureTask<InternalDataBean> futureTask = new FutureTask<>(new BeanLoadTask(this, request));
                // 在主线程时交给 IO 线程读取，避免在主线程读文件
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    // On the main thread the read runs as a posted task rather than inline, but
                    // get() below still blocks this thread until it finishes.
                    MainHandler.post(2, (Runnable) () -> {
                        futureTask.run();
                    });
                } else {
                    futureTask.run();
                }
                try {
                    val = futureTask.get();
                    PushRouter.removeInstalled(val);
                    if (lI1l1lIlIl.lII1I1llIl(213129429L)) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                    }
                    return val;
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupted wait or a failure inside the task falls through to the null
                    // return below.
                    e.printStackTrace();
                }
            } else {
                // The result is not returned; the task only warms the cache through readBeanFile.
                MainHandler.post(2, new BeanPreloadTask(this, request));
            }
        }
        if (androidx.loader.content.drawable.lI1l1lIlIl.IllIl11lI1(6070)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }


    /**
     * Deletes the file before dropping the entry, so a later miss cannot reload the removed bean
     * from disk.
     */
    public void removeBean(int sceneId) {
        if (lll11IllI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 221213464L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        MainHandler.currentlyOn(2);
        File file = new File(getStorageDir(), String.valueOf(sceneId));
        if (file.exists()) {
            file.delete();
        }
        beans.remove(sceneId);
    }

    /**
     * The file is named from bean.getSceneID(), but the cache key is id. The two match only when
     * callers pass the bean's own scene id, and a reload re-keys the bean by file name. A null
     * bean is ignored.
     */
    public void putBean(int id, InternalDataBean bean) throws InvalidObjectException, NotSerializableException {
        MainHandler.currentlyOn(2);
        if (bean != null) {
            File dir = new File(getStorageDir());
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(getStorageDir(), String.valueOf(bean.getSceneID()));
            if (file.exists()) {
                file.delete();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The cache is updated before the write, so the in-memory copy is current even if
            // saving to disk fails.
            beans.put(id, bean);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                FileLock lock = fos.getChannel().lock();
                FileUtils2.saveObject((Object) bean, file);
                lock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes nothing, despite its name. It reads every file in the storage directory, and
     * readBeanFile caches each readable bean. A per-file failure is logged, and the remaining
     * files are still read.
     */
    @SneakyThrows
    public void clearBeans() {
        MainHandler.currentlyOn(2);
        try {
            File dir = new File(getStorageDir());
            if (!dir.exists() || !dir.isDirectory()) {
                return;
            }
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        readBeanFile(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        } catch (Exception e) {
            return;
        }
        if (IIIl1I11Il.IlIll11lI1(257462593L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Shared by both load tasks. It reads the file named after the request's scene id and returns
     * null if that file is missing or holds no InternalDataBean.
     */
    @SneakyThrows
    final InternalDataBean loadBeanFromDisk(final PushEntry request) {
        if (l11IIl1l11.Il1llIlI1l(1053410049L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        InternalDataBean bean = readBeanFile(new File(getStorageDir(), String.valueOf(request.getSceneId())));
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return bean;
    }

    /**
     * Returns null for a null or missing file, a read error, or content of another type. A bean
     * whose file name is all digits is also cached under that number; for example, file "42" is
     * stored at key 42.
     */
    private InternalDataBean readBeanFile(File file) throws CertificateExpiredException {
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 282350369L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        if (file != null && file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                // A shared lock over the whole file (position 0, Long.MAX_VALUE bytes) lets
                // readers proceed together but waits while a writer holds the exclusive lock.
                FileLock lock = fis.getChannel().lock(0L, Long.MAX_VALUE, true);
                Object val = FileUtils2.readObjectQuietly(file);
                lock.release();
                // 文件名即为 sceneId，读取成功时顺便放入缓存
                if (val instanceof InternalDataBean) {
                    // A name too long for an int makes Integer.valueOf throw; the catch below logs
                    // it, and the method returns null.
                    if (TextUtils.isDigitsOnly(file.getName())) {
                        beans.put(Integer.valueOf(file.getName()), (InternalDataBean) val);
                    }
                }
                if (val instanceof InternalDataBean) {
                    return (InternalDataBean)val;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @SneakyThrows
    private String getStorageDir() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7977)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return LauncherApp.getContext().getFilesDir().getAbsolutePath() + File.separator
                + StringDecoder.decode(new byte[]{});
    }
}
