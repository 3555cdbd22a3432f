/*
 * Loads a group's items from the AppListManager, reorders them by a saved list of ids, and hands
 * the result to the callback. Without a callback, nothing is loaded.
 */
package com.king.launcher;

import java.util.ArrayList;
import java.util.List;

class ShortcutOrderTask implements Runnable {
	final AppListManager owner;

	final ShortcutCallback callback;

	final int groupId;

	final List orderedIds;

	ShortcutOrderTask(AppListManager owner, ShortcutCallback callback, int groupId, List orderedIds) {
		this.owner = owner;
		this.callback = callback;
		this.groupId = groupId;
		this.orderedIds = orderedIds;
	}

	@Override
	public void run() {
		if (callback != null) {
			List items = owner.getGroupItems(groupId, false);
			if (orderedIds != null && orderedIds.size() > 0 && items.size() > 0) {
				List ordered = new ArrayList(items.size());

				// Walking the ids from last to first puts the last id first. For example, ids [5,
				// 9] with items [5, 7, 9] give [9, 5] followed by the leftover [7]. Ids that match
				// no item in the group are skipped.
				for (int i = orderedIds.size() - 1; i >= 0; --i) {
					ContentRecord record;
					if ((record = AppListManager.findById((Long) orderedIds.get(i))) != null && items.indexOf(record) != -1) {
						ordered.add(record);
						items.remove(record);
					}
				}

				ordered.addAll(items);
				items = ordered;
			}

			ShortcutCallback target;
			if ((target = callback) != null) {
				target.onItemsLoaded(items);
			}
		}

	}
}
