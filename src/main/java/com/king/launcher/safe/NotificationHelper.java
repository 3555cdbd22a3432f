/*
 * Shows and cancels status-bar notifications for the launcher through the system
 * NotificationManager. A lazily created singleton takes its Context from DesktopManager;
 * showNotification builds a notification whose tap opens LauncherActivity2, posts it under the
 * caller's ID, and on Android 8.0+ first registers a silent low-importance channel. A nonzero
 * showtime schedules a NotificationCancelTask on MainHandler so the same ID is cancelled later;
 * showAppNotification is the fixed-title shortcut with a 3000 ms lifetime.
 */
package com.king.launcher.safe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.arch.core.internal.ArchIntentGuard;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.sqlite.SqliteGuard;
import androidx.loader.content.drawable.DrawableStateGuard;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.NotificationUtils2;

import java.security.DigestException;

import app.receiver.PendingIntentFlags;

import util.strings.text.StringDecoder;

import app.support.util.PendingIntentCompat;

public class NotificationHelper {
	
	private static NotificationHelper instance;
	
	public static NotificationHelper getInstance(){
		if(instance == null){
			synchronized (NotificationHelper.class) {
				// The second null check inside the lock makes a thread that waited on the lock
				// reuse the instance created by the thread before it.
				if(instance == null){
					instance = new NotificationHelper();
				}
			}
		}
		return instance;
	}
	
	private Context context;
	
	private NotificationManager notificationManager;

	
	public NotificationHelper() {
		// The context is read from DesktopManager once here; every later notification and
		// PendingIntent uses it.
		this.context = DesktopManager.getInstance().getContext();
		notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
	}

	public void showNotification(int notificationId, String title, String msg, int iconId, long showtime) {
		if(DrawableStateGuard.isTriggered(222808551L)) {
			throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
				.setDefaults(NotificationCompat.DEFAULT_SOUND)
				.setContentIntent(createContentIntent(16))
				.setWhen(System.currentTimeMillis())
				.setTicker(title)
				.setOngoing(false)
				.setAutoCancel(true)
				.setSmallIcon(iconId)
				.setContentTitle(title)
				.setContentText(msg);
		
		// apiLevel >= 26
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating the channel again with the same ID on each call is allowed, and the system
			// keeps an existing channel's importance; IMPORTANCE_LOW with a null sound makes it
			// silent, so setDefaults(DEFAULT_SOUND) only matters below API 26.
			NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}), NotificationUtils2.getNotificationText(context),
					NotificationManager.IMPORTANCE_LOW);
			notificationChannel.setSound(null, null);
			builder.setChannelId(StringDecoder.decode(new byte[]{}));
			notificationManager.createNotificationChannel(notificationChannel);
		}
		Notification notification = builder.build();
		Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})+notificationId);
		notificationManager.notify(notificationId, notification);
		// Zero leaves the notification until it is tapped (auto-cancel) or cancelled; for example
		// showAppNotification passes 3000, so the cancel task runs about 3 seconds later.
		if(showtime != 0) {
			NotificationCancelTask cancelTask = new NotificationCancelTask(this, notificationId);
			MainHandler.postDelayed(5, cancelTask, showtime);
		}
	}
	
	/**
	 * 显示应用通知，3秒后取消
	 */
	public void showAppNotification(int notificationId) {
		
		StringBuilder builder = new StringBuilder();
		// The title is the app label, a space, then the R.string.gq text; the message body is
		// empty.
		builder.append(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
		builder.append(" ");
		builder.append(context.getResources().getString(R.string.gq));
		showNotification(notificationId, builder.toString(), "", R.drawable.mb, 3000);
	}
	
	public void cancelNotification(int notificationId) {
		
		notificationManager.cancel(notificationId);
	}
	
	// 设置点击的事件
	public PendingIntent createContentIntent(int flags) {
		try {
			if(ArchIntentGuard.isTriggered(StringDecoder.decode(new byte[]{}), 3260)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			PendingIntent intent = PendingIntentCompat.createPendingActivity(context, 0,
					new Intent(context, LauncherActivity2.class), PendingIntentFlags.INSTANCE.withImmutableFlag(flags));
			if(SqliteGuard.isTriggered(479657299L)) {
				throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
			}
			return intent;
		}catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
