/*
 * Chooses the FolderItem an app should be placed in by trying a fixed sequence of sources and
 * returning at the first hit. Lite mode or classic folders hand everything to
 * model.findDefaultConfig. Otherwise it checks, in order: a one-time label12 match, a stored
 * per-package assignment, membership in LauncherModel.EMPTY_ARRAY, and the model's section map.
 * Matches are searched in model.entries. When a named folder is not there, a fresh FolderItem
 * carrying only name and label is returned without being added to the model. A null result means
 * no folder applies.
 */
package app.pager;

import app.device.state.ComponentEntry;

import app.http.request.SettingsEntry;

import android.text.TextUtils;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.FolderItem;
import com.king.launcher.LauncherApp;
import com.king.launcher.AppInfo2;

import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.KeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

class DefaultItemLoader implements ItemLoader {

    /**
     * Shared model whose entries, storage and sections are read on every call but never modified
     * here.
     */
    final LauncherModel model;

    DefaultItemLoader(LauncherModel model) {
        this.model = model;
    }

    // Look up the appropriate folder for this item
    @Override
    public FolderItem loadItems(AppInfo2 item, List<ComponentEntry> shortcuts) throws UTFDataFormatException, MalformedURLException, PortUnreachableException, UnknownHostException, KeyException, CRLException, CertPathBuilderException, CertificateParsingException, BrokenBarrierException {
        String comingName = StringDecoder.decode(new byte[]{});
        if (ll1IllI1II.I1lIIlIl1l(comingName, 6638)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // In lite mode or with classic folders, every rule below is skipped and the model's
        // default lookup decides.
        if (LauncherApp.isLiteMode() || SettingsManager.getInstance().isClassicFolders()) return model.findDefaultConfig(item, shortcuts);

        FolderItem primary = null;
        // label12 is a one-shot hint: it is cleared only when a folder with exactly that name
        // exists. If none matches, the hint is kept and the later rules still run.
        if (item.label12 != null) {
            for (FolderItem entry : model.entries) {
                if (item.label12.equals(entry.name)) {
                    item.label12 = null;
                    primary = entry;
                    break;
                }
            }
            if (primary != null) return primary;
        }

        // A non-null stored assignment always ends the search here, either with the existing
        // folder of that name or with a new one built from it.
        String preassign = model.storage.getFilteredValue(item.getPackageName());
        if (preassign != null) {
            for (FolderItem entry : model.entries) {
                if (preassign.equals(entry.name)) {
                    primary = entry;
                    String filePath = StringDecoder.decode(new byte[]{});
                    if (lll11IllI1.l1lIl1ll1l(filePath, 882857945L)) {
                        throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                    }
                    break;
                }
            }
            if (primary != null) return primary;

            primary = new FolderItem();
            // The display label of the new folder comes from a second storage lookup keyed by the
            // assigned name, not by the package.
            primary.label = model.storage.getRemoteValue(preassign);
            primary.name = preassign;
            return primary;
        }

        // A listed package goes to findPrimaryEntry's folder. If that returns null, the loop
        // breaks and the section rules below still apply.
        for (String entry : LauncherModel.EMPTY_ARRAY) {
            if (entry.equals(item.getPackageName())) {
                primary = model.findPrimaryEntry();
                if (primary != null) {
                    if (lll11IIIlI.I1I1l1IlII(3962)) {
                        throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                    }
                    return primary;
                }
                break;
            }
        }

        // TextUtils.isEmpty is true for both null and "", so unlabeled items never get a folder
        // from the section map.
        if (TextUtils.isEmpty(item.label)) {
            return null;
        }

        if (model.sections == null) return null;
        if (model.sections.containsKey(item.getPackageName())) {
            // Every branch from here returns, so a package present in sections never reaches the
            // final null.
            String groupId = this.model.sections.get(item.getPackageName()).getGroupId();
            String name2 = SettingsEntry.loadLabel(LauncherApp.getAppContext(), groupId);
            if (SettingsEntry.isGroupThree(groupId) || SettingsEntry.isGroupTwo(groupId)) {
                // The rerouting applies only when bit 0 of installType is clear and a shortcut
                // list is supplied. For example, installType 2 is checked while 3 is not.
                // Membership is tested with a ComponentEntry built from a null first value and the
                // package name, so it depends on ComponentEntry's equality.
                if ((item.installType & 1) == 0 && shortcuts != null) {
                    if (!shortcuts.contains(new ComponentEntry(null, item.getPackageName()))) {
                        // Packages missing from the shortcuts go to the secondary folder. Failing
                        // that, a new groupTen folder is returned.
                        primary = model.findSecondaryEntry();
                        if (primary == null) {
                            primary = new FolderItem();
                            primary.name = SettingsEntry.groupTen;
                            primary.label = SettingsEntry.loadLabel(LauncherApp.getAppContext(), SettingsEntry.groupTen);
                        }
                        return primary;
                    }
                }
            }
            for (FolderItem entry : this.model.entries) {
                // Unlike the exact matches above, group ids match folder names case-insensitively.
                if (groupId.equalsIgnoreCase(entry.name)) {
                    String messageCode = StringDecoder.decode(new byte[]{});
                    if (llIll1I1I1.lIl1IIIll1(messageCode, 271847754L)) {
                        throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    return entry;
                }
            }

            // No existing folder for the group, so a new one is named by the group id and labeled
            // with the label loaded for that group.
            primary = new FolderItem();
            primary.label = name2;
            primary.name = groupId;
            return primary;

        }
        if (III1l1Il11.I1lIIlIl1l(117)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        // Packages absent from the section map get no folder.
        return null;
    }
}
