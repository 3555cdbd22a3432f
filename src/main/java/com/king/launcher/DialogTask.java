/*
 * Runnable that asks the LauncherActivity2 host to make a request with the stored policy, guide
 * type, flags and args. When mode is positive, it logs event 14 for the PRIMARY type or 16
 * otherwise, and attaches a dismiss listener to the host's guide dialog if one exists. When the
 * request returns false, it schedules an EnabledChecker on the host's dispatcher.
 */
package com.king.launcher;

import app.stats.StatsLogger;

import android.util.Log;

import util.strings.text.StringDecoder;

import app.launcher.ui2.GuideMode;
import app.launcher.ui2.PermissionPolicy;

class DialogTask implements Runnable {
		final LauncherActivity2 host;
		final int mode;
		final PermissionPolicy request;
		final GuideMode type;
		final int flags;
		final String[] args;
		
		DialogTask(LauncherActivity2 launcherActivity, int mode, PermissionPolicy request, GuideMode type, int flags, String[] args){
			this.host=launcherActivity;
			this.mode=mode;
			this.request=request;
			this.type=type;
			this.flags=flags;
			this.args=args;
		}
		
		@Override
		public void run() {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			// The same task object is passed to ResultCallback2, so the callback can read this
			// task's fields.
			boolean enableLater = host.request(new ResultCallback2(this),
					request, type, true, flags, args);
			if (mode>0){
				//log
				if (type==GuideMode.PRIMARY){
				  StatsLogger.logEvent(14, mode);
				}else{
				  StatsLogger.logEvent(16, mode);
				}
				if (null!=host.getGuideDialog()){
					host.getGuideDialog().setOnDismissListener(new DialogDismissListener(this));
				}
			}
			if (!enableLater){
				// 999 is passed as the first argument of schedule, together with a checker bound
				// to this task.
				host.dispatcher.schedule(999, new EnabledChecker(this));
			}
		}
		
	}
