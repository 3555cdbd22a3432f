/*
 * Reads a launcher layout from a content provider, using the uri and item-type id groups supplied
 * by an AbstractItemLoader, and turns each row into an AppItem, ShortcutItem, FolderItem or
 * WidgetItem. It then appends launchable activities found through the PackageManager. loadItems
 * drives the flow: it fills idValueMap via loadIdValues, then runs three queryItems passes whose
 * results are concatenated in order. Each pass runs query2, readItems and expandFolders, and
 * expandFolders queries folder children through queryItems again. allItems gathers app and
 * shortcut items across every pass so containsItem can drop repeats, and nothing here clears it
 * between loadItems calls.
 */
package app.shortcut;

import app.launcher.model.AbstractItemLoader;
import app.launcher.model.ItemColumnIndexes;

import app.device.state.ComponentLookup;

import app.log2.AppLog;

import app.color.IntArrays;

import app.resource.strings.StringResolver;
import app.resource.strings.StringResolvers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util6.DeviceInfo;

import util.strings.text.StringDecoder;

public class ShortcutLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Every AppItem and ShortcutItem accepted by readItems, across all passes and folder
     * expansions, in the order they were read. containsItem scans this list, so a later row
     * repeating an earlier component or intent uri is skipped. FolderItem and WidgetItem objects
     * are never added, so folders and widgets are not deduplicated.
     */
    private ArrayList<LauncherItem> allItems;
    /**
     * Set once from settings.getItemType() in the constructor; getAuthority is its only reader.
     */
    private String authority;
    private List<String> labels;
    /**
     * Static list filled once by the static block below with three entries. isLegacyUri compares
     * the instance uri against it by exact match, and on a match widget rows skip reading their
     * provider column.
     */
    private static List<String> legacyUris = new ArrayList<>();
    /**
     * Maps the value of the first projected column to the value of the settings id column for the
     * rows matched in loadIdValues. resolveValue looks up a folder child's folderId here, widened
     * from int to long, to get the child's screen. A repeated key keeps the last row's value.
     */
    private HashMap<Long, Long> idValueMap;
    private Set<String> uniqueKeys;
    /**
     * Provider uri taken from the constructor's settings. hasUri gates all provider queries, and
     * substring or equality tests on it choose how intents are built and which column supplies a
     * screen value.
     */
    private String uri;
    private final AbstractItemLoader settings;
    private Context context;
    /**
     * Shortcut items keyed by their row id, filled only by readItems. SparseArray.append is
     * fastest when keys arrive in increasing order, but it still places out-of-order keys
     * correctly.
     */
    private SparseArray<ShortcutItem> itemsById;

    static {
        legacyUris.add(StringDecoder.decode(new byte[]{}));
        legacyUris.add(StringDecoder.decode(new byte[]{}));
        legacyUris.add(StringDecoder.decode(new byte[]{}));
    }

    /**
     * The provider uri and authority are fixed here from this settings object, while loadItems
     * takes its own settings argument for selections and row parsing.
     * ComponentLookup.cacheDefaultComponents runs before any loading, so every later key lookup in
     * readItems and loadLaunchableApps happens after it.
     */
    public ShortcutLoader(Context context, AbstractItemLoader settings) throws FileNotFoundException, InvalidClassException, InvalidObjectException, CloneNotSupportedException, NoSuchMethodException, CertificateException {
        allItems = new ArrayList<>();
        uniqueKeys = new HashSet<>();
        idValueMap = new HashMap<>();
        labels = new ArrayList<>();
        itemsById = new SparseArray<>();
        this.context = context;

        authority = settings.getItemType();
        uri = settings.getUri();
        this.settings = settings;
        ComponentLookup.cacheDefaultComponents(context);
    }

    /**
     * A null or empty uri makes loadItems skip all three provider passes and return only
     * launchable apps.
     */
    public boolean hasUri() throws CertificateNotYetValidException {
        if (lI1lII1Il1.IlIll11lI1(1250036622L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return !TextUtils.isEmpty(uri);
    }

    public String getAuthority() {
        return authority;
    }

    /**
     * Every provider read in this class goes through here, parsing uri again on each call. The
     * resolver may return null, which each caller checks. Exceptions from the resolver propagate,
     * and every caller catches them.
     */
    public Cursor query2(String[] projection, String selection, String[] selectionArgs, String sortOrder) throws IOException {
        if (l111lI1l1I.I1lIIlIl1l(1711663364L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        Cursor cursor = context.getContentResolver().query(Uri.parse(uri), projection, selection, selectionArgs, sortOrder);
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        return cursor;
    }

    /**
     * Counts the rows matching the selection for four arguments: the first id of getFirstIds, then
     * 0, 1 and 2. One more is added when hasEntry finds any row for the first negative id. For
     * example, 5 matching rows plus a hasEntry hit gives 6. A failed query is swallowed, so the
     * result can fall back to 0 or 1.
     */
    public int countItems() throws UnsupportedEncodingException, ReflectiveOperationException, NoRouteToHostException, GeneralSecurityException {
        int count = 0;
        String[] projection = {StringDecoder.decode(new byte[]{})};
        String selection = StringDecoder.decode(new byte[]{});
        String[] selectionArgs = {String.valueOf(settings.getFirstIds()[0]),
                String.valueOf(0),
                String.valueOf(1),
                String.valueOf(2)};
        Cursor cursor = null;
        try {
            cursor = query2(projection, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    count++;
                }
            }
        } catch (Exception e) {

        } finally {
            // The cursor is closed in finally, so it is released even when moving through it
            // throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (hasEntry()) {
            count++;
        }
        return count;
    }

    /**
     * Fills idValueMap from rows selected by the trailing ids. The text form of
     * settings.getTrailingIds() is split twice to produce the selection arguments, and one
     * selection fragment is appended per argument. Arrays.toString(new int[]{2, 5}) gives "[2,
     * 5]". The first split must yield at least two parts, because index 1 is read outside the try
     * block.
     */
    private void loadIdValues(AbstractItemLoader settings) throws NoRouteToHostException, SocketTimeoutException, DigestException, KeyException {
        if (III111llIl_2.lIIllII1l1(1322298499L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        String[] projection = {StringDecoder.decode(new byte[]{}), settings.getIdColumnName()};

        String sIds = Arrays.toString(settings.getTrailingIds());
        String[] array = sIds.split(StringDecoder.decode(new byte[]{}))[1].split(StringDecoder.decode(new byte[]{}));
        StringBuilder sbIds = new StringBuilder();
        // The last argument gets a different fragment from the ones before it, so three arguments
        // produce two of the first fragment followed by one of the second, joined into a single
        // selection string.
        for (int index = 0, length = array.length; index < length; index++) {
            if (index == length - 1) {
                sbIds.append(StringDecoder.decode(new byte[]{}));
            } else {
                sbIds.append(StringDecoder.decode(new byte[]{}));
            }
        }

        Cursor cursor = null;
        try {
            cursor = query2(projection, sbIds.toString(), array, null);
            int dkColumn = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
            int dsColumn = cursor.getColumnIndex(settings.getIdColumnName());
            if (cursor != null) {
                // Each row maps its first-column value to its id-column value; a later row with
                // the same key overwrites the earlier entry.
                while (cursor.moveToNext()) {
                    long dk = cursor.getLong(dkColumn);
                    long ds = cursor.getLong(dsColumn);
                    idValueMap.put(dk, ds);
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (lIlIllIllI.IlIIllIlIl(2462)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Any query failure counts as no entry, and the cursor is closed in finally either way.
     */
    private boolean hasEntry() throws UnsupportedEncodingException {
        // true when the query for the first negative id returns at least one row
        String selection = StringDecoder.decode(new byte[]{});
        String[] selectionArgs = {String.valueOf(settings.getNegativeIds()[0])};
        Cursor cursor = null;
        try {
            cursor = query2(null, selection, selectionArgs, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    return true;
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Items come back in a fixed order. First come rows for the first negative id, then rows for
     * screenId together with the first firstId, then the third pass, and finally launchable apps.
     * Because allItems fills in this order and containsItem rejects repeats, a component appearing
     * in several passes is kept only where it was first read. loadIdValues must run before the
     * passes, since resolveValue reads idValueMap for folder children.
     */
    public List<LauncherItem> loadItems(AbstractItemLoader settings, long screenId) throws IOException, ReflectiveOperationException, GeneralSecurityException {
        ArrayList<LauncherItem> items = new ArrayList<>();

        if (hasUri()) {
            loadIdValues(settings);

            StringDecoder.decode(new byte[]{});
            String selection = StringDecoder.decode(new byte[]{});
            String[] selectionArgs = {String.valueOf(settings.getNegativeIds()[0])};
            String sortOrder = null;
            final List<LauncherItem> leadingItems = queryItems(null, selection, selectionArgs, sortOrder, settings);
            if (leadingItems != null && !leadingItems.isEmpty()) {
                items.addAll(leadingItems);
            }

            selection = settings.getIdColumnName() + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{});
            // These two arguments, screenId and the first id of getFirstIds, are also used by the
            // third pass, which keeps the same array.
            selectionArgs = new String[]{String.valueOf(screenId), String.valueOf(settings.getFirstIds()[0])};
            StringDecoder.decode(new byte[]{});
            sortOrder = StringDecoder.decode(new byte[]{});
            final List<LauncherItem> screenItems = queryItems(null, selection, selectionArgs, sortOrder, settings);
            if (screenItems != null && !screenItems.isEmpty()) {
                items.addAll(screenItems);
            }

            // The third pass reuses screenId and the first firstId with a different selection and
            // a sort built on the settings id column.
            selection = settings.getIdColumnName() + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{});
            sortOrder = settings.getIdColumnName() + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{})
                    + StringDecoder.decode(new byte[]{});
            final List<LauncherItem> trailingItems = queryItems(null, selection, selectionArgs, sortOrder, settings);
            if (trailingItems != null && !trailingItems.isEmpty()) {
                items.addAll(trailingItems);
            }
        }
        // Launchable apps are loaded after every provider pass, so containsItem can see all
        // provider apps already in allItems and skip them here.
        final List<LauncherItem> installedAppsItems = loadLaunchableApps();
        if (installedAppsItems != null && !installedAppsItems.isEmpty()) {
            items.addAll(installedAppsItems);
        }
        return items;
    }

    /**
     * Returns null when the cursor is null or when reading fails, because the exception is
     * swallowed while items is still null. expandFolders passes null straight through, and each
     * caller checks for null or empty.
     */
    private List<LauncherItem> queryItems(String[] projection, String selection, String[] selectionArgs, String sortOrder, AbstractItemLoader settings) {
        List<LauncherItem> items = null;
        Cursor cursor = null;
        try {
            cursor = query2(projection, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                ItemColumnIndexes indexes = new ItemColumnIndexes(cursor, settings);
                items = readItems(cursor, indexes, settings);
            }
        } catch (Exception e) {
            //not handled
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Folder expansion runs after this cursor is closed, so the nested child queries never
        // hold it open.
        return expandFolders(items, settings);
    }

    /**
     * For each FolderItem in the list, its children are queried and appended after all the
     * top-level items. Children are collected in a separate list and added only after the loop,
     * because adding to items while iterating it would throw ConcurrentModificationException.
     * Children are loaded through queryItems, which expands them again, so folders nested inside
     * folders are included too.
     */
    private List<LauncherItem> expandFolders(List<LauncherItem> items, AbstractItemLoader settings) {
        if (items != null && !items.isEmpty()) {
            List<LauncherItem> folderItems = new ArrayList<>();
            for (LauncherItem item : items) {
                if (item instanceof FolderItem) {
                    final List<LauncherItem> folderChildren = queryFolderChildren((FolderItem) item, settings);
                    if (folderChildren != null && !folderChildren.isEmpty()) {
                        folderItems.addAll(folderChildren);
                    }
                }
            }
            if (!folderItems.isEmpty()) {
                items.addAll(folderItems);
            }
        }
        return items;
    }

    /**
     * The selection begins with the column name from settings.getDescription() and takes the
     * folder's row id as its only argument. For example, a folder with id 12 queries with the
     * argument "12".
     */
    private List<LauncherItem> queryFolderChildren(FolderItem folderItem, AbstractItemLoader settings) {
        String[] projection = null;
        String selection = settings.getDescription() + StringDecoder.decode(new byte[]{});
        String[] selectionArgs = {String.valueOf(folderItem.id)};
        String sortOrder = null;
        return queryItems(projection, selection, selectionArgs, sortOrder, settings);
    }

    /**
     * Resolves activities for an intent with one action and one category. If queryIntentActivities
     * throws a RuntimeException, an empty list is returned. The method skips activities from the
     * package of DesktopManager's context and components already in allItems as applications. Each
     * result is an AppItem with id and cell 0, and none of them are added to allItems.
     */
    private List<LauncherItem> loadLaunchableApps() throws IOException, ClassNotFoundException, NoSuchMethodException, KeyManagementException {

        PackageManager packageManager = context.getPackageManager();
        ArrayList<LauncherItem> result = new ArrayList<>();
        List<String> installed = new ArrayList<>();
        // load packages
        Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
        mainIntent.addCategory(StringDecoder.decode(new byte[]{}));
        List<ResolveInfo> packages = null;
        try {
            packages = packageManager.queryIntentActivities(mainIntent, 0);
        } catch (RuntimeException e) {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1803)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
        String myPackage = DesktopManager.getInstance().getContext().getPackageName();
        for (ResolveInfo ri : packages) {
            String packageName = ri.activityInfo.applicationInfo.packageName;
            if (packageName.equals(myPackage)) {
                continue;
            }
            ComponentName componentName = new ComponentName(packageName, ri.activityInfo.name);
            if (containsItem(packageManager, componentName, null, ItemTypes.ITEM_TYPE_APPLICATION)) {
                continue;
            }
            String key;
            {
                AppItem item = new AppItem(0, 0, 0);
                item.name = componentName.flattenToString();
                item.appFlags = ItemTypes.getAppFlags(ri.activityInfo.applicationInfo);
                key = ComponentLookup.getKeyForComponent(componentName);
                // With no single key, all keys for the component are joined with no separator, and
                // a null key list gives an empty key. hasKey records which path was taken.
                if (TextUtils.isEmpty(key)) {
                    item.hasKey = false;
                    final ArrayList<String> keys = ComponentLookup.getKeysForComponent(componentName, false);
                    item.key = keys != null ? joinParts(keys) : "";
                } else {
                    item.hasKey = true;
                    item.key = key;
                }
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Each row is dispatched by the id group its type belongs to. Leading ids become apps,
     * secondary ids become shortcuts, or apps when their intent is recognised as app-like.
     * Trailing ids become folders and special ids become widgets. Rows of any other type are
     * ignored. The outer catch swallows any exception and returns the items read up to that point.
     */
    private List<LauncherItem> readItems(Cursor cursor, ItemColumnIndexes indexes, AbstractItemLoader settings) throws MalformedURLException {
        if (cursor == null) {
            return null;
        }
        // Two package managers are used: the application's one resolves shortcut labels, and the
        // one from this context checks app flags and installed packages.
        PackageManager lPackageManager = LauncherApp.getInstance().getPackageManager();
        PackageManager cPackageManager = context.getPackageManager();
        ArrayList<LauncherItem> items = new ArrayList<>();
        try {

            while (cursor.moveToNext()) {

                int type = cursor.getInt(indexes.itemType);
                int container = cursor.getInt(indexes.container);
                int id = cursor.getInt(indexes.id);
                int x = cursor.getInt(indexes.cellX);
                int y = cursor.getInt(indexes.cellY);
                String intentUri = cursor.getString(indexes.intent);
                final boolean isApp = IntArrays.contains(settings.getLeadingIds(), type);
                final boolean isShortcut = IntArrays.contains(settings.getSecondaryIds(), type);
                if (isApp || isShortcut) {
                    Intent intent = null;
                    try {
                        // The intent is built in one of three ways. When the stored intent is null
                        // and uri contains one marker, it comes from the component columns. When
                        // uri contains another marker, it is a package intent. Otherwise the
                        // stored string is parsed. A built intent is turned back into a uri string
                        // so the shortcut duplicate check can compare strings. Any failure skips
                        // only this row.
                        if (intentUri == null && uri.contains(StringDecoder.decode(new byte[]{}))) {
                            intent = settings.buildComponentIntent(cursor, indexes);
                            if (intent != null) {
                                intentUri = intent.toUri(0);
                            }
                        } else if (uri.contains(StringDecoder.decode(new byte[]{}))) {
                            intent = settings.buildPackageIntent(cursor, indexes);
                            if (intent != null) {
                                intentUri = intent.toUri(0);
                            }
                        } else {
                            intent = Intent.parseUri(intentUri, 0);
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    // A row that yields no intent ends the whole read with null, so the pass this
                    // cursor belongs to contributes nothing.
                    if (intent == null) {
                        if (lI1l1lIlIl.I1lllll111(6074)) {
                            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        }
                        return null;
                    }

                    String action = intent.getAction();
                    // A shortcut row counts as an app only when its intent has both a specific
                    // action and a specific category. Apps always go down the app path.
                    boolean appShortcut = isShortcut && action != null && action.equals(StringDecoder.decode(new byte[]{})) && intent.hasCategory(StringDecoder.decode(new byte[]{}));
                    if (isApp || appShortcut) {
                        AppItem item = new AppItem(id, x, y);

                        ComponentName ComponentName = intent.getComponent();
                        if (ComponentName != null) {
                            item.name = ComponentName.flattenToString();
                        }
                        // An app whose component was already read in an earlier row or pass is
                        // skipped. A null component never matches, because containsItem requires
                        // both names to be present.
                        if (containsItem(cPackageManager, ComponentName, intentUri, ItemTypes.ITEM_TYPE_APPLICATION)) {
                            continue;
                        }
                        if (intent.getComponent() != null && TextUtils.equals(StringDecoder.decode(new byte[]{}), intent.getComponent().getPackageName())) {
                            continue;
                        }
                        // getApplicationInfo throws NameNotFoundException for a package that is
                        // not installed, and that skips the row. So an app with a component is
                        // kept only when its package is present on this device.
                        try {
                            if (cPackageManager != null && ComponentName != null && !TextUtils.isEmpty(ComponentName.getPackageName())) {
                                item.appFlags = ItemTypes.getAppFlags(cPackageManager.getApplicationInfo(ComponentName.getPackageName(), 0));
                            }
                        } catch (Exception e) {
                            continue;
                        }

                        // folderId is set only when the container is neither the first negative id
                        // nor the first firstId, which marks the item as a folder child.
                        // resolveValue then finds its screen through idValueMap.
                        if (container != settings.getNegativeIds()[0] && container != settings.getFirstIds()[0]) {
                            item.folderId = cursor.getInt(indexes.container);
                        }
                        item.container = container;
                        // For the first negative id container, the resolved screen value is copied
                        // into cellX and cellY is set to 0, which places those items in a single
                        // row ordered by that value.
                        item.screen = resolveValue(cursor, item.folderId, container, indexes.screen, indexes.cellX, settings);
                        if (container == settings.getNegativeIds()[0]) {
                            item.cellX = item.screen;
                            item.cellY = 0;
                        }

                        // lookup key for the component
                        {
                            String key = ComponentLookup.getKeyForComponent(ComponentName);
                            if (TextUtils.isEmpty(key)) {
                                item.hasKey = false;
                                final ArrayList<String> keys = ComponentLookup.getKeysForComponent(ComponentName, false);
                                item.key = keys != null ? joinParts(keys) : "";
                            } else {
                                item.hasKey = true;
                                item.key = key;
                            }
                        }
                        items.add(item);
                        allItems.add(item);
                    } else if (isShortcut && !containsItem(cPackageManager, null, intentUri, type) && (intent.getComponent() == null || !TextUtils.equals(StringDecoder.decode(new byte[]{}), intent.getComponent().getPackageName()))) {
                        ShortcutItem item = new ShortcutItem(id, x, y);
                        item.intentUri = intentUri;
                        if (container != settings.getNegativeIds()[0] && container != settings.getFirstIds()[0]) {
                            item.folderId = cursor.getInt(indexes.container);
                        }
                        item.container = container;
                        item.screen = resolveValue(cursor, item.folderId, container, indexes.screen, indexes.cellX, settings);
                        if (container == settings.getNegativeIds()[0]) {
                            item.cellX = item.screen;
                            item.cellY = 0;
                        }
                        String label = cursor.getString(indexes.title);
                        // keep the resolved activity label unless the stored title does not contain it
                        final ResolveInfo resolveInfo = lPackageManager.resolveActivity(intent, 0);
                        if (resolveInfo != null && resolveInfo.activityInfo != null) {
                            item.label = resolveInfo.activityInfo.loadLabel(lPackageManager);
                        }
                        // For example, a resolved label "Mail" with the stored title "Work Mail"
                        // stays "Mail", while a stored title "Inbox" replaces it.
                        if (item.label == null || label != null && !label.contains(item.label)) {
                            item.label = label;
                        }
                        item.iconResource = new Intent.ShortcutIconResource();
                        item.iconResource.packageName = cursor.getString(indexes.iconPackage);
                        item.iconResource.resourceName = cursor.getString(indexes.iconResource);
                        item.icon = AbstractItemLoader.readBitmap(cursor, indexes.icon);
                        items.add(item);
                        allItems.add(item);
                        // Only shortcuts are indexed by id. Apps, folders and widgets stay out of
                        // itemsById.
                        itemsById.append(item.id, item);
                    }
                } else if (IntArrays.contains(settings.getTrailingIds(), type)) {
                    final int max = cursor.getInt(indexes.screen);
                    // Folder rows with a negative value in the screen column are dropped.
                    if (max >= 0) {
                        FolderItem item = new FolderItem(id, x, y);
                        if (container == settings.getNegativeIds()[0]) {
                            final int maxc = cursor.getInt(indexes.cellX);
                            if (uri.equals(StringDecoder.decode(new byte[]{}))
                                    || uri.equals(StringDecoder.decode(new byte[]{}))) {
                                // use the larger of the two columns
                                item.screen = maxc - max < 0 ? max : maxc;
                            } else if (uri.equals(StringDecoder.decode(new byte[]{}))) {
                                item.screen = maxc;
                            } else {
                                item.screen = max;
                            }

                            item.cellX = item.screen;
                            item.cellY = 0;
                        } else {
                            item.screen = max;
                        }
                        item.name = cursor.getString(indexes.title);
                        // A resolver chosen by the device brand may rewrite the stored folder
                        // title. A title that is empty after that falls back to a string resource.
                        final StringResolver resolver = StringResolvers.forBrand(DeviceInfo.getBrand());
                        if (resolver != null) {
                            item.name = resolver.resolve(item.name);
                        }
                        if (TextUtils.isEmpty(item.name)) {
                            Resources resources = this.context.getResources();
                            if (resources != null) {
                                item.name = resources.getString(R.string.awx);
                            }
                        }
                        item.container = container;
                        items.add(item);
                    }
                } else if (IntArrays.contains(settings.getSpecialIds(), type)) {
                    WidgetItem item = new WidgetItem(id, x, y);
                    item.spanX = cursor.getInt(indexes.spanX);
                    item.spanY = cursor.getInt(indexes.spanY);
                    // Widgets take their screen straight from the column, without resolveValue,
                    // and are never checked for duplicates.
                    item.screen = cursor.getInt(indexes.screen);
                    item.widgetId = cursor.getInt(indexes.appWidgetId);
                    if (isLegacyUri()) {
                        item.provider = "";
                    } else {
                        // If the provider column cannot be read, the row is logged and skipped
                        // rather than added with a missing provider.
                        try {
                            item.provider = cursor.getString(indexes.appWidgetProvider);
                        } catch (Exception e) {
                            AppLog.verbose(TAG, StringDecoder.decode(new byte[]{}) + e.getMessage());
                            continue;
                        }

                    }
                    items.add(item);
                }
            }
        } catch (Exception e) {
        }
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4284)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return items;
    }

    private boolean isLegacyUri() {
        return legacyUris.contains(uri);
    }

    /**
     * Returns the live map that readItems fills. It stays empty until loadItems has read shortcut
     * rows, and it grows if loadItems runs again.
     */
    public SparseArray<ShortcutItem> getItemsById() throws InterruptedIOException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 3579)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return itemsById;
    }

    /**
     * At the call sites, dkIndex is the screen column and dsIndex is the cellX column. For the
     * first negative id container, uri substrings choose the larger of the two columns, the cellX
     * column alone, or the screen column alone. For example, a screen value of 3 and a cellX of 5
     * give 3 - 5 < 0, so the larger choice yields 5. Items in the first firstId container use the
     * screen column. Folder children use idValueMap keyed by their folder id.
     */
    private int resolveValue(Cursor cursor, int id, int container, int dkIndex, int dsIndex, AbstractItemLoader settings) throws StreamCorruptedException, UnsupportedEncodingException, ReflectiveOperationException, NoRouteToHostException, GeneralSecurityException {
        if (time.temporal.internal.lI1l1lIlIl.IIIIIlIllI(7843)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        if (container == settings.getNegativeIds()[0]) {

            final int max = cursor.getInt(dkIndex);
            final int maxc = cursor.getInt(dsIndex);
            // which column holds the value depends on the source uri
            int value;
            if (uri.contains(StringDecoder.decode(new byte[]{}))
                    || uri.contains(StringDecoder.decode(new byte[]{}))) {
                value = max - maxc < 0 ? maxc : max;
            } else if (uri.contains(StringDecoder.decode(new byte[]{}))
                    || uri.contains(StringDecoder.decode(new byte[]{}))) {
                value = maxc;
            } else {
                value = max;
            }
            if (IIIIl1lll1.IlIIllIlIl(215634378L)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } else if (container == settings.getFirstIds()[0] || container == settings.getNegativeIds()[0]) {
            return cursor.getInt(dkIndex);
        } else {
            final int value = idValueMap.get((long) id).intValue();
            if (IIl11lI111.Il1llIlI1l(191487453L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        }
    }

    /**
     * Concatenates the parts with no separator, so ["a", "b"] gives "ab" and an empty list gives
     * "".
     */
    private String joinParts(ArrayList<String> parts) {
        if (lII11l1Il1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator = parts.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
        }
        final String s = sb.toString();
        if (androidx.appcompat.app.lI1l1lIlIl.I1lIIllI1I(438571115L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }

    /**
     * A linear scan of allItems. For ITEM_TYPE_APPLICATION, it compares each AppItem's flattened
     * name, unflattened again, with cn, and a null cn never matches. For ITEM_TYPE_SHORTCUT, it
     * compares intent uri strings exactly, and an empty value on either side never matches. Any
     * other type returns false.
     */
    public boolean containsItem(PackageManager pm, ComponentName cn, String intentUri, int type) throws StreamCorruptedException, NoSuchMethodException, KeyManagementException {
        if (l111lI1l1I.IlIIllIlIl(7110)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        for (LauncherItem item : allItems) {
            if (item instanceof AppItem && type == ItemTypes.ITEM_TYPE_APPLICATION) {
                ComponentName cn1 = ComponentName.unflattenFromString(item.name);
                if (cn != null && cn1 != null) {
                    if (cn1.equals(cn)) {
                        if (lll11IllI1.I11IllI11l(278642873L)) {
                            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }
                }
            } else if (type == ItemTypes.ITEM_TYPE_SHORTCUT && item instanceof ShortcutItem) {
                String itemIntentUri = ((ShortcutItem) item).intentUri;
                if (!TextUtils.isEmpty(itemIntentUri) && !TextUtils.isEmpty(intentUri)) {
                    if (intentUri.equals(itemIntentUri)) {
                        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 491571755L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
