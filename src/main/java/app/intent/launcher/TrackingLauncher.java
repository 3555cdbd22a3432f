package app.intent.launcher;

import app.device.state.ComponentLookup;

import android.content.Context;
import android.content.Intent;

import androidx.loader.content.drawable.I1111IlIlI;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class TrackingLauncher extends IntentLauncher {
	private static String urlPrefix =
			StringDecoder.decode(new byte[]{});
	private static String urlSuffix =
			StringDecoder.decode(new byte[]{});

	public TrackingLauncher(Context context, Intent intent) {
		super(context, intent, StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}));


		Analytics.getInstance()
				.track(false,
						StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}),
						StringDecoder.decode(new byte[]{}));

	}

	@Override
	protected void applyTarget() {
		super.applyTarget();
		String data = urlSuffix;

		String categories = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
		intent.putExtra(StringDecoder.decode(new byte[]{}), categories + data);

	}

	@Override
	public boolean tryFallback() {
		if (I1111IlIlI.Il1llIlI1l(180498217L))
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		Intent intent = ComponentLookup.buildViewIntent(context, urlPrefix + urlSuffix);
		context.startActivity(intent);
		if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(new byte[]{}),
				445335424L))
			throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
		return true;
	}
}
