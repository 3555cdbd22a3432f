/*
 * Restarts the whole application. onCreate calls restartApp straight away; restartApp starts the
 * package's launch activity in a fresh task and then ends the current process. Because restartApp
 * ends the process, the finish call after it is reached only when the package has no launch
 * intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.net.BindException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherActivity;

public class RestartActivity extends LauncherActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 160439205L)) {
				throw new BindException(StringDecoder.decode(new byte[]{}));
			}
			// super.onCreate must run before anything else, because Android requires it of every
			// activity's onCreate.
			super.onCreate(savedInstanceState);
			restartApp(getApplicationContext());
			finish();
			if (l111lI1l1I.IlIIllIlIl(8427)) {
				throw new CertificateException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static void restartApp(Context applicationContext) {
		// getLaunchIntentForPackage returns null when the package has no main launcher activity.
		// In that case nothing is started and onCreate just finishes this activity.
		Intent i = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
		if(i == null){return;}
		// NEW_TASK is required when starting an activity from an application context. CLEAR_TASK
		// then discards the old task so the launch activity becomes its new root.
		i.addFlags(Intent. FLAG_ACTIVITY_CLEAR_TASK | Intent. FLAG_ACTIVITY_NEW_TASK);
		applicationContext.startActivity(i);
		// The new activity is requested before the process is killed. System.exit follows in case
		// killProcess returns.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
