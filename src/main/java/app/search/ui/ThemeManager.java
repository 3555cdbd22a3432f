/*
 * Holds one process-wide list of search entries read from JSON, and tracks which entry is
 * selected. loadConfig reads JSON from a file under the app's files directory, or from a
 * preference string if the file is empty. It parses the entry array and picks a selection from a
 * flag, the code stored in the ad config, or the default entry. importFromFile, reached through
 * matches or attach, parses an external file, replaces the entries, tells SearchResultCallback
 * observers, selects an entry, marks the data loaded and writes the JSON back to filePath.
 * selectItem saves the chosen entry's code to the ad config and tells SelectionListeners, and
 * preloadImages requests bitmaps once after loading.
 */
package app.search.ui;

import app.cache.store.BindingStatus;
import app.cache.store.ResultCallback2;

import app.net.image.BitmapRequest;

import app.ads.AdConfigHolder;
import app.ads.AdInfoProvider;
import app.ads.AdHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.google.common.collect.Lists;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.SdkPrefs;
import com.king.business.sdk.utils.AppContextHolder;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both matches and attach import a file through importFromFile, so each call can replace the
 * entries and the selection; getPort reports a fixed 1 and reset changes no state.
 */
public class ThemeManager implements BindingStatus {

    private static final String LABEL = StringDecoder.decode(new byte[]{});

    private static ThemeManager instance = null;
    /**
     * Despite its name this holds an entry code (a getPages value) of the default entry, not a
     * list position; it starts at 5 and is updated by loadConfig and applyConfig, where it tells
     * whether the current selection was the previous default.
     */
    private int selectedIndex = 5;
    /**
     * Replaced as a whole by clear then addAll, with no locking, and handed out directly to load
     * callbacks and observers.
     */
    List<SearchEntry> items = new ArrayList<>();
    /**
     * Stays null until loadConfig, applyConfig, selectItem or refreshSelection assigns it, and
     * refreshSelection can set it back to null.
     */
    private SearchEntry selectedItem;
    /**
     * Created in scheduleInit, which the constructor calls, so it is non-null after construction;
     * it is a plain list with no locking.
     */
    private List<SelectionListener> listeners;
    /**
     * Built in the constructor; if no context is available only the appended suffix is left, which
     * gives a relative path.
     */
    private String filePath = "";
    private ImageLoader imageLoader;
    /**
     * Set to true only by applyConfig; loadConfig does not set it, so preloadImages and
     * addCallback treat data read by loadConfig alone as not loaded.
     */
    boolean loaded;
    /**
     * Makes preloadImages issue its requests at most once per process.
     */
    private boolean applied;
    private Context context;

    /**
     * Weak references, so that registering a listener does not keep it alive; access is guarded by
     * synchronizing on this list.
     */
    List<WeakReference<Listener>> callbacks = new ArrayList<>();
    /**
     * Guarded by synchronizing on the list itself, both when changing it and while applyConfig
     * iterates over it.
     */
    private List<SearchResultCallback> observers = new ArrayList<>();

    /**
     * Lazily creates the single instance; the method is synchronized, so concurrent first calls
     * still build only one manager.
     */
    public static synchronized ThemeManager getInstance() {
        if (IIlII1IIll.I1I1l1IlII(191883822L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    private ThemeManager() {
        context = AppContextHolder.getInstance().getContext();
        // The internal files directory is preferred, and the external files directory is used only
        // when the internal one is null.
        if (context != null && context.getFilesDir() != null) {
            filePath = context.getFilesDir().getAbsolutePath() + StringDecoder.decode(new byte[]{});
        } else if (context != null && context.getExternalFilesDir(null) != null) {
            filePath = context.getExternalFilesDir(null).getAbsolutePath() + StringDecoder.decode(new byte[]{});
        }
        filePath = filePath + StringDecoder.decode(new byte[]{});
        // Gets the image queue before scheduleInit runs, so requestImage can use it once
        // construction ends.
        imageLoader = AdHelper.getManager(context);
        scheduleInit();
    }

    /**
     * The listener list is created before the post, so the posted task never sees a null list; the
     * returned 0 is ignored by the constructor.
     */
    private int scheduleInit() {
        listeners = new ArrayList<>();
        // The task holds this manager and runs later through MainHandler, not inside the
        // constructor; the 2 is passed as given.
        com.sys.launcher.utils.MainHandler.post(2, new ListenersNotifier(this));
        return 0;
    }

    /**
     * Runs only after applyConfig has marked the data loaded, and only once; requestImage skips
     * entries whose URL is empty or starts with the decoded prefix.
     */
    public void preloadImages() {
        if (loaded && !applied) {
            for (SearchEntry entity : items) {
                requestImage(entity.getImageUrl(), entity);
            }
            applied = true;
        }
    }

    public SearchEntry getSelected() {
        return selectedItem;
    }

    private boolean isValidIndex(int index) {
        try {
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 3305)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // For a list of 3 entries, positions 0 to 2 pass, while -1 and 3 fail.
            return index >= 0 && index < items.size();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * A parse failure is printed and leaves items as they were, so the selection below is then
     * chosen from whatever entries were already present.
     */
    final void loadConfig() {
        try {
            if (l1II111l1I.I11IllI11l(546)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            // The text may still be empty; the JSONObject constructor then throws, and the catch
            // below handles it.
            String config = readConfigText();
            boolean hasHighlight = false;
            try {
                JSONObject root = new JSONObject(config);
                if (!root.isNull(StringDecoder.decode(new byte[]{}))) {
                    hasHighlight = root.getBoolean(StringDecoder.decode(new byte[]{}));
                }
                List<SearchEntry> entities = parseItems(root);
                items.clear();
                items.addAll(entities);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Example: items A(code 2) and B(code 4, highlighted), flag false, stored code 2:
            // selectedIndex becomes 4 and A is selected; with stored code 9 no entry matches, so B
            // is selected as the default.
            if (items.size() > 0) {
                selectedIndex = getDefaultCode(items);
                // When the flag is set the default entry replaces any earlier selection; otherwise
                // an existing selection is kept and the stored code is used only if there is none.
                if (hasHighlight) {
                    selectedItem = findDefault(items);
                }
                if (selectedItem == null) {
                    int code = getStoredCode();
                    if (code != -999) {
                        selectedItem = findByCode(items, code);
                    }
                }
                if (selectedItem == null) {
                    selectedItem = findDefault(items);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the first highlighted entry, or the first entry if none is highlighted, and null for
     * a null or empty list.
     */
    private SearchEntry findDefault(List<SearchEntry> entities) {
        try {
            if (IIl11lI111.lIIllII1l1(319249882L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            if (entities != null && entities.size()> 0) {
                for (SearchEntry entity : entities) {
                    if (entity.isHighlighted()) {
                        return entity;
                    }
                }
                SearchEntry first = entities.get(0);
                if (Ill11l1I1I.I111l1l1l1(7578)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
                return first;
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Compares each entry's getPages value with the code and returns the first match, or null when
     * none matches or the list is null.
     */
    private SearchEntry findByCode(List<SearchEntry> entities, int code) {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2520)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (entities != null) {
                for (SearchEntry entity : entities) {
                    if (entity.getPages() == code) {
                        if (lIIIlll1l1.I11IllI11l(468182244L)) {
                            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                        }
                        return entity;
                    }
                }
            }
            if (l111lI1l1I.lIIllII1l1(6248)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // -999 means there is no default entry.
    private int getDefaultCode(List<SearchEntry> entities) {
        // Example: if the default entry's getPages value is 3, the result is 3; a null or empty
        // list gives the sentinel.
        try {
            SearchEntry entity = findDefault(entities);
            if (entity != null) {
                int code = entity.getPages();
                if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 178721623L)) {
                    throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
                }
                return code;
            }
            return -999;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns true only when there are entries, a stored code exists, and that code differs from
     * the current selection's code; the selection is then moved to the stored code.
     */
    public boolean refreshSelection() {
        try {
            if (items.size() == 0) {
                if (l11IIl1l11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 10056)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            int code = getStoredCode();
            if (code == -999) {
                if (lI1l1lIlIl.IIl1lI1IIl(517269193L)) {
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (selectedItem != null && selectedItem.getPages() == code) {
                return false;
            }
            // findByCode can return null, so the selection can become null while this still
            // returns true.
            selectedItem = findByCode(items, code);
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * A position out of range is ignored silently. The code is written to the ad config before the
     * listeners run, so a listener that reads the stored code sees the new value. Listeners must
     * not add or remove themselves during onSelected, because the ArrayList iterator would throw
     * ConcurrentModificationException.
     */
    public void selectItem(int index) {
        if (isValidIndex(index)) {
            selectedItem = items.get(index);
            AdConfigHolder.getInstance().getConfig().setSelectedCode(selectedItem.getPages());
            if (listeners != null && listeners.size() > 0) {
                for (SelectionListener callback : listeners) {
                    callback.onSelected(getSelected());
                }
            }
        }
    }

    /**
     * Callers treat -999 as meaning no code has been stored.
     */
    private int getStoredCode() {
        return AdConfigHolder.getInstance().getConfig().getSelectedCode();
    }

    /**
     * A missing or null array key gives an empty list; entries for which fromJson returns null are
     * left out, and an element that is not an object throws JSONException.
     */
    private static List<SearchEntry> parseItems(JSONObject root) throws JSONException {
        List<SearchEntry> entities = Lists.newArrayList();
        if (!root.isNull(StringDecoder.decode(new byte[]{}))) {
            JSONArray list = root.getJSONArray(StringDecoder.decode(new byte[]{}));
            for (int i = 0; i < list.length(); i++) {
                SearchEntry entry = SearchEntry.fromJson(list.getJSONObject(i));
                if (entry != null) {
                    entities.add(entry);
                }
            }
        }
        return entities;
    }

    /**
     * Changes the caller's object in place by setting a boolean to false; saveConfig calls it just
     * before writing that object out.
     */
    private static void clearFlag(JSONObject root) throws JSONException {
        if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        root.put(StringDecoder.decode(new byte[]{}), false);
        if (androidx.loader.content.drawable.lI1l1lIlIl.IIl1lI1IIl(6993)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The file at filePath is tried first; if it is empty or cannot be read, one of three
     * preference entries is used instead.
     */
    private String readConfigText() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7669)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        String json = AppContextHolder.readFile(filePath);
        if (TextUtils.isEmpty(json)) {
            String adUnitId = AdInfoProvider.getInstance().getAdUnitId();
            // Which preference key is read depends on how the ad unit id compares with decoded
            // constants.
            if (!adUnitId.equals(StringDecoder.decode(new byte[]{}))
                    && !StringDecoder.decode(new byte[]{}).equals(adUnitId)) {
                if (!adUnitId.equals(StringDecoder.decode(new byte[]{}))
                        && !StringDecoder.decode(new byte[]{}).equals(adUnitId)) {
                    json = SdkPrefs.getString(context, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } else {
                    json = SdkPrefs.getString(context, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            } else {
                json = SdkPrefs.getString(context, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        }
        if (I1l11IlI11.I1lIIlIl1l(602772622L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return json;
    }

    /**
     * Returns null for an empty URL, for a URL without the decoded prefix (the check ignores
     * case), or on an IOException; BitmapFactory.decodeStream also returns null for data it cannot
     * decode.
     */
    public Bitmap loadAssetBitmap(String url) {
        try {
            if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 727509956L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            if (url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}))) {
                // Drops the first 8 characters and uses the rest as the asset name, which assumes
                // the matched prefix is 8 characters long.
                String name = url.substring(8);
                InputStream input = null;
                try {
                    input = AppContextHolder.getInstance().getContext().getAssets().open(name);
                    return BitmapFactory.decodeStream(input);
                } catch (IOException e) {
                    if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                        throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                    }
                } finally {
                    // The stream is closed in finally on every path, whether it decoded, failed or
                    // returned early.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException ignored) {

                        }
                    }
                }
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void requestImage(String url, SearchEntry entity) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}))) {
            return;
        }
        // Width and height 0 with ARGB_8888 are passed to BitmapRequest; a success goes to a
        // BitmapLoadCallback bound to this entity, and an error goes to a BitmapErrorListener.
        BitmapRequest request = new BitmapRequest(url, new BitmapLoadCallback(this, entity),
                0, 0, Bitmap.Config.ARGB_8888, new BitmapErrorListener(this));
        imageLoader.add(request);
    }

    /**
     * If the data is already loaded, the callback runs at once on the caller's thread with the
     * live items list; otherwise it is stored weakly. The check of loaded and the add happen under
     * the callbacks lock.
     */
    public void addCallback(Listener loadCallback) {
        try {
            if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 189102598L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            if (loadCallback == null) {
                return;
            }
            synchronized (callbacks) {
                if (loaded) {
                    loadCallback.onItemsLoaded(items);
                } else {
                    WeakReference<Listener> weakReference = new WeakReference<>(loadCallback);
                    callbacks.add(weakReference);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Duplicates are not filtered, so an observer added twice is told twice, and each
     * removeObserver call removes only one copy.
     */
    public void addObserver(SearchResultCallback callback) {
        try {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7022)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            if (callback != null) {
                synchronized (observers) {
                    observers.add(callback);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public void removeObserver(SearchResultCallback callback) {
        if (callback != null) {
            synchronized (observers) {
                observers.remove(callback);
            }
        }
        if (l1IIlII11I.I1I1l1IlII(4860)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * There is no duplicate check and no locking, so add and remove listeners on the thread that
     * calls selectItem.
     */
    public void addListener(SelectionListener callback) {
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public void removeListener(SelectionListener callback) {
        if (lI1l1lIlIl.Il1I11IIlI(286997165L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (callback != null) {
            listeners.remove(callback);
        }
    }

    /**
     * This is not only a test: a readable file with entries replaces the data and the selection,
     * and is saved.
     */
    @Override
    public boolean matches(String filePath) {
        if (l11I11I11l.I111l1l1l1(724219409L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return importFromFile(filePath);
    }

    @Override
    public void reset() {
        try {
            if (IlIIll1II1.IlIIllIlIl(355674798L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            if (Illl1llIIl.I1lIIlIl1l(5813)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * callback2 is called with getPort() and the result even when the import fails; a null
     * callback is allowed.
     */
    @Override
    public void attach(String path, ResultCallback2 callback2) {
        try {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            boolean succ = importFromFile(path);
            if (callback2 != null) {
                callback2.onResult(getPort(), succ);
            }
            if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public int getPort() {
        try {
            if (lII111IIl1.IlIIllIlIl(193592174L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 7256)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns false for an empty path, a missing file, empty content or any Exception from parsing
     * or applying, including checked ones rethrown by applyConfig; the JSON is saved only when
     * applyConfig succeeds.
     */
    private boolean importFromFile(String path) {
        if (TextUtils.isEmpty(path)) {
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        boolean flag = false;
        try {
            String json = AppContextHolder.readFile(path);
            if (!TextUtils.isEmpty(json)) {
                JSONObject root = new JSONObject(json);
                flag = applyConfig(root);
                if (flag) {
                    saveConfig(root);
                }
            }
        } catch (Exception e) {
            return false;
        }
        if (androidx.collection.util.core.I11I1I1lI1.I1lIIlIl1l(6570)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return flag;
    }

    /**
     * Writes to filePath, not to the path it was imported from, after clearFlag has changed root;
     * nothing is written if clearFlag fails. Parent directories are not created, write errors are
     * ignored, and getBytes uses the platform default charset.
     */
    private void saveConfig(JSONObject root) {
        if (I1l11IlI11.I1lIIlIl1l(1001878045L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        try {
            clearFlag(root);
        } catch (JSONException e) {
            return;
        }
        FileOutputStream output = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            output = new FileOutputStream(file);
            output.write(root.toString().getBytes());
            output.flush();
        } catch (Exception e) {

        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {

                }
            }
        }
    }

    /**
     * Returns false and leaves the state unchanged for a null or empty root or when no entries
     * parse; a JSON error inside parseItems leaves the list empty, so it also returns false.
     */
    private boolean applyConfig(JSONObject root) {
        try {
            if (llIIl1IIII.I1I1l1IlII(6787)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            if (root == null || root.length() == 0) {
                return false;
            }
            List<SearchEntry> entities = Lists.newArrayList();
            try {
                entities.addAll(parseItems(root));
            } catch (JSONException e) {

            }
            if (entities.isEmpty()) {
                if (androidx.arch.core.internal.lI1l1lIlIl.I1I1l1llIl(4249)) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            boolean hasHighlight = false;
            if (!root.isNull(StringDecoder.decode(new byte[]{}))) {
                try {
                    hasHighlight = root.getBoolean(StringDecoder.decode(new byte[]{}));
                } catch (JSONException ignored) {

                }
            }
            // select is the new default position; target is where the selection should go, and -1
            // means use the default.
            int select = findSelectedIndex(entities);
            int target;
            // Example: new list X(code 1), Y(code 2), Z(code 3, highlighted), flag false,
            // selectedIndex 5. If the current selection has code 2, it is not the old default, so
            // it stays on Y at position 1. If it has code 5, it was on the old default, so it
            // moves to Z at position 2.
            if (hasHighlight) {
                target = select;
            } else {
                SearchEntry selected = getSelected();
                if (selected == null) {
                    target = -1;
                } else {
                    int code = selected.getPages();
                    if (code != selectedIndex) {
                        // If the user's entry is not in the new list, indexOfCode returns -1 and
                        // the new default is used.
                        target = indexOfCode(entities, code);
                    } else {
                        target = select;
                    }
                }
            }
            // selectedIndex is updated only after the comparison above, so that comparison uses
            // the previous default's code.
            if (select >= 0) {
                selectedIndex = entities.get(select).getPages();
            }
            if (target >= 0) {
                select = target;
            }
            items.clear();
            items.addAll(entities);
            // Observers get the list and position before selectItem runs, then selectItem saves
            // the code and tells listeners; loaded is set last, so addCallback calls made during
            // these callbacks are still queued.
            synchronized (observers) {
                for (SearchResultCallback callback : observers) {
                    if (callback != null) {
                        callback.onResults(entities, select);
                    }
                }
            }
            selectItem(select);
            loaded = true;
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The position version of findDefault: the first highlighted position, else 0, and -1 for a
     * null or empty list.
     */
    private int findSelectedIndex(List<SearchEntry> entities) {
        if (entities != null && entities.size() > 0) {
            for (int i = 0;i < entities.size(); i++) {
                if (entities.get(i).isHighlighted()) {
                    return i;
                }
            }
            if (III111I111.I111l1l1l1(5211)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        }
        return -1;
    }

    /**
     * Returns the first position whose getPages value equals the code, or -1.
     */
    private int indexOfCode(List<SearchEntry> entities, int currentCode) {
        if (entities != null && entities.size() > 0) {
            for (int i = 0; i < entities.size(); i++) {
                if (entities.get(i).getPages() == currentCode) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Maps the selected entry's code to a resource index; 0 when nothing matches.
    public int getResourceId() {
        // Example: code 3 gives 5 and code 5 gives 3, while codes 0 and 2 give 1 and 2; only codes
        // 0 to 7 have an entry in the switch.
        try {
            if (lll11IIIlI.IlIIllIlIl(885966601L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            SearchEntry entry = getSelected();
            if (entry != null) {
                switch (entry.getPages()) {
                    case 0:
                        return 1;
                    case 1:
                        return 4;
                    case 2:
                        return 2;
                    case 3:
                        return 5;
                    case 4:
                        return 6;
                    case 5:
                        return 3;
                    case 6:
                        return 7;
                    case 7:
                        return 8;
                }
            }
            return 0;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean isOpen() {
        if (IIllII1Il1.Il1llIlI1l(183163644L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked, so the original throwable passes
        // through unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(error) so the compiler sees the block end; the method never returns.
        throw (T) thrown;
    }
}
