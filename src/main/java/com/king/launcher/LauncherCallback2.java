/*
 * Callback contract through which model-side code pushes launcher state to a view side. It covers
 * setting items and state, binding folders and shortcuts, updating single items or index ranges,
 * animating transitions, and toggling the paused, refreshing and locked flags.
 */
package com.king.launcher;

import java.util.ArrayList;
import java.util.List;

public interface LauncherCallback2
{
	void setItems(List<ContentRecord> items);
	void setState(boolean needsExtract, boolean isWorkspace, int layoutWidgetId);
	void layoutAll();
	void arrangeAll();
	void groupItems(ArrayList<AppInfo2> collection);
	void removeIds(ArrayList<Long> ids);
	void removeCallback(FolderItem folderInfo);
	void updateItem(ContentRecord info, boolean updateLabel, boolean updateIcon);
	/**
	 * The whole list is passed together with start and end bounds, so an implementation can work
	 * on just that slice.
	 */
	void setItemRange(ArrayList<ContentRecord> items, int start, int end);
	void setItemRangeFlags(ArrayList<ContentRecord> items, int start, int end, boolean needsUpdate, boolean isLabel);
	void indexPage(int page);
	void bindCallback(FolderItem folderInfo);
	void bindData(ShortcutItem item);
	void bindIds(ArrayList<Long> ids, ShortcutItem item);
	void bindItemsData(ArrayList<ContentRecord> all, ArrayList<ShortcutItem> items);
	/**
	 * Several change lists travel together with a layout id and a layoutOnly flag, so one call can
	 * describe a whole transition.
	 */
	void animateTransition(ArrayList<Long> dirtyFolders, ArrayList<ContentRecord> foldersToMove, ArrayList<ContentRecord> dirtyCallbacks, ArrayList<AppInfo2> itemsToShow, long layoutId, boolean layoutOnly);
	void animateTransitionInstant(ArrayList<Long> addedFolders, ArrayList<ContentRecord> addedDockbar, ArrayList<ContentRecord> removedDockbar, ArrayList<AppInfo2> updateWorkspace, boolean added);
	void setPaused(boolean paused);
	void flagItems(ArrayList<AppInfo2> itemsToShow);
	void setRefreshing(boolean refreshing);
	void setLocked(boolean locked);
	void applyNames(ArrayList<String> names, ArrayList<AppInfo2> itemsToShow, boolean instant, boolean main, boolean accessible);
	void handleObjects(ArrayList<Object> objects);
}
