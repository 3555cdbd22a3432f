/*
 * Keeps one lazily created model that holds a list of folder items plus a map of scene sections
 * and a remote config, both loaded from a context. Call init before getSections, because sections
 * and storage stay null until then. Lookups by name, by the fixed labels, or by id scan the
 * entries list while locked on that list. Building an item is delegated to an ItemLoader. Adds and
 * removals are handed to the AppListManager worker as tasks. collectSummary reads labels, counts
 * and package names under the same lock.
 */
package app.pager;

import app.device.state.ComponentEntry;

import app.http.request.SceneLoader;
import app.http.request.RemoteConfig;
import app.http.request.SettingsEntry;

import android.content.Context;
import app.pager.model.ModelSummary;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIll11Illl;

import com.google.android.collect.Lists;
import com.king.launcher.DesktopManager;
import com.king.launcher.AppInfo2;
import com.king.launcher.AppListManager;
import com.king.launcher.FolderItem;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutInfo;

import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.security.KeyManagementException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * Singleton holding the launcher's folder entries and the loaded scene data.
 */
public class LauncherModel {
    /**
     * Private so the only way to get an instance is getInstance.
     */
    private LauncherModel() {}
    static final String[] EMPTY_ARRAY = new String[0];

    private static LauncherModel INSTANCE;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public synchronized static LauncherModel getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LauncherModel();
        }
        return INSTANCE;
    }

    /**
     * Starts empty and nothing in this class adds to it, so isExcluded returns false for every
     * name as built here.
     */
    private static final List<String> excludedNames = Lists.newArrayList(new String[]{});

    /**
     * Null until init succeeds, so getSections returns null before that.
     */
    Map<String, SettingsEntry> sections = null;
    /**
     * Every locked scan in this class synchronizes on this list object, so all those scans share
     * one monitor.
     */
    List<FolderItem> entries = new ArrayList<FolderItem>();

    RemoteConfig storage = null;

    /**
     * The loader receives this model and is called only from buildEntry, while the entries lock is
     * held.
     */
    private ItemLoader updater = new DefaultItemLoader(this);

    /**
     * Synchronized on the instance, the same monitor getSections uses, so a reader sees the fields
     * set here once init has finished. Any throwable, checked or not, leaves the method unwrapped
     * through sneakyThrow.
     */
    public synchronized void init(Context context) {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }

            // Sections load before storage, so if SceneLoader.load throws, storage keeps its
            // previous value.
            sections = SceneLoader.load(context);
            storage = new RemoteConfig(context);

            if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // The throw keyword only satisfies the compiler; sneakyThrow itself always throws.
            throw sneakyThrow(t);
        }
    }

    public synchronized Map<String, SettingsEntry> getSections() {
        return sections;
    }

    /**
     * Builds a folder entry for the given app from the given components.
     */
    public FolderItem buildEntry(AppInfo2 item, List<ComponentEntry> allApps) {
        try {
            FolderItem built;
            synchronized(entries) {

                // The loader runs under the entries lock, so it cannot interleave with the scans.
                // The built item is returned but not added to entries here.
                built = this.updater.loadItems(item, allApps);

            }
            if (lI1l1lIlIl.I11l1I1Il1(595034325L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return built;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Calling equals on the label means entries with a null name do not throw. Returns the first
     * match, or null when none matches.
     */
    public FolderItem findPrimaryEntry() {
        synchronized (entries) {
            for (FolderItem entry : entries) {
                if (SettingsEntry.defaultLabel.equals(entry.name)) {
                    return entry;
                }
            }
            return null;
        }
    }

    /**
     * Same scan as findPrimaryEntry, but it matches SettingsEntry.groupTen.
     */
    final FolderItem findSecondaryEntry() {
        synchronized (entries) {
            for (FolderItem entry : entries) {
                if (SettingsEntry.groupTen.equals(entry.name)) {
                    return entry;
                }
            }
            return null;
        }
    }

    /**
     * Looks for an existing entry of the given name and returns it if
     * found, otherwise null.
     */
    public FolderItem findEntry(String entryName) {
        try {
            FolderItem found = null;
            synchronized (entries) {
                for (FolderItem entry : entries) {
                    // The first match wins. A null entryName throws NullPointerException here if
                    // entries is non-empty, and it is rethrown unchecked.
                    if (entryName.equals(entry.name)) {
                        found = entry;
                        break;
                    }
                }
            }
            if (found == null) {
                return null;
            }

            if (l111lI1l1I.lIIllII1l1(2754)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return found;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The new item is not added to entries. Its title is loaded through the application context.
     */
    public FolderItem createNamedEntry(String entryName) {
        FolderItem newEntry = new FolderItem();
        newEntry.title = SettingsEntry.loadLabel(LauncherApp.getAppContext(), entryName);
        newEntry.name = entryName;
        return newEntry;
    }

    /**
     * Returns the primary folder of the current app list manager, or null if
     * the item has no title or no manager is available.
     */
    public FolderItem findDefaultConfig(AppInfo2 item, List<ComponentEntry> allApps) throws KeyManagementException, CRLException {

        if (IIll1Illll.III11I1II1(178757901L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }

        // TextUtils.isEmpty also treats a null label as empty, so both cases return null before
        // the manager is looked up.
        if (TextUtils.isEmpty(item.label)) {
            return null;
        }

        AppListManager manager = DesktopManager.getInstance().getReceiver();
        if (manager == null) {
            if (lII1ll1lIl.lIIllII1l1(8370)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        return manager.getPrimaryFolder();

    }

    /**
     * Schedules an update of the given entry on the worker.
     */
    public void scheduleEntryUpdate(FolderItem updatedItem, boolean notify) {

        // The task runs later on the worker, so entries may not reflect the change yet when this
        // method returns.
        AppListManager.runOnWorker(new AddItemTask(this, updatedItem, notify));
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3194)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public int countVisibleEntries() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(188153146L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            // Unlike the other scans, this count runs without taking the entries lock.
            List<FolderItem> entries = this.entries;
            if (entries == null) return 0;

            int visibleCount = 0;
            // Counts the items that FolderItem.isVisible accepts. For example, three entries with
            // two visible give 2.
            for (int i = 0; i < this.entries.size(); i++) {
                FolderItem entries1 = this.entries.get(i);
                if (FolderItem.isVisible(entries1)) {
                    visibleCount++;
                }
            }

            return visibleCount;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void scheduleEntryRemoval(FolderItem removedItem, boolean notify) {
        try {
            // Removal is deferred to the worker just like scheduleEntryUpdate, with the same three
            // arguments.
            AppListManager.runOnWorker(new RemoveItemTask(this, removedItem, notify));
            if (lIll11Illl.Il1llIlI1l(3177)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public FolderItem findEntryById(long entryId) {

        synchronized(entries) {
            for (FolderItem entry : entries) {
                // Exact match on the long id, and the first match is returned. Null is returned
                // after the lock is released when nothing matches.
                if (entry.id == entryId) {
                    return entry;
                }
            }
        }
        return null;
    }

    public static boolean isExcluded(String pkgName) {
        return excludedNames.contains(pkgName);
    }

    /**
     * Collects entry labels, item counts and the package names of the
     * empty-label entry's shortcuts.
     */
    public ModelSummary collectSummary() {

        ModelSummary res = new ModelSummary();
        res.pkgName = new ArrayList<String>();
        res.labels = new ArrayList<String>();
        res.appCounts = new ArrayList<Integer>();

        synchronized(entries) {

            // frameCount counts every entry, but labels and appCounts only get entries with a
            // non-null name, so those lists can be shorter than frameCount.
            res.frameCount = entries.size();

            for (FolderItem entry : entries) {

                if (entry.name != null) {
                    String defaultValue = SettingsEntry.defaultValueFor(entry.name);
                    // When defaultValueFor returns nothing, the label drops the name's first
                    // character, for example "Xfoo" becomes "foo". An empty name would throw
                    // StringIndexOutOfBoundsException from substring.
                    String entryName = TextUtils.isEmpty(defaultValue) ? entry.name.substring(1) : defaultValue;
                    res.labels.add(entryName);
                    res.appCounts.add(entry.contents.size());
                }

                // This is a reference comparison, so it matches only when the name is the same
                // String object as SettingsEntry.emptyLabel.
                if (entry.name == SettingsEntry.emptyLabel) {
                    for (ShortcutInfo app : entry.contents) {
                        Intent intent = app.createIntent();
                        // Shortcuts with no intent, no component, or an empty package name add
                        // nothing.
                        if (intent != null && intent.getComponent() != null) {
                            String pkg = intent.getComponent().getPackageName();
                            if (!TextUtils.isEmpty(pkg)) {
                                res.pkgName.add(pkg);
                            }
                        }
                    }
                }
            }
        }

        if (l111lI1l1I.I1lIIlIl1l(261903583L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }

        return res;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
