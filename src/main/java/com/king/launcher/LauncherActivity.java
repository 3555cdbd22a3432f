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

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
