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
			CellLayout cellLayout = host.launcher.getCellLayout(host.position.cellX, host.position.cellY);
			if(cellLayout != null)
			{
				GLView temp = null;
				
				if(host.getChildCount() == 0 && host.position.items.size() > 0)
				{
					ShortcutInfo info = host.position.items.get(0);
					temp = host.launcher.inflateItem(R.layout.bs, cellLayout, info);
					
					AppListManager.addItem(host.launcher, info, host.position.cellX, host.position.cellY, host.position.spanX, host.position.spanY);
				}
				
				if(host.getChildCount() == 1)
				{
					GLView child = host.getChildAt(0);
					if(child.getTag() instanceof AppShortcutInfo || child.getTag() instanceof IgnoredTag)
					{
						host.container.removeView(child);
					}
				}
		
				if(host.getChildCount() <= 0)
				{
					AppListManager.removeItem(host.launcher, host.position);
					
					cellLayout.removeView(host.pendingView);
					
					if(!host.skipLayout && host.launcher.isSpaceFree(cellLayout))
					{
						cellLayout.setChildState(null, false, -1);
					}
					
					if(host.pendingView instanceof IndicatorCallback)
						host.indicator.remove((IndicatorCallback) host.pendingView);
					
					host.launcher.clearPosition(host.position);
				}
		
				if(temp != null)
				{
					host.launcher.getDragLayer().addViewToCell(temp, host.position.cellX, host.position.cellY, host.position.spanX, host.position.spanY, host.position.width, host.position.height);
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
