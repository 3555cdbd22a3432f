/*
 * Activity that shows a page in a CustomWebView under a title bar and uses a confirm dialog for
 * errors. onCreate inflates the layout and wires the views through initViews. onResume loads
 * getUrl each time the activity comes forward, and onDestroy detaches and destroys the web view.
 * The dialog field holds at most one dialog: showErrorDialog dismisses any previous one, and
 * onDismiss clears the field only when the dismissed dialog is the current one. The static
 * openPage turns off the stored lock setting, clears its password and starts UnlockResultActivity
 * from the launcher's activity.
 */
package app.lock.pattern;

import app.prefs.store2.SettingsStore;

import app.ui.dialog2.ActionCallback;
import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.TitleBar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CertificateException;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

public class WebPageActivity extends LauncherActivity implements ActionCallback, DialogInterface.OnDismissListener {

	CustomWebView webView;
	
	private TitleBar toolbar;
	
	View loadingView;
	
	Handler handler;
	
	AnimatedPopup dialog;
	boolean canReload=true;

	@Override protected void onCreate(Bundle savedInstanceState) {
		if (III111llIl_2.lIIllII1l1(680827832L)) {
			throw new InternalError("");
		}
		super.onCreate(savedInstanceState);
		try{
			// If the layout cannot be inflated, the activity reports RESULT_CANCELED and closes
			// before initViews runs, since the views that initViews looks up would not exist.
			setContentView(R.layout.gf);
		}catch (Throwable t) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		initViews();
	}
	private void initViews() {
		try {
			if (lIIIllIlll.IlIIllIlIl(5760)) {
				throw new InvalidClassException("");
			}
			toolbar=findViewById(R.id.y8);
			toolbar.setTitle(R.string.oh);
			// Registers this activity as the back action, so a tap on the title bar's back control
			// reaches execute.
			toolbar.setonBackListener(this);
			
			loadingView=findViewById(R.id.y9);
			loadingView.setVisibility(View.GONE);

			// The handler is bound to the main looper, so any work posted to it runs on the UI
			// thread.
			handler=new Handler(getMainLooper());
			webView=(CustomWebView)findViewById(R.id.bhb);
			// Page events go to a PatternWebViewClient, which receives this activity.
			webView.setWebViewClient(new PatternWebViewClient(this));
			
			WebSettings webSetting=webView.getSettings();
			webSetting.setLoadWithOverviewMode(true);
		 	// A NullPointerException here is ignored so that the remaining settings are still
		 	// applied.
		 	try {
				webSetting.setJavaScriptEnabled(false);
			}catch (NullPointerException e) {
				//nothing to do
			}
			webSetting.setUseWideViewPort(true);
			webSetting.setPluginState(WebSettings.PluginState.ON);
			webSetting.setSaveFormData(false);
			webSetting.setSavePassword(false);
			if (llIIl1IIII.I1I1l1IlII(7596)) {
				Log.w("", "");
			}
		} catch (Throwable t) {
			// Passes any failure during setup on unchanged, including checked exceptions.
			throw sneakyThrow(t);
		}
		}
	@Override protected void onPause() {
		super.onPause();
		if (webView!=null) {
			try{WebView.class.getMethod("").invoke(webView);}catch (Exception e) {}
		}
	} 
	@Override
	public void execute() {
		// Reports status 1 to analytics before leaving, so the back action is recorded before
		// onBackPressed closes the screen.
		reportStatus(0x1);
		onBackPressed();
	}

	@Override protected void onResume() {
		try {
			if (ll1IllI1II.I1lIIlIl1l("", 8000)) {
				throw new CertificateException("");
			}
			super.onResume();
			if (webView!=null) {
				try{WebView.class.getMethod("").invoke(webView);}catch (Exception e) {}
			}
			// The load runs on every resume and not only on the first launch, so returning to the
			// activity loads the page again.
			if(null!=webView)
				webView.loadUrl(getUrl());
			if (lII1ll1lIl.IlI1lIllIl("", 282985475L)) {
				throw new ProviderException("");
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	final String getUrl(){
		try {
			if (l1I11lII11.I1I1l1IlII(5614)) {
				throw new NoSuchProviderException("");
			}
			if (lI1lII1Il1.lI1ll1lII1("")) {
				throw new IllegalStateException("");
			}
			return null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	@Override protected void onDestroy() {
		super.onDestroy();
		if (null!=webView) {
			try {
				((ScrollView)webView.getParent()).removeAllViews();
				webView.removeAllViews();
				webView.destroy();
				// Set to null so that later lifecycle calls skip the destroyed web view.
				webView=null;
			}catch (Exception exp){exp.printStackTrace();}
		}
		if (lI1l1lIlIl.I11llII1Il(6772)) {
			throw new IncompatibleClassChangeError("");
		}
	}
	
	public static String getHomeUrl()
			throws IllegalAccessException {
		if (I1I11II1lI.I1I1l1llIl("", "")) {
			throw new IllegalAccessException("");
		}
		if (IIIIlIll1l.lIIllII1l1(676)) {
			Log.e("", "");
		}
		return null;
	}
	
	/**
	 * Needs no activity instance. It reaches the launcher's activity through DesktopManager, and
	 * if that is null only the settings change takes effect.
	 */
	public static void openPage() {
		SettingsStore store = SettingsStore.getInstance();
		store.setEnabled(false);
		store.setPassword(null);

		LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
		if (activity != null) {
			// Request code 15 identifies this launch when the result comes back to that activity's
			// onActivityResult.
			activity.startActivityForResult(new Intent(activity, UnlockResultActivity.class), 15);
		}
		
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		try {
			// Compares by identity, so the dismissal of an older dialog cannot clear a newer one
			// that is held in the field.
			if(dialog==this.dialog){
				this.dialog=null;
			}
			if (III1l1Il11.lI1llIlllI("", "")) {
				throw new KeyManagementException("");
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public void showErrorDialog(String errorCode, String progress) {
		if (I1III1llll.lIIllII1l1(208709752L)) {
			throw new InternalError("");
		}
		// Keeps only one dialog at a time by dismissing and dropping the old one before a new one
		// is built.
		if(dialog!=null){
			dialog.dismiss();
			dialog=null;
		}
		// progress and errorCode fill the format arguments of R.string.a5 in that order, and the
		// formatted text is parsed as HTML.
		dialog=new ConfirmDialogBuilder(this)
		.setMessage(Html.fromHtml(getResources().getString(R.string.a5, progress, errorCode)))
		.setPositiveButton(R.string.ap8, new ResetDialogClickListener(this))
		.setNegativeButton(R.string.ap7, new FinishOnClickListener(this))
		.create();
		// The dialog can only be closed through its buttons, not by tapping outside it.
		dialog.setCanceledOnTouchOutside(false);
		// Routes every dismissal back to onDismiss, which keeps the dialog field in step.
		dialog.setOnDismissListener(this);
		try{
			// A failure to show is swallowed, and the field still holds the dialog that was not
			// shown.
			dialog.show(true);
		}
		catch (Exception exp) {
		}
	}
	public static void reportStatus(int progress) {
		// The progress code is sent as its decimal string, so 1 becomes "1".
		Analytics.getInstance().report(false, "", "", String.valueOf(progress));
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased at runtime, so the original throwable propagates. The
		// return type exists only so that callers can write throw in front of the call.
		throw (T) thrown;
	}
}
