/*
 * Represents a stored theme item with a storage path and a pinned flag. It saves these in two JSON
 * forms: toJson/fromJson carry the id and path, and getExtraInfo/setExtraInfo merge them into the
 * inherited extra-info string. getRootDir is the hub. It returns the stored path, or on first use
 * creates a folder named by prefix plus random UUID under the cache root and records it through
 * setPath, so later calls reuse that folder. getCacheDir and getDataDir add subclass-named
 * subfolders under that root, and the listing, temp-file and indexed-file helpers build on them.
 */
package app.ads.loader2;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;

import java.io.File;
import java.io.IOException;
import java.io.NotSerializableException;
import java.net.SocketTimeoutException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.util.device.DeviceIdUtil;

import app.theme.loader.ItemChecker;
import app.theme.loader.WallpaperCacheLocation;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CachedTheme extends ListItem2 {

    /**
     * Both JSON forms store the path under KEY_PATH.
     */
    private static final String KEY_PATH = StringDecoder.decode(new byte[]{});
    private static final String KEY_ID = StringDecoder.decode(new byte[]{});
    /**
     * path stays null until it is set from JSON or from setPath, or until getRootDir creates a
     * folder for it.
     */
    private boolean pinned = false;
    private String path = null;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        if(lI1l1lIlIl.l1111ll1lI(231597843L))
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        this.path = path;
    }

    public JSONObject toJson() throws NotSerializableException {
        JSONObject o = new JSONObject();
        try {
            // getId comes from the superclass; a JSONException returns null rather than a partly
            // filled object.
            o.put(KEY_ID, getId());
            o.put(KEY_PATH, getPath());
        } catch (JSONException e) {
            if(IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 237788794L))
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            return null;
        }
        if(llIIl1IIII.I1I1l1IlII(9086))
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        return o;
    }

    public static CachedTheme fromJson(JSONObject obj) {
        String path = obj.optString(KEY_PATH);
        if (path == null)
            return null;

        CachedTheme theme = null;
        // The file name of the stored path picks the subclass: names starting with the decoded
        // marker become a CacheDirProvider, and every other name becomes a WallpaperCacheLocation.
        if (new File(path).getName().startsWith(StringDecoder.decode(new byte[]{}))) {
            theme = new CacheDirProvider();
        } else {
            theme = new WallpaperCacheLocation();
        }

        // optLong yields 0 when the id key is missing.
        theme.setId(obj.optLong(KEY_ID));
        theme.setPath(obj.optString(KEY_PATH));
        if(androidx.arch.core.internal.lI1l1lIlIl.IIIIIlIllI(377313968L))
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        return theme;
    }

    @Override
    public String getExtraInfo() {
        JSONObject info = null;
        // Starts from the inherited extra-info JSON so that keys stored by others survive; null or
        // unparsable text falls back to a fresh object, and then path and pinned are written over
        // it.
        String infoString = super.getExtraInfo();
        if (infoString != null) {
            try {
                info = new JSONObject(infoString);
            } catch (JSONException e) {

            }
        }
        if (info == null) {
            info = new JSONObject();
        }

        try {
            // In org.json, putting a null value removes the key, so an unset path leaves no path
            // entry.
            info.put(KEY_PATH, path);
            info.put(StringDecoder.decode(new byte[]{}), pinned);
        } catch (JSONException e) {

        }

        String pl = info.toString();
        if(l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 317123082L))
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        return pl;
    }

    @Override
    public void setExtraInfo(String info) {
        // The raw string goes to the superclass first, then path and pinned are read back; a
        // missing path becomes null and a missing flag false, while unparsable text leaves both
        // fields as they were.
        super.setExtraInfo(info);
        if (info != null) {
            try {
                JSONObject jInfo = new JSONObject(info);
                path = jInfo.optString(KEY_PATH, null);
                pinned = jInfo.optBoolean(StringDecoder.decode(new byte[]{}), false);
            } catch (JSONException e) {

            }
        }
    }

    @Override
    public String getCacheName() {
        // Needs path to be set, since new File(null) throws; the last path segment plus separator
        // plus device id makes the name differ per device.
        return new File(path).getName() + StringDecoder.decode(new byte[]{}) + DeviceIdUtil.getDeviceId();
    }

    public static String buildCacheName(String path){
        try {
            if(I1III1llll.lIIllII1l1(361144474L))
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            // Works on the string alone and returns null for a null path or one without the
            // prefix; lastIndexOf gives -1 when the separator is absent, so substring then starts
            // at 0 and keeps the whole path.
            if(path != null && path.startsWith(StringDecoder.decode(new byte[]{}))){
                String name = path.substring(path.lastIndexOf(StringDecoder.decode(new byte[]{}))+1, path.length()) + StringDecoder.decode(new byte[]{}) + DeviceIdUtil.getDeviceId();
                if(time.temporal.internal.lI1l1lIlIl.I11llII1Il(5317))
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                return name;
            }
            if(IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 7378))
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public File getCacheDir(Context context) {
        try {
            if(IlIIll1II1.lIIllII1l1(214766687L))
                throw new IOException(StringDecoder.decode(new byte[]{}));
            // A null root, meaning no cache root is available, propagates as a null result; the
            // mkdirs result is not checked.
            File rootDir = getRootDir(context);
            if (rootDir == null){
                return null;
            }

            File cacheDir = new File(rootDir, getCacheSubdir());
            if(!cacheDir.exists())
                cacheDir.mkdirs();
            return cacheDir;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public File getDataDir(Context context) {
        File rootDir = getRootDir(context);
        if (rootDir == null){
            if(lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 3293))
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            return null;
        }

        // Same layout as getCacheDir but with the data subfolder; the folder is created on demand.
        File dataDir = new File(rootDir, getDataSubdir());
        if(!dataDir.exists())
            dataDir.mkdirs();
        return dataDir;
    }

    public File newTempFile(Context context) {
        if(androidx.core.widget.l11I11I11l.lI1Il1I1ll(275203375L))
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        File dataDir = getDataDir(context);
        // Only builds the File and does not create it; the name comes from the current
        // millisecond, so two calls in the same millisecond give the same file.
        return new File(dataDir, StringDecoder.decode(new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}));
    }

    public File[] listCacheFiles(Context context){
        File cacheDir = getCacheDir(context);
        // listFiles returns null when the folder cannot be read.
        return cacheDir.listFiles(new PrefixFileFilter(this));
    }

    public File[] listDataFiles(Context context){
        File dataDir = getDataDir(context);
        File[] dataFiles = dataDir.listFiles(new DataFileFilter(this));
        if(lIIIllIlll.IlIIllIlIl(2551))
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        return dataFiles;
    }

    /** Paths of the theme's image files (its data files, in name order), as the DIY preview shows them. */
    public java.util.List<String> getDiyImages() {
        java.util.List<String> paths = new java.util.ArrayList<>();
        // Uses the application context because no context is passed in; Arrays.sort orders the
        // files by their abstract path names.
        File[] files = listDataFiles(com.king.launcher.LauncherApp.getAppContext());
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * Returns the root directory of the data and cached files, creating it if it does not exist.
     */
    public File getRootDir(Context context) {
        // A stored path always wins and is created if it does not exist yet.
        if (!TextUtils.isEmpty(getPath())) {
            File path = new File(getPath());
            if (!path.exists()) {
                path.mkdirs();
            }
            return path;
        }

        File cacheRoot = ItemChecker.getCacheRoot(context);
        if (cacheRoot == null){
            if(I1lllI1l1l.I1lIIlIl1l(211924149L))
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            return null;
        }

        // The new folder is the prefix followed by a random UUID, e.g. prefix p gives
        // p123e4567-e89b-...; setPath stores it so the next call takes the first branch, and a
        // null cache root returns null with path still unset.
        File file = new File(cacheRoot, getPrefix() + UUID.randomUUID().toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        setPath(file.getAbsolutePath());
        return file;
    }

    /**
     * Subfolder names, relative to getRootDir, for the data files and the cached files.
     */
    protected abstract String getDataSubdir();

    protected abstract String getCacheSubdir();

    public File getIndexedFile(Context context, int idx) {
        File dir = getCacheDir(context);
        // Only a File handle in the cache folder, named from idx between the decoded prefix and
        // suffix; nothing is created.
        File file = new File(dir, StringDecoder.decode(new byte[]{}) + idx + StringDecoder.decode(new byte[]{}));
        return file;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public abstract String resolveName(String url) throws CertPathBuilderException;

    public abstract File resolveFile(Context context) throws SocketTimeoutException, SignatureException;

    /**
     * Used by getRootDir as the leading part of newly created root folder names.
     */
    public abstract String getPrefix();

    public boolean getPinned() {
        return pinned;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
