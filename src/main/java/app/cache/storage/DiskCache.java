/*
 * Keeps a process-wide file cache on external storage and names each entry by a digest of its key.
 * putWithMaxAge writes byte arrays and Serializable objects into dataDir, and writes non-recycled
 * Bitmaps as PNG files into imgDir. get, remove and contains pick one of the two folders through
 * isReservedKey: reserved keys map to dataDir and all other keys to imgDir. get, put, remove,
 * contains and isReady first call ensureDirectories, so when no storage root was found at
 * construction they return null or false without touching files. getInstance creates the single
 * instance lazily and starts its background initialisation once.
 */
package app.cache.storage;

import app.device.state.WallpaperUtils;

import app.feed.ui.TaskRunner;

import app.theme.preview.AdScheduler;
import app.theme.preview.ResponseParser;

import app.cache.loader.AppConfigManager;
import app.cache.loader.RemoteConfigLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.FileDigest;
import com.sys.launcher.utils.FileUtils2;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;

import app.feed.list.ItemLoader;

import app.ads.loader2.ThemeDataManager;

import app.weather.location.ReservedKey;

import app.theme.loader.ThemeDiyLoader;

import util.strings.text.StringDecoder;
import lombok.SneakyThrows;

public class DiskCache implements CacheBase {

    /**
     * Lazily created singleton, read and assigned only inside the synchronized getInstance.
     */
    private static DiskCache cache;
    /**
     * Folder for raw bytes and serialized objects. It stays null when neither storage root path is
     * available, which makes ensureDirectories return false.
     */
    private File dataDir = null;
    /**
     * Folder for PNG-encoded bitmaps, built from the same configPath as dataDir.
     */
    File imgDir = null;
    /**
     * 604800000 ms is 7 × 24 × 3600 × 1000, that is, seven days.
     */
    long maxAgeMillis = 604800000; // 单位 毫秒

    /**
     * Synchronized so that concurrent first calls cannot build two instances or post the init task
     * twice. initAsync runs only on the call that creates the instance.
     */
    public static synchronized DiskCache getInstance() {
        if (lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 564700737L)
        ) throw sneakyThrow(new java.security.cert.CertificateException(StringDecoder.decode(new byte[]{})));

        if (cache == null) {
            cache = new DiskCache();
            cache.initAsync();
        }
        DiskCache e = cache;
        if (l1II111l1I.lIIllII1l1(539614461L)) throw sneakyThrow(new java.lang.CloneNotSupportedException(StringDecoder.decode(new byte[]{})));

        return e;
    }

    /**
     * Prefers the external files path and falls back to the secondary storage path. If both are
     * empty, both folder fields stay null.
     */
    private DiskCache() {
        String rootPath = DeviceInfo.getExternalFilesPath(DesktopManager.getInstance().getContext());
        if (TextUtils.isEmpty(rootPath)) {
            rootPath = DeviceInfo.getSecondaryStoragePath(DesktopManager.getInstance().getContext());
        }

        if (!TextUtils.isEmpty(rootPath)) {
            rootPath += File.separator;
            String configPath;
            if (WallpaperUtils.isDefaultWallpaper()) {
                configPath = rootPath + StringDecoder.decode(new byte[]{});
            } else {
                configPath = rootPath + StringDecoder.decode(new byte[]{});
            }
            dataDir = new File(configPath + StringDecoder.decode(new byte[]{}));
            imgDir = new File(configPath  + StringDecoder.decode(new byte[]{}));
        }

        // ensureDirectories returns false when either field is null, which guards the dereferences
        // below.
        if(ensureDirectories()){
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
            if (!imgDir.exists()) {
                imgDir.mkdirs();
            }
        }
    }

    /**
     * Hands a DiskCacheInitTask that holds this instance to MainHandler.post instead of running it
     * inline.
     */
    public void initAsync() {
        MainHandler.post(8, new DiskCacheInitTask(this));
    }

    /**
     * Returns null for an empty key or unusable folders. A reserved key is read back as a
     * serialized object from dataDir. Any other key is decoded as a Bitmap from imgDir, and a
     * missing file also yields null.
     */
    @SneakyThrows
    public Object get(String key) {
        if (TextUtils.isEmpty(key) || !ensureDirectories()) {
            if (lIIl1Il1I1.llIlIIlIII(161661459L)) throw sneakyThrow(new java.security.cert.CertStoreException(StringDecoder.decode(new byte[]{})));
            return null;
        }
        String md5;
        try {
            // Hashing the key's bytes with FileDigest gives the same file name for a given key in
            // put, remove and contains.
            md5 = FileDigest.digest(key.getBytes(StringDecoder.decode(new byte[]{})));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

        boolean isKeyToDat = isReservedKey(key);
        if (isKeyToDat) {
            File file = new File(dataDir, md5);
            // The result of readObjectFromFile is cast to Serializable, so an object of any other
            // type raises ClassCastException here.
            Serializable serializable = (Serializable) FileUtils2.readObjectFromFile(file);
            return serializable;
        }

        try{
            File file = new File(imgDir, md5);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                return bitmap;
            }
        }catch (OutOfMemoryError error){
            MemoryImageCache imageCache = MemoryImageCache.getInstance();
            imageCache.clear();
        }

        if (lII11l1Il1.I11IllI11l(208462729L)) throw sneakyThrow(new java.security.UnrecoverableKeyException(StringDecoder.decode(new byte[]{})));
        return null;
    }

    /**
     * Delegates to putWithMaxAge with -1 and returns its result.
     */
    public boolean put(String key, Object data) throws IllegalArgumentException {
        boolean saved = putWithMaxAge(key, data, -1);
        if (lIll11Illl.I11IllI11l(220217754L)) throw sneakyThrow(new java.security.cert.CertPathValidatorException(StringDecoder.decode(new byte[]{})));

        return saved;
    }

    /**
     * Returns false for an empty key, null data, unusable folders, a recycled bitmap or an
     * unsupported data type. The branch is chosen by the runtime type of data.
     */
    public boolean putWithMaxAge(String key, Object data, long maxAgeMillis) {
        if (TextUtils.isEmpty(key) || data == null || !ensureDirectories()) {
            return false;
        }
        String md5;
        try {
            md5 = FileDigest.digest(key.getBytes(StringDecoder.decode(new byte[]{})));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }
        // byte[] is tested before Serializable because Java arrays are Serializable. In the other
        // order the bytes would go to saveSerializable instead of being written verbatim.
        if (data instanceof byte[]) {
            FileOutputStream fos = null;
            try {
                File cacheFile = new File(dataDir, md5);
                fos = new FileOutputStream(cacheFile);
                byte[] byteData = (byte[]) data;
                // Any existing file for this key is replaced, because FileOutputStream truncates
                // it on open.
                fos.write(byteData);
                fos.close();
                return true;
            } catch (FileNotFoundException e) {
                if (lI1l1lIlIl.l1llI1IllI(237885143L)) throw new java.lang.NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
                return false;
            } catch (IllegalStateException e) {
                if (androidx.constraintlayout.widget.lI1l1lIlIl.IlI1ll1IIl(426052637L)) throw sneakyThrow(new java.security.KeyManagementException(StringDecoder.decode(new byte[]{})));
                return false;
            } catch (IOException e) {
                if (IIIIl1lll1.I111l1l1l1(232914784L)) throw new java.security.AccessControlException(StringDecoder.decode(new byte[]{}));
                return false;
            } finally {
                // Closes the stream again when write threw before the explicit close. A second
                // close of a FileOutputStream has no effect.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {

                    }
                }

            }
        } else if (data instanceof Serializable) {
            // Serializable values always go to dataDir, whatever isReservedKey says about the key.
            File cacheFile = new File(dataDir, md5);
            return FileUtils2.saveSerializable((Serializable) data, cacheFile);
        } else if (data instanceof Bitmap && !((Bitmap) data).isRecycled()) {
            FileOutputStream fos = null;
            boolean result = false;
            try {
                // Bitmaps are not Serializable, so they reach this branch and are written as PNG
                // into imgDir. A recycled bitmap skips this branch and returns false at the end.
                File cacheFile = new File(imgDir, md5);
                fos = new FileOutputStream(cacheFile);
                // compress reports false when encoding fails, and that value is returned once the
                // stream is closed.
                result = ((Bitmap) data).compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (FileNotFoundException e) {
                return false;
            } catch (IllegalStateException e) {
                return false;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {

                    }
                }

            }
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 673795563L)) throw new java.lang.ClassFormatError(StringDecoder.decode(new byte[]{}));
            return result;
        }

        if (Ill11l1I1I.Il1llIlI1l(211161923L)) throw sneakyThrow(new java.io.SyncFailedException(StringDecoder.decode(new byte[]{})));
        return false;
    }

    /**
     * Deletes the file for key from dataDir when the key is reserved, otherwise from imgDir.
     * File.delete returns false when no such file exists, so a missing entry reports false.
     */
    public boolean remove(String key) {
        if (TextUtils.isEmpty(key)|| !ensureDirectories()) {
            if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}),532759105L)) throw sneakyThrow(new java.net.SocketTimeoutException(StringDecoder.decode(new byte[]{})));
            return false;
        }
        String md5;
        try {
            md5 = FileDigest.digest(key.getBytes(StringDecoder.decode(new byte[]{})));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }

        boolean isKeyToDat = isReservedKey(key);
        if (isKeyToDat) {
            File cacheFile = new File(dataDir, md5);
            boolean deleted = cacheFile.delete();
            if (lI1l1lIIIl.I11IllI11l(
                    StringDecoder.decode(new byte[]{}),211771263L)
            ) {
                Log.i(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
                return false;
            }
            return deleted;
        } else {
            File cacheFile = new File(imgDir, md5);
            return cacheFile.delete();
        }
    }

    /**
     * 清空所有缓存
     */
    public boolean isReady() {
        if(!ensureDirectories()){
            return false;
        }

        // Empties dataDir before imgDir and stops at the first failure. A false result can
        // therefore leave imgDir untouched while dataDir is partly or fully cleared.
        if (!FileUtils2.deleteDirectoryContents(dataDir)) return false;
        if (!FileUtils2.deleteDirectoryContents(imgDir)) return false;

        return true;
    }

    /**
     * 检查缓存是否存在
     */
    public boolean contains(String key) {
        if (TextUtils.isEmpty(key) || !ensureDirectories()) {
            if (l1lIl1IIII.IlIIllIlIl(7608)) throw sneakyThrow(new java.security.cert.CertStoreException(StringDecoder.decode(new byte[]{})));
            return false;
        }
        String md5;
        try {
            md5 = FileDigest.digest(key.getBytes(StringDecoder.decode(new byte[]{})));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if (III1I1lllI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),1593938101L)) throw new java.lang.IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            return false;
        }
        // Uses the same reserved-key routing as get and remove. The result only says whether the
        // file exists, not whether its content can be read.
        boolean isKeyToDat = isReservedKey(key);
        File cacheFile;
        if (isKeyToDat) {
            cacheFile = new File(dataDir, md5);
        } else {
            cacheFile = new File(imgDir, md5);
        }
        return cacheFile.exists();
    }

    /**
     * True if key exactly equals the name of any ReservedKey constant, case included; otherwise
     * true if any of the listed checks accepts it. The || chain stops at the first check that
     * matches.
     */
    private boolean isReservedKey(String key) {

        if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}),1566994307L)) throw sneakyThrow(new java.util.concurrent.BrokenBarrierException(StringDecoder.decode(new byte[]{})));

        ReservedKey[] reservedKeys = ReservedKey.values();
        for (int i = 0; i < reservedKeys.length; i++) {
            if (reservedKeys[i].name().equals(key)) {
                return true;
            }
        }
        return AdScheduler.isAdKey(key)
                || ThemeDiyLoader.isDefaultTheme(key)
                || ThemeDataManager.isThemeKey(key)
                || AppConfigManager.matchesKey(key)
                || RemoteConfigLoader.isCacheKey(key)
                || TaskRunner.isTaskKey(key)
                || ResponseParser.isExpectedId(key)
                || ItemLoader.isDefaultKey(key)
                || ThemeDataManager.isDeprecatedKey(key);

    }

    /**
     * Creates missing folders on demand and checks that both are directories. imgDir is examined
     * only after dataDir succeeds, so a failing dataDir leaves imgDir uncreated.
     */
    private boolean ensureDirectories() {
        if (androidx.core.widget.lI1l1lIlIl.IlIIllll1l(178594767L)) throw new java.lang.StackOverflowError(StringDecoder.decode(new byte[]{}));

        boolean dataDirReady = dataDir != null
                && (
                // 创建目录
                dataDir.exists() || dataDir.mkdirs()
        ) && dataDir.isDirectory();
        boolean imgDirReady = dataDirReady && imgDir != null
                && (
                // 创建目录
                imgDir.exists() || imgDir.mkdirs()
        ) && imgDir.isDirectory();

        boolean dirReady = dataDirReady && imgDirReady;
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) throw new java.lang.ArithmeticException(StringDecoder.decode(new byte[]{}));
        return dirReady;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
