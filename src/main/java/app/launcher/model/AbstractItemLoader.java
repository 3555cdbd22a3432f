package app.launcher.model;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.log2.AppLog;

import com.king.launcher.DesktopManager;
import com.king.launcher.FolderItem;
import com.king.launcher.ShortcutInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

/**
 * Base of the loaders that read another launcher's home screen (its favorites table, through that launcher's
 * content provider) to lay out this launcher's first home screen. Each subclass knows one launcher's codes:
 * its item types (decodeStatus), its container ids (desktop / hotseat) and its column names. The loader that
 * last ran is the active one; the default-layout parser (LauncherDatabaseHelper) asks it where cells are taken.
 */
public abstract class AbstractItemLoader {

    private static final String TAG = AbstractItemLoader.class.getSimpleName();

    /** Launcher item types, as this launcher stores them. */
    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_SHORTCUT = 1;
    public static final int ITEM_TYPE_FOLDER = 2;
    public static final int ITEM_TYPE_APPWIDGET = 4;

    private static AbstractItemLoader sInstance;
    /** Set when the imported ids must not move the default layout's cells. */
    public static boolean maxIdDisabled;
    /** True when the imported home screen is five columns wide. */
    public static boolean atCount5;
    private static boolean sPrimaryFound;

    /** Authority of the source launcher's provider. */
    protected String authority;
    /** The source launcher's favorites uri. */
    protected String contentUriString;
    /** Rows written so far. */
    protected int index;
    /** Highest item id imported. */
    protected long containerId;
    /** Number of screens the imported items use. */
    protected int columnCount2;
    protected final List<String> loadedAppNames = new ArrayList<>();
    protected final List<ShortcutInfo> loadedItems = new ArrayList<>();
    /** Folder id -> its container. */
    protected final Map<Long, Long> indexer = new HashMap<>();
    protected final List<FolderItem> hotseatItems = new ArrayList<>();
    /** Screen -> taken cells (cellX << 16 | cellY). */
    private final Map<Long, Set<Integer>> occupied = new HashMap<>();

    public static AbstractItemLoader getInstance() {
        return sInstance;
    }

    public static void setInstance(AbstractItemLoader loader) {
        sInstance = loader;
    }

    /** Whether a loader has imported another launcher's items. */
    public static boolean isActive() {
        return sInstance != null && !sInstance.loadedItems.isEmpty();
    }

    /** Whether the imported screen has room for the default widget at its top (see getFirstId). */
    public static boolean isPrimaryFound() {
        return sPrimaryFound;
    }

    public static void setPrimaryFound(boolean found) {
        sPrimaryFound = found;
    }

    /** Reads an icon stored as a blob in the given column, or null. */
    public static Bitmap readBitmap(Cursor cursor, int columnIndex) {
        if (columnIndex < 0) {
            return null;
        }
        try {
            byte[] data = cursor.getBlob(columnIndex);
            return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Points the loader at a source launcher: its provider's authority and favorites uri. */
    public void setSource(String authority, String contentUri) {
        this.authority = authority;
        this.contentUriString = contentUri;
    }

    public String getItemType() {
        return authority;
    }

    public String getUri() {
        return contentUriString;
    }

    public String getDisplayName() throws CertificateNotYetValidException, SocketTimeoutException {
        return authority;
    }

    /** Column that holds an item's screen. */
    public String getIdColumnName() {
        return "screen";
    }

    /** Column that holds an item's container (a folder's children point at the folder's id). */
    public String getDescription() {
        return "container";
    }

    /** Container ids of the desktop. */
    public int[] getFirstIds() throws NoRouteToHostException {
        return new int[]{-100};
    }

    /** Container ids of the hotseat. */
    public int[] getNegativeIds() throws UnsupportedEncodingException {
        return new int[]{-101};
    }

    /** Source item types of applications. */
    public int[] getLeadingIds() {
        return new int[]{0};
    }

    /** Source item types of shortcuts. */
    public int[] getSecondaryIds() {
        return new int[]{1};
    }

    /** Source item types of folders. */
    public int[] getTrailingIds() throws SocketTimeoutException {
        return new int[]{2};
    }

    /** Source item types of app widgets. */
    public int[] getSpecialIds() {
        return new int[]{4};
    }

    /** Maps a source item type to this launcher's item type; -1 for one that is not imported. */
    public int decodeStatus(int status) throws java.io.IOException, GeneralSecurityException, BrokenBarrierException {
        switch (status) {
            case ITEM_TYPE_APPLICATION:
            case ITEM_TYPE_SHORTCUT:
            case ITEM_TYPE_FOLDER:
            case ITEM_TYPE_APPWIDGET:
                return status;
            default:
                return -1;
        }
    }

    /** Maps a source container id to this launcher's (desktop -100, hotseat -101). */
    public int normalizeType(int type) throws NoSuchProviderException {
        return type;
    }

    public ComponentName parseComponent(String componentName) throws CharConversionException, UTFDataFormatException {
        if (TextUtils.isEmpty(componentName)) {
            return null;
        }
        return ComponentName.unflattenFromString(componentName);
    }

    /** The source launcher's default screen, or -1 when it does not say. */
    public long getDefaultId() {
        return -1;
    }

    /** Chooses the screen to import among the given ones; -1 for none. */
    public long getFirstId(List<Long> ids) throws InvalidObjectException, ReflectiveOperationException,
            NoRouteToHostException, GeneralSecurityException, BrokenBarrierException {
        long defaultId = getDefaultId();
        if (defaultId >= 0 && ids.contains(defaultId)) {
            return defaultId;
        }
        return ids.isEmpty() ? -1 : ids.get(0);
    }

    /**
     * Imports the source's workspace: this loader becomes the active one and reads the items.
     */
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException,
            ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException,
            UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        reset();
        setInstance(this);
        boolean loaded = loadItems();
        AppLog.debug(TAG, getClass().getSimpleName() + " loaded " + loadedItems.size() + " items: " + loaded);
        return loaded;
    }

    private void reset() {
        index = 0;
        containerId = 0;
        columnCount2 = 0;
        loadedAppNames.clear();
        loadedItems.clear();
        indexer.clear();
        hotseatItems.clear();
        occupied.clear();
    }

    /** A selection of its own for the source's rows, or null for the desktop and hotseat. */
    public String getSelection() {
        return null;
    }

    /** Order of the source's rows, or null. */
    public String getSortOrder() {
        return null;
    }

    /** Reads the desktop and hotseat items of the source (or the rows of getSelection()). */
    protected boolean loadItems() throws UnsupportedEncodingException, InstantiationException, UnknownHostException,
            CertPathBuilderException, CertStoreException {
        if (getSelection() != null) {
            return queryItems(getSelection(), null);
        }
        try {
            return queryItems(getDescription() + " IN (?,?)",
                    new String[]{String.valueOf(getFirstIds()[0]), String.valueOf(getNegativeIds()[0])});
        } catch (NoRouteToHostException e) {
            logError(e, "loadItems");
            return false;
        }
    }

    /** Whether the source keeps its items in a newer table that has no screen column: then all rows are read as they are. */
    public boolean isDbUpgradeNeeded() {
        if (TextUtils.isEmpty(contentUriString)) {
            return false;
        }
        Cursor c = null;
        try {
            c = getContext().getContentResolver().query(Uri.parse(contentUriString), null, null, null, null);
            return c != null && c.getColumnIndex(getIdColumnName()) < 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** Reads the source rows that match the selection (all rows for an empty one); true when any item was read. */
    public boolean queryItems(String selection, String[] selectionArgs) {
        if (TextUtils.isEmpty(contentUriString)) {
            reportError("no source uri");
            return false;
        }
        Context context = getContext();
        ContentResolver cr = context.getContentResolver();
        PackageManager manager = context.getPackageManager();
        Cursor c = null;
        List<Long> folderIds = new ArrayList<>();
        try {
            c = cr.query(Uri.parse(contentUriString), null, TextUtils.isEmpty(selection) ? null : selection,
                    selectionArgs, getSortOrder());
            if (c == null) {
                reportError("no cursor");
                return false;
            }
            ItemColumnIndexes indexes = new ItemColumnIndexes(c, this);
            while (c.moveToNext()) {
                int itemType = decodeStatus(c.getInt(indexes.itemType));
                if (itemType == ITEM_TYPE_APPLICATION || itemType == ITEM_TYPE_SHORTCUT) {
                    ShortcutInfo info = buildItemInfo(c, context, indexes, manager, itemType);
                    if (info != null) {
                        loadedAppNames.add(info.intent.toUri(0));
                        loadedItems.add(info);
                        index++;
                        containerId = Math.max(containerId, info.seq);
                        columnCount2 = Math.max(columnCount2, (int) info.endMs + 1);
                    }
                } else if (itemType == ITEM_TYPE_FOLDER) {
                    FolderItem folder = buildShortcutInfo(c, indexes, itemType);
                    if (folder != null) {
                        indexer.put(folder.id, folder.container);
                        hotseatItems.add(folder);
                        folderIds.add(folder.id);
                        index++;
                        containerId = Math.max(containerId, folder.id);
                    }
                }
            }
        } catch (Exception e) {
            logError(e, "queryItems");
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return restoreItems(folderIds, false) || !loadedItems.isEmpty();
    }

    /** Reads the children of the given folders into them; true when every folder was read. */
    protected boolean restoreItems(List<Long> folderIds, boolean notify) {
        if (folderIds.isEmpty()) {
            return !loadedItems.isEmpty();
        }
        Context context = getContext();
        PackageManager manager = context.getPackageManager();
        boolean all = true;
        for (FolderItem folder : hotseatItems) {
            if (!folderIds.contains(folder.id)) {
                continue;
            }
            Cursor c = null;
            try {
                c = context.getContentResolver().query(Uri.parse(contentUriString), null,
                        getDescription() + "=?", new String[]{String.valueOf(folder.id)}, null);
                if (c == null) {
                    all = false;
                    continue;
                }
                ItemColumnIndexes indexes = new ItemColumnIndexes(c, this);
                while (c.moveToNext()) {
                    int itemType = decodeStatus(c.getInt(indexes.itemType));
                    if (itemType == ITEM_TYPE_APPLICATION || itemType == ITEM_TYPE_SHORTCUT) {
                        ShortcutInfo info = buildItemInfo(c, context, indexes, manager, itemType);
                        if (info != null) {
                            folder.contents.add(info);
                            loadedAppNames.add(info.intent.toUri(0));
                        }
                    }
                }
            } catch (Exception e) {
                logError(e, "restoreItems");
                all = false;
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (notify) {
            AppLog.debug(TAG, "folders restored: " + folderIds.size());
        }
        return all;
    }

    /** Builds an app or shortcut item from the current row; null when its intent cannot be read or resolved. */
    protected ShortcutInfo buildItemInfo(Cursor c, Context context, ItemColumnIndexes indexes, PackageManager manager,
                                         int itemType) throws Exception {
        Intent intent = null;
        String intentUri = indexes.intent >= 0 ? c.getString(indexes.intent) : null;
        if (!TextUtils.isEmpty(intentUri)) {
            try {
                intent = Intent.parseUri(intentUri, 0);
            } catch (URISyntaxException e) {
                intent = null;
            }
        }
        if (intent == null) {
            intent = buildComponentIntent(c, indexes);
        }
        if (intent == null) {
            return null;
        }
        if (itemType == ITEM_TYPE_APPLICATION && manager != null && manager.resolveActivity(intent, 0) == null) {
            return null;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.intent = intent;
        info.isShortcut = itemType == ITEM_TYPE_SHORTCUT;
        info.kind = itemType;
        info.seq = c.getLong(indexes.id);
        info.label = indexes.title >= 0 ? c.getString(indexes.title) : null;
        info.startMs = normalizeType(c.getInt(indexes.container));
        info.endMs = indexes.screen >= 0 ? c.getInt(indexes.screen) : 0;
        info.widthHint = indexes.cellX >= 0 ? c.getInt(indexes.cellX) : 0;
        info.heightHint = indexes.cellY >= 0 ? c.getInt(indexes.cellY) : 0;
        info.scaleX = indexes.spanX >= 0 ? Math.max(1, c.getInt(indexes.spanX)) : 1;
        info.scaleY = indexes.spanY >= 0 ? Math.max(1, c.getInt(indexes.spanY)) : 1;
        if (intent.getComponent() != null) {
            info.name = intent.getComponent().flattenToString();
        }
        if (indexes.icon >= 0 && info.isShortcut) {
            Bitmap icon = readBitmap(c, indexes.icon);
            if (icon != null) {
                info.setCustomIcon(icon);
            }
        }
        return info;
    }

    /** Builds a folder from the current row. */
    protected FolderItem buildShortcutInfo(Cursor c, ItemColumnIndexes indexes, int itemType) throws Exception {
        FolderItem folder = new FolderItem(c.getLong(indexes.id),
                indexes.cellX >= 0 ? c.getInt(indexes.cellX) : 0, indexes.cellY >= 0 ? c.getInt(indexes.cellY) : 0);
        folder.container = normalizeType(c.getInt(indexes.container));
        folder.screen = indexes.screen >= 0 ? c.getInt(indexes.screen) : 0;
        folder.title = indexes.title >= 0 ? c.getString(indexes.title) : null;
        folder.spanX = 1;
        folder.spanY = 1;
        return folder;
    }

    /** An app intent from a row that stores a component name instead of an intent. */
    public Intent buildComponentIntent(Cursor c, ItemColumnIndexes indexes) throws Exception {
        String name = indexes.componentName >= 0 ? c.getString(indexes.componentName) : null;
        ComponentName component = parseComponent(name);
        if (component == null) {
            return null;
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** An app intent from a row that stores only a package name. */
    public Intent buildPackageIntent(Cursor c, ItemColumnIndexes indexes) {
        String packageName = indexes.packageName >= 0 ? c.getString(indexes.packageName) : null;
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        }
        return intent;
    }

    /** Records that the default layout put something in this cell of this screen. */
    public void markOccupied(Long screen, int cellX, int cellY) {
        Set<Integer> cells = occupied.get(screen);
        if (cells == null) {
            cells = new HashSet<>();
            occupied.put(screen, cells);
        }
        cells.add((cellX << 16) | (cellY & 0xffff));
    }

    public boolean isOccupied(long screen, int cellX, int cellY) {
        Set<Integer> cells = occupied.get(screen);
        return cells != null && cells.contains((cellX << 16) | (cellY & 0xffff));
    }

    public List<ShortcutInfo> getLoadedItems() {
        return loadedItems;
    }

    public List<FolderItem> getFolders() {
        return hotseatItems;
    }

    protected void reportError(String message) {
        AppLog.warn(TAG, getClass().getSimpleName() + ": " + message);
    }

    protected void logError(Exception e, String where) {
        AppLog.warn(TAG, getClass().getSimpleName() + " " + where, e);
    }

    protected Context getContext() {
        return DesktopManager.getInstance().getContext();
    }
}
