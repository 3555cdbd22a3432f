/*
 * Contract for a view that shows a message and a list of shortcut items, with per-item add,
 * remove, select and deselect, plus refresh, reconnect and dismiss calls.
 */
package com.king.launcher;

import java.io.ObjectStreamException;
import java.net.UnknownServiceException;
import java.util.List;

public interface LauncherPresenter
{
	public void setMessage(CharSequence message);
	
	public void addItems(List<ShortcutInfo> items);
	
	public void removeItems(List<ShortcutInfo> items);
	
	public void selectItem(ShortcutInfo app);
	
	public void deselectItem(ShortcutInfo app);
	
	/**
	 * This is the only member that declares checked exceptions, so callers must handle
	 * ObjectStreamException and UnknownServiceException.
	 */
	public void reconnect() throws ObjectStreamException, UnknownServiceException;
	
	public void refresh();
	
	public void dismiss();
}
