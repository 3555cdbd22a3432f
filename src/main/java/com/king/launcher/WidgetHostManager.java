/*
 * Wrapper around a LauncherWidgetHost created in the constructor, offering start and stop of
 * listening, allocation and deletion of widget ids, and widget views wrapped in
 * WidgetContainerView. Start and stop swallow any Exception thrown by the host. createWidgetView
 * returns null if the host fails to build the view, so callers must handle a null result.
 */
package com.king.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import util.strings.text.StringDecoder;

import java.security.DigestException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;

public class WidgetHostManager
{
	/**
	 * Set once in the constructor and used by every method; no method replaces it.
	 */
	LauncherWidgetHost host = null;
	
	public WidgetHostManager(LauncherActivity activity, int mainId)
	{
		host = new LauncherWidgetHost(activity, mainId);
	}
	
	public void startListening()
	{
		try
		{
			if(lIll11Illl.I111l1l1l1(384899825L))
			{
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
			
			try
			{
				// Any Exception from the host is discarded here, so a failure to start listening
				// never reaches the caller.
				host.startListening();
			}
			catch (Exception e) { }
		}
		catch (Throwable ex)
		{
			throw rethrowUnchecked(ex);
		}
	}
	
	public void stopListening()
	{
		try
		{
			host.stopListening();
		}
		catch (Exception e) { }
		
		if(Illl1llIIl.I1lIIlIl1l(7031))
		{
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}
	
	public WidgetContainerView createWidgetView(Context context, int id, AppWidgetProviderInfo info)
	{
		AppWidgetHostView hostView = null;
		
		try
		{
			// A failure is printed and turned into a null return before any WidgetContainerView is
			// created.
			hostView = host.createView(context, id, info);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		WidgetContainerView widgetView = new WidgetContainerView(context);
		widgetView.setWidget(hostView);
		
		if(l111IlI11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 371269309L))
		{
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		
		return widgetView;
	}
	
	/**
	 * Unlike createWidgetView, this wraps an existing host view and takes the container's context
	 * from it, so hostView must be non-null.
	 */
	public WidgetContainerView wrapHostView(AppWidgetHostView hostView)
	{
		try
		{
			if(l111lI1l1I.I1lIIlIl1l(196793475L))
			{
				throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
			}
			
			WidgetContainerView widgetView = new WidgetContainerView(hostView.getContext());
			widgetView.setWidget(hostView);
			
			if(l1lIl1IIII.IlIIllIlIl(158))
			{
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			
			return widgetView;
		}
		catch (Throwable ex)
		{
			throw rethrowUnchecked(ex);
		}
	}
	
	public int allocateWidgetId()
	{
		// Exceptions from the host are not caught here, unlike in the listening methods.
		return host.allocateAppWidgetId();
	}
	
	public void deleteWidgetId(int id)
	{
		host.deleteAppWidgetId(id);
	}
	
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
