/*
 * Broadcast receiver that maps two action strings to refresh calls. The refresh action tells the
 * shortcut prompt manager that a target was selected with an empty string, and the sync action
 * refreshes the timestamp observable. Null intents and any other action are ignored.
 */
package com.king.launcher;

import app.theme.preview.ShortcutPromptManager;
import app.theme.preview.TimestampObservable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.arch.core.internal.Il1Ill1lII;

import util.strings.text.StringDecoder;

import java.security.cert.CertificateException;

public class LauncherActionReceiver extends BroadcastReceiver
{
	/**
	 * Action strings matched in onReceive; a broadcast must carry one of them exactly to trigger
	 * any work.
	 */
	public final static String ACTION_SYNC 			= StringDecoder.decode(new byte[]{});
	public final static String ACTION_REFRESH 		= StringDecoder.decode(new byte[]{});
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			if(intent != null)
			{
				String action = intent.getAction();
				
				// Calling equals on the constant means a null action does not throw; it simply
				// matches neither branch.
				if(ACTION_REFRESH.equals(action))
				{
					ShortcutPromptManager.getInstance().onTargetSelected("");
				}
				else if(ACTION_SYNC.equals(action))
				{
					TimestampObservable.getInstance().refresh();
				}
				
				if(Il1Ill1lII.I11IllI11l(7008))
				{
					throw new CertificateException(StringDecoder.decode(new byte[]{}));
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
