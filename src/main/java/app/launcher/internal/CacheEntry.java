package app.launcher.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.data.model.AppEntry;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommended item (an app or page the banners and the promo list show), as the server
 * sends it and as it is kept in the local cache tables: one row per item, keyed by the item's
 * key, holding the item as JSON.
 */
public class CacheEntry extends AppEntry {

    private static final String COLUMN_KEY = "entry_key";
    private static final String COLUMN_DATA = "entry_data";
    private static final String COLUMN_MODIFIED = "modified";
    private static final Gson GSON = new Gson();

    /** Show type of a banner that shows two of its sub-items, and ad type of a preloaded page. */
    public static final int TYPE_GROUP = 1001;

    private String key;
    private String title;
    private String iconUrl;
    private String bannerUrl;
    private String packageName;
    private String buttonText;
    private String resourceUrl;
    private String uri;
    private String event;
    private String preloadUrl;
    private String preloadParam;
    private String groupId;
    private int showType;
    private int adType;
    private int versionCode;
    private boolean excluded;
    private List<CacheEntry> subAds;

    /** Whether the installed app is missing (0), current (1) or older than this item (2). */
    public transient int installState;

    private transient boolean modified;
    private transient String data;

    /** Creates the cache table of the given name if it is missing. */
    public static void createTable(SQLiteDatabase db, String tableName) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                + COLUMN_DATA + " TEXT, " + COLUMN_MODIFIED + " INTEGER DEFAULT 0)");
    }

    /** The row of this item for the given table. */
    public ContentValues toContentValues(String tableName) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_DATA, GSON.toJson(this));
        values.put(COLUMN_MODIFIED, modified ? 1 : 0);
        return values;
    }

    /** Reads this item from the cursor's current row; returns this item. */
    public CacheEntry fromCursor(Cursor cursor) {
        int dataIndex = cursor.getColumnIndex(COLUMN_DATA);
        String json = dataIndex < 0 ? null : cursor.getString(dataIndex);
        if (!TextUtils.isEmpty(json)) {
            try {
                CacheEntry stored = GSON.fromJson(json, CacheEntry.class);
                if (stored != null) {
                    copyFrom(stored);
                }
            } catch (JsonSyntaxException e) {
                // a damaged row reads as an empty item
            }
        }
        int keyIndex = cursor.getColumnIndex(COLUMN_KEY);
        if (keyIndex >= 0 && TextUtils.isEmpty(key)) {
            key = cursor.getString(keyIndex);
        }
        int modifiedIndex = cursor.getColumnIndex(COLUMN_MODIFIED);
        modified = modifiedIndex >= 0 && cursor.getInt(modifiedIndex) != 0;
        data = json;
        return this;
    }

    private void copyFrom(CacheEntry other) {
        key = other.key;
        title = other.title;
        iconUrl = other.iconUrl;
        bannerUrl = other.bannerUrl;
        packageName = other.packageName;
        buttonText = other.buttonText;
        resourceUrl = other.resourceUrl;
        uri = other.uri;
        event = other.event;
        preloadUrl = other.preloadUrl;
        preloadParam = other.preloadParam;
        groupId = other.groupId;
        showType = other.showType;
        adType = other.adType;
        versionCode = other.versionCode;
        excluded = other.excluded;
        subAds = other.subAds;
    }

    /** The item as JSON, as it was read or as it would be kept. */
    public String getData() {
        return data != null ? data : GSON.toJson(this);
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /** Whether the item can be shown: it has a key and something to show. */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(key)
                && !(TextUtils.isEmpty(title) && TextUtils.isEmpty(iconUrl) && TextUtils.isEmpty(bannerUrl));
    }

    /** Whether the server left the item out of the update offers. */
    public boolean isExcluded() {
        return excluded;
    }

    public String getKey() {
        return key;
    }

    public String getLookupKey() {
        return key;
    }

    public String getStoreKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getUri() {
        return uri;
    }

    public String getEvent() {
        return event;
    }

    public String getPreloadUrl() {
        return preloadUrl;
    }

    public String getPreloadParam() {
        return preloadParam;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getShowType() {
        return showType;
    }

    public int getAdType() {
        return adType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /** The items a grouped banner shows. */
    public List<CacheEntry> getSubAds() {
        return subAds != null ? subAds : new ArrayList<>();
    }
}
