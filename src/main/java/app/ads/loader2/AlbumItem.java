package app.ads.loader2;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.List;

/**
 * One theme of the theme store (an album of preview images): what the lists, the detail screen
 * ({@link ThemeApplyActivity}) and the local records ({@link RecordStore}, {@link PageCache}) carry.
 * Passed between screens as a Serializable extra.
 */
public class AlbumItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Columns of a theme record ({@link #toContentValues()}). */
    public static final String COLUMN_KEY = ThemeDatabaseHelper.columnId;
    public static final String COLUMN_TITLE = ThemeDatabaseHelper.columnTitle;
    public static final String COLUMN_TYPE = ThemeDatabaseHelper.columnType;
    public static final String COLUMN_PATH = ThemeDatabaseHelper.columnPath;
    public static final String COLUMN_URL = ThemeDatabaseHelper.columnUrl;
    public static final String COLUMN_PACKAGE = ThemeDatabaseHelper.columnPackage;
    public static final String COLUMN_TIMESTAMP = ThemeDatabaseHelper.columnTime;
    public static final String COLUMN_EXTRA = ThemeDatabaseHelper.columnData;

    private long id;
    private String key;
    private String name;
    private String title;
    private String path;
    private List<String> paths;
    private List<String> previewPaths;
    private String coverPath;
    private String remark;
    private String description;
    private String tag;
    private String hash;
    private String extra;
    private String extraInfo;
    private int count;
    private String category;
    private boolean isCategory;
    private int rank;
    private String packageName;
    private boolean requiresConfirm;
    private boolean confirmed;
    private int index;
    private String owner;
    private String source;
    private String url;
    private long timestamp;
    private boolean applied;
    private boolean placeholder;
    private boolean enabled = true;
    private boolean selected;
    private boolean checked;
    private boolean highlighted;
    private boolean marked;
    private boolean loaded;
    private int slot;
    private String location;

    public AlbumItem() {
    }

    public Long getId() { return id; }
    public void setId(long id) { this.id = id; }

    /** The theme's key: its own key if set, else its package name. */
    public String getKey() { return key != null ? key : packageName; }
    public void setKey(String key) { this.key = key; }

    /** The key a theme host applies this theme under. */
    public String getThemeKey() { return getKey(); }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    /** The title shown under the preview: the title if set, else the name. */
    public String getTitle() { return title != null ? title : name; }
    public void setTitle(String title) { this.title = title; }

    /** The text shown with the item in a list cell: its title (list items keep their own label). */
    public String getLabel() { return getTitle(); }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public List<String> getPaths() { return paths; }
    public void setPaths(List<String> paths) { this.paths = paths; }

    /** The preview images: the preview paths if set, else the album's paths. */
    public List<String> getPreviewPaths() { return previewPaths != null ? previewPaths : paths; }
    public void setPreviewPaths(List<String> previewPaths) { this.previewPaths = previewPaths; }

    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }

    /** The theme's description (list items keep their own). */
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }

    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }

    public String getHash() { return hash; }
    public void setHash(String hash) { this.hash = hash; }

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    public String getExtraInfo() { return extraInfo; }
    public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }

    /** The name the theme's cached files go under. */
    public String getCacheName() { return getKey(); }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public boolean isCategory() { return isCategory; }
    public void setIsCategory(boolean isCategory) { this.isCategory = isCategory; }

    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }

    /** Whether applying this theme asks the user first. */
    public boolean requiresConfirm() { return requiresConfirm; }
    public void setRequiresConfirm(boolean requiresConfirm) { this.requiresConfirm = requiresConfirm; }

    /** Whether the confirmation is still to be given. */
    public boolean needsConfirm() { return requiresConfirm && !confirmed; }
    public void setConfirmed(boolean confirmed) { this.confirmed = confirmed; }

    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    public String getOwner() { return owner; }
    public void setOwner(String owner) { this.owner = owner; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public boolean isApplied() { return applied; }
    public void setApplied(boolean applied) { this.applied = applied; }

    public boolean isPlaceholder() { return placeholder; }
    public void setPlaceholder(boolean placeholder) { this.placeholder = placeholder; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isHighlighted() { return highlighted; }
    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }

    public boolean isMarked() { return marked; }
    public void setMarked(boolean marked) { this.marked = marked; }

    public boolean isLoaded() { return loaded; }
    public void setLoaded(boolean loaded) { this.loaded = loaded; }

    /** Position in the paged list: page * 10 + column (1 left, 2 right). */
    public int getSlot() { return slot; }
    public void setSlot(int slot) { this.slot = slot; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    /** The record of this theme ({@link RecordStore}). */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, getKey());
        values.put(COLUMN_TITLE, getTitle());
        values.put(COLUMN_TYPE, category);
        values.put(COLUMN_PATH, path);
        values.put(COLUMN_URL, url);
        values.put(COLUMN_PACKAGE, packageName);
        values.put(COLUMN_TIMESTAMP, timestamp);
        values.put(COLUMN_EXTRA, extra);
        return values;
    }


    // Store-list fields: the server's score, badge and label kinds, icon and preview urls, author, links.
    private int score;
    private int badgeType;
    private int labelType;
    private int cid;
    private String iconUrl;
    private String previewUrl;
    private String author;
    private String link;
    private String params;
    private boolean pending;
    private boolean external;
    private int code;
    private String storeKey;
    private int storeDefault;
    private String localImages;
    private List<String> imageUrls;

    /** The score of the theme, in tenths (45 is 4.5). */
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }

    /** The badge shown on the cell: 0 none, 1 or 2 the two badge kinds. */
    public int getBadgeType() { return badgeType; }
    public void setBadgeType(int badgeType) { this.badgeType = badgeType; }

    /** The label shown on the cell: 0 none, 1 or 2 the two label kinds. */
    public int getLabelType() { return labelType; }
    public void setLabelType(int labelType) { this.labelType = labelType; }

    /** Position in a three-column grid: row * 10 + column. */
    public int getCid() { return cid; }
    public void setCid(int cid) { this.cid = cid; }

    public String getIconUrl() { return iconUrl; }
    /** The key its picture is matched by when loaded (BitmapPairUpdater): its icon's url. */
    public String getImageKey() { return getIconUrl(); }
    public void setIcon(String iconUrl) { this.iconUrl = iconUrl; }

    public String getPreviewUrl() { return previewUrl; }
    public void setPreview(String previewUrl) { this.previewUrl = previewUrl; }

    /** The preview images: the preview paths if any, else the one preview url. */
    public List<String> getPreviewUrls() {
        if (previewPaths != null && !previewPaths.isEmpty()) {
            return previewPaths;
        }
        List<String> urls = new java.util.ArrayList<>();
        if (previewUrl != null) {
            urls.add(previewUrl);
        }
        return urls;
    }

    public List<String> getImageUrls() { return imageUrls != null ? imageUrls : getPreviewUrls(); }
    public void setImageUrls(List<String> imageUrls) { this.imageUrls = imageUrls; }

    /** The detail images shown beside the main preview: the image urls when set, else none. */
    public List<String> getDetailImages() { return imageUrls; }

    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }

    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }

    public String getParams() { return params; }
    public void setParams(String params) { this.params = params; }

    /** True while the theme waits for a download or an apply to finish. */
    public boolean isPending() { return pending; }
    public void setPending(boolean pending) { this.pending = pending; }

    /** True when the item opens outside the store (a link) rather than a theme. */
    public boolean isExternal() { return external; }
    public void setExternal(boolean external) { this.external = external; }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }

    /** The key-value store key (and its default) that counts this item's ads. */
    public String getStoreKey() { return storeKey != null ? storeKey : getKey(); }
    public void setStoreKey(String storeKey) { this.storeKey = storeKey; }
    public int getStoreDefault() { return storeDefault; }
    public void setStoreDefault(int storeDefault) { this.storeDefault = storeDefault; }

    /** The theme's id in the store: its key. */
    public String getThemeId() { return getKey(); }

    /** The theme file of a downloaded theme. */
    public String getThemePath() { return path; }

    /** The name of the local theme whose built-in images the preview shows. */
    public String getLocalImages() { return localImages != null ? localImages : getKey(); }
    public void setLocalImages(String localImages) { this.localImages = localImages; }

    /** A score in tenths as the text shown beside the star: 45 -> "4.5". */
    public static String formatScore(int score) {
        return String.format(java.util.Locale.US, "%.1f", score / 10f);
    }

    /** The text of a category label: the category's name, or none. */
    public static String categoryName(String category) {
        return category != null ? category : "";
    }

    /** Takes the server's newer data of the same theme into this one (kept in the list). */
    public void bind(AlbumItem other) {
        if (other == null) {
            return;
        }
        title = other.title;
        name = other.name;
        url = other.url;
        path = other.path;
        coverPath = other.coverPath;
        previewPaths = other.previewPaths;
        description = other.description;
        count = other.count;
        score = other.score;
        badgeType = other.badgeType;
        labelType = other.labelType;
        iconUrl = other.iconUrl;
        previewUrl = other.previewUrl;
        author = other.author;
        timestamp = other.timestamp;
        loaded = true;
    }
}
