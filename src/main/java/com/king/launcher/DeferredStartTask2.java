/*
 * Runnable that, while the launcher activity is still alive, stores the current connectivity in a
 * shared static flag, adds a default int extra to the activity's intent when the activity asks for
 * one, and passes that intent to the default-launcher prompt handler. It then registers the
 * quick-notification listener and refreshes notifications. Each of the three stages sits inside
 * its own begin/end trace pair.
 */
package com.king.launcher;

import app.tracing.TraceHelper;

import app.foreground.tasks.NotificationController;
import app.foreground.tasks.ConnectivityMonitor;

import android.content.Intent;

import app.device2.QuickNotification;

import app.ripple.DefaultLauncherPrompt;

import util.strings.text.StringDecoder;

class DeferredStartTask2 implements Runnable
{
	final LauncherActivity2 activity;
	/**
	 * Forwarded unchanged to DefaultLauncherPrompt.handleIntent.
	 */
	final boolean instanceStateNotNull;
	
	DeferredStartTask2(LauncherActivity2 activity, boolean instanceStateNotNull)
	{
		this.activity = activity;
		this.instanceStateNotNull = instanceStateNotNull;
	}
	
	@Override
	public void run()
	{
		// Does nothing if the activity has already been destroyed, so no stage touches a dead
		// activity.
		if(!activity.isDestroyed())
		{
			TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
			boolean isConnected = ConnectivityMonitor.getInstance().isConnected();
			// The same connectivity value goes into the shared static flag for other code and is
			// also passed to handleIntent below.
			LauncherActivity2.sConnected.set(isConnected);
			TraceHelper.endTrace();
			
			TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
			Intent intent = activity.getIntent();
			
			if(activity.needsDefaultExtra)
			{
				// The flag is cleared first, so the default is applied at most once per request;
				// an extra that is already present is kept, and only a missing one (read back as
				// -1) is set to 6.
				activity.needsDefaultExtra = false;
				
				// Extra not found, add our own launcher extra
				if(intent.getIntExtra(StringDecoder.decode(new byte[]{}), -1) == -1)
				{
					intent.putExtra(StringDecoder.decode(new byte[]{}), 6);
				}
			}
			
			DefaultLauncherPrompt.handleIntent(activity, intent, isConnected, instanceStateNotNull);
			TraceHelper.endTrace();
			
			TraceHelper.beginTrace(this, StringDecoder.decode(new byte[]{}));
			QuickNotification.getInstance().registerListener();
			NotificationController.getInstance().refresh();
			TraceHelper.endTrace();
		}
	}
}
