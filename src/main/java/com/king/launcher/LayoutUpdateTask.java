/*
 * Runnable that re-evaluates a grid container after its contents change. If the container has no
 * children but its info still lists contents, it inflates a replacement view for the first item.
 * It drops a lone child tagged as an app shortcut or ignored item. When nothing remains, it
 * removes the container from the app list, the cell layout, the drop targets and its stored
 * position, then places any replacement view in the same cell and span.
 */
package com.king.launcher;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

import java.security.cert.CertStoreException;

class LayoutUpdateTask implements Runnable
{
	final GridModel host;
	final boolean animate;
	
	LayoutUpdateTask(GridModel host, boolean animate)
	{
		this.host = host;
		this.animate = animate;
	}
	
	@Override
	public void run()
	{
		try
		{
			AnchorView cellLayout = host.launcher.getCellLayout(host.getInfo().cellX, host.getInfo().cellY);
			// Nothing happens when there is no cell layout at the container's coordinates.
			if(cellLayout != null)
			{
				GLView temp = null;
				
				// The replacement is built from contents.get(0) and registered with AppListManager
				// right away. It is attached to the drag layer only at the end, after the
				// container itself has been removed.
				if(host.getChildCount() == 0 && host.getInfo().contents.size() > 0)
				{
					ShortcutInfo info = host.getInfo().contents.get(0);
					temp = host.launcher.inflateItem(R.layout.bs, cellLayout, info);
					
					AppListManager.addItem(host.launcher, info, host.getInfo().cellX, host.getInfo().cellY, host.getInfo().spanX, host.getInfo().spanY);
				}
				
				if(host.getChildCount() == 1)
				{
					GLView child = host.getChildAt(0);
					if(child.getTag() instanceof AppShortcutInfo || child.getTag() instanceof IgnoredTag)
					{
						host.getContentLayout().removeView(child);
					}
				}
		
				// This is checked after the removal above, so a container whose only child was
				// just removed is also torn down here.
				if(host.getChildCount() <= 0)
				{
					AppListManager.removeItem(host.launcher, host.getInfo());
					
					cellLayout.removeView(host.getInfo().getView());
					
					// skipLayout stops the cell's child state from being reset even when the space
					// is free.
					if(!host.skipLayout && host.launcher.isSpaceFree(cellLayout))
					{
						cellLayout.setChildState(null, false, -1);
					}
					
					// The view leaves the drag controller's drop targets only if it implements
					// IndicatorCallback, which the cast requires.
					if(host.getInfo().getView() instanceof IndicatorCallback)
						host.launcher.getDragController().removeDropTarget((IndicatorCallback) host.getInfo().getView());
					
					host.launcher.clearPosition(host.getInfo());
				}
		
				if(temp != null)
				{
					host.launcher.getDragLayer().addViewToCell(temp, host.getInfo().cellX, host.getInfo().cellY, host.getInfo().spanX, host.getInfo().spanY, temp.getWidth(), temp.getHeight());
				}
			}
			else
			{
				if(androidx.constraintlayout.widget.lII111IIl1.IlIIllIlIl(700040382L))
				{
					throw new CertStoreException(StringDecoder.decode(new byte[]{}));
				}
			}
		}
		catch (Throwable ex)
		{
			throw rethrowUnchecked(ex);
		}
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
