/*
 * Shows an inflated layout with one button that opens the in-app browser on a URL built for this
 * device and entry. The constructor computes the padding, then setupViews inflates the layout,
 * wires the button to onClick and calls loadUrl, which fills url from the static template using
 * the screen width, the screen height and entryName. onClick later starts BrowserActivity with
 * that url and records a statistic under statId.
 */
package app.widget2;

import app.log2.AppLog;

import app.feed.ui2.LogTrace;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.loader.content.drawable.lIll11Illl;

import app.webview3.BrowserActivity;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public class WebLinkView extends LinearLayout implements View.OnClickListener {

	private Context context;


	private int padding = 0;
	/**
	 * Empty until loadUrl runs at the end of construction; after that it holds the address that
	 * onClick sends.
	 */
	private String url = "";
	/**
	 * One template shared by every WebLinkView; each view derives its own url from it.
	 */
	private static String urlTemplate = StringDecoder.decode(new byte[]{});
	private String entryName;
	private int statId;

	/**
	 * Declares IOException because setupViews and loadUrl can throw it; MalformedURLException is a
	 * subclass.
	 */
	public WebLinkView(final Context context, final String entryName, int statId) throws IOException {
		super(context);
		this.context = context;
		this.entryName = entryName;
		this.statId = statId;
		// 10 dp converted to pixels for the current screen density, for example 20 px at a density
		// of 2.0.
		padding = DensityUtils.dpToPx(context, 10.0F);
		setupViews();
	}

	/**
	 * Reacts only to the button with id kh; clicks from other views have no effect. Any throwable
	 * is rethrown unchanged.
	 */
	@Override
	public void onClick(final View view) {
		try {
			if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1089)) {
				Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return;
			}
			if (view.getId() == R.id.kh) {
				// The extras carry the built url, a false flag, entryName and a fixed string. The
				// statistic is logged only after startActivity returns, so a launch that throws
				// records nothing.
				final Intent intent = new Intent(context, BrowserActivity.class);
				intent.putExtra(StringDecoder.decode(new byte[]{}), url);
				intent.putExtra(StringDecoder.decode(new byte[]{}), false);
				intent.putExtra(StringDecoder.decode(new byte[]{}), entryName);
				intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				context.startActivity(intent);
				LogTrace.logInfo(statId,StringDecoder.decode(new byte[]{}));
			}
			if (l11IIl1l11.IlIIllIlIl(9702)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void setupViews() throws IOException {
		if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5206)) {
			throw new IOException(StringDecoder.decode(new byte[]{}));
		}
		this.setOrientation(LinearLayout.VERTICAL);
		// Inflated with a null parent, so the layout root's own layout parameters are not applied;
		// addView then gives it this LinearLayout's default parameters.
		final View rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.vj, null);
		final Button button = rootView.findViewById(R.id.kh);
		button.setOnClickListener(this);
		addView(rootView);
		// Runs last, so url is filled only after the view tree exists, and any exception it throws
		// escapes the constructor.
		loadUrl();
	}

	private void loadUrl() throws MalformedURLException  {
		if (I1lllI1l1l.I1lIIlIl1l(565970952L)) {
			throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
		}
		// replaceAll reads each pattern as a regular expression and each replacement as a
		// replacement string, so a '$' or '\' in entryName is taken as a group reference or an
		// escape rather than copied. For example, a 1080×1920 screen puts "1080" and "1920" in
		// place of their markers.
		url = urlTemplate.replaceAll(StringDecoder.decode(new byte[]{}), "" + DeviceInfo.getScreenWidth()).replaceAll(StringDecoder.decode(new byte[]{}), "" + DeviceInfo.getScreenHeight()).replaceAll(StringDecoder.decode(new byte[]{}), entryName);
		AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + url);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
