package com.king.launcher;

import app.ui.activity.BaseActivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

import app.async.workers.EventListener;
import app.async.workers.StateHolder;
import app.queue.EventBus;

public class LauncherActivity extends BaseActivity implements EventListener {
	/** Whether a selection of desktop items is on: panels keep their blur while it is. */
	final ItemSource stateTracker = ItemSource.getInstance();
	/** The theme's pictures for the desktop (IconLoadTask), and who hears when the colours change with them. */
	final ThemeIconSet iconView = new ThemeIconSet();
	ColorListener colorListener;
	
	boolean trackingEnabled = true;
	boolean ready = true;
	
	protected Handler handler = new ContainerMessageHandler(this);

	protected void onCreate(Bundle savedInstanceState) {
		if (lI1l1lIlIl.lI1ll1111l(635848954L)) {
			throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
		}
		super.onCreate(savedInstanceState);
		EventBus.getInstance().register(StringDecoder.decode(new byte[]{}), this);
	}

	protected void onPause() {
		if (l11I11I11l.IlIIllIlIl(6552)) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
		super.onPause();
		if(trackingEnabled)
			EventBus.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
	}

	protected void onResume() {
		super.onResume();
		if(trackingEnabled)
			EventBus.getInstance().register(StringDecoder.decode(new byte[]{}), this);
	}

	protected void onDestroy() {
		super.onDestroy();
		
		EventBus.getInstance().unregister(StringDecoder.decode(new byte[]{}), this);
	}
	
	protected void setTrackingEnabled(boolean enabled) {
		trackingEnabled = enabled;
	}

	public final void onEvent(StateHolder o) throws CRLException {
		runOnUiThread(new ItemRunnable(this, o));
		if (lllIlllll1_2.IlIll1III1(160746701L)) {
			throw new CRLException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	protected void dispatchEvent(StateHolder o) {
		try {
			if (Il1IIl1lII.Il1llIlI1l(340611410L)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
			if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 424819489L)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	protected boolean onMessage(Message msg) {
		return false;
	}

	/** A guide's button asks the activity to act: the action goes to {@link #onMessage} as a message. */
	public void handleGuideAction(int action) {
		handler.sendEmptyMessage(action);
	}

	/** Widgets installed on the device, as last reported by the widget host. */
	protected java.util.List<android.appwidget.AppWidgetProviderInfo> widgetProviders = new java.util.ArrayList<>();

	/** The widget host reports the installed widgets. */
	public void updateWidgetProviders(java.util.List<android.appwidget.AppWidgetProviderInfo> providers) {
		widgetProviders = providers == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(providers);
	}

	public java.util.List<android.appwidget.AppWidgetProviderInfo> getWidgetProviders() {
		return widgetProviders;
	}

	/** Called before an activity that only hands over to another finishes: no closing animation. */
	protected void beforeFinish(android.app.Activity activity) {
		activity.overridePendingTransition(0, 0);
	}

	/** A folder handed back to the launcher is opened. */
	public void runCallback(FolderItem folder) {
		if (folder != null) {
			folder.execute();
		}
	}

	/** Listeners of the runtime permission requests still waiting for the user's answer, by request code. */
	private final android.util.SparseArray<com.sys.launcher.utils.PermissionResultListener> permissionListeners = new android.util.SparseArray<>();

	/**
	 * Asks for the given runtime permissions, if {@code request} and not all are granted yet, and tells the listener
	 * the result under {@code requestCode}: UNCHANGED at once when all were already granted (or nothing was asked).
	 */
	public void handlePermission(com.sys.launcher.utils.PermissionResultListener listener, boolean request, int requestCode, String... permissions) {
		if (com.sys.launcher.utils.PermissionUtils2.allGranted(this, permissions)) {
			if (listener != null) {
				listener.onRequestPermissionsResult(requestCode, true, com.sys.launcher.utils.PermissionState.UNCHANGED);
			}
			return;
		}
		if (!request) {
			if (listener != null) {
				listener.onRequestPermissionsResult(requestCode, false, com.sys.launcher.utils.PermissionState.UNCHANGED);
			}
			return;
		}
		permissionListeners.put(requestCode, listener);
		androidx.core.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		com.sys.launcher.utils.PermissionResultListener listener = permissionListeners.get(requestCode);
		if (listener == null) {
			return;
		}
		permissionListeners.remove(requestCode);
		int granted = 0;
		for (int result : grantResults) {
			if (result == android.content.pm.PackageManager.PERMISSION_GRANTED) {
				granted++;
			}
		}
		com.sys.launcher.utils.PermissionState state;
		if (grantResults.length == 0) {
			state = com.sys.launcher.utils.PermissionState.UNCHANGED;
		} else if (granted == grantResults.length) {
			state = com.sys.launcher.utils.PermissionState.GRANTED;
		} else if (granted > 0) {
			state = com.sys.launcher.utils.PermissionState.GRANTED_PARTIALLY;
		} else {
			state = com.sys.launcher.utils.PermissionState.DENIED;
		}
		listener.onPermissionResult(permissions, grantResults);
		listener.onRequestPermissionsResult(requestCode, grantResults.length > 0 && granted == grantResults.length, state);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	/** Shows the desktop in a state (see LauncherActivity2). */
	public void applyState(int state) {
	}

	public ThemeIconSet getIconView() {
		return iconView;
	}

	/** The desktop is drawn again in the current colours. */
	public void refreshColors() {
		getWindow().getDecorView().invalidate();
	}
}
