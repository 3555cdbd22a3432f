/*
 * Refreshes the label of every item in AppListManager.itemsById according to its kind. Kinds 0 and
 * 1 get labels from the PackageManager, kind 2 folders get titles from settings or a string
 * resource, and kind 101 refreshes through the custom shortcut itself. Labels found for kinds 0
 * and 1 are stored in the owner's labelCache by component, and a second pass copies them onto the
 * all-apps list before notifying the owner.
 */
package com.king.launcher;

import app.http.request.SettingsEntry;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.king.launcher.customitem.CustomShortcutInfo;
import com.launcher.light.theme3d.R;

import java.security.GeneralSecurityException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

class LabelRefreshTask implements Runnable {
	final AppListManager owner;

	LabelRefreshTask(AppListManager owner2) {
		owner = owner2;
	}

	@Override
	public void run() {
		try {
			PackageManager packageManager = owner.appState.getContext().getPackageManager();

			for (Map.Entry entry : AppListManager.itemsById.entrySet()) {
				ContentRecord item;
				switch ((item = (ContentRecord) entry.getValue()).kind) {
				case 0:
				case 1:
					Intent intent;
					ComponentName component = (intent = item.getIntent()).getComponent();
					List activities = packageManager.queryIntentActivities(intent, 0);

					ResolveInfo info;
					Iterator iterator = activities.iterator();
					// Prefer the activity that matches the item's component exactly
					while (true) {
						// If the loop ends without an exact package-and-class match, info is left
						// null.
						if (!iterator.hasNext()) {
							info = null;
							break;
						}

						if ((new ComponentName((info = (ResolveInfo) iterator.next()).activityInfo.packageName, info.activityInfo.name)).equals(component))
							break;
					}

					// Otherwise fall back to the system's best resolution of the intent, which may
					// also be null and then leaves the label unchanged.
					if (info == null)
						info = packageManager.resolveActivity(intent, 0);

					if (info != null) {
						item.label = info.activityInfo.loadLabel(packageManager);
						owner.labelCache.putLabel(component, item.label.toString());
					}
					break;
				case 2:
					FolderItem folder;
					if ((folder = (FolderItem) item).originalTitle.toString().startsWith(StringDecoder.decode(new byte[] {}))) {
						folder.title = SettingsEntry.loadLabel(LauncherApp.getInstance(), folder.name);
					} else if (SettingsEntry.defaultLabel.equals(folder.name)) {
						folder.title = owner.appState.getContext().getString(R.string.awn);
					} else {
						folder.title = folder.originalTitle;
					}
					break;
				case 101:
					((CustomShortcutInfo) item).refreshTitle();
					break;
				}
			}

			// Apps with no cached label keep their own, and the owner is notified even if no label
			// changed.
			if (owner.allApps.apps != null) {
				for (AppInfo2 app : owner.allApps.apps) {
					String label;
					if ((label = owner.labelCache.getLabel(app.componentName)) != null) {
						app.label = label;
					}
				}

				owner.notifyLabelsChanged(true);
				if (lIIIlll1l1.I1I1l1IlII(216535726L)) {
					throw new GeneralSecurityException(StringDecoder.decode(new byte[] {}));
				}
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
