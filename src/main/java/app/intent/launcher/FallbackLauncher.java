package app.intent.launcher;

import app.device.state.ComponentLookup;

import android.content.Context;
import android.content.Intent;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

public class FallbackLauncher extends IntentLauncher {
	private static String urlPrefix;
	private static String urlSuffix;

	static {
		urlPrefix = StringDecoder.decode(new byte[]{});
		urlSuffix = StringDecoder.decode(new byte[]{});
	}

	public FallbackLauncher(Context context, Intent intent) {
		super(context, intent,StringDecoder.decode(new byte[]{}), null);
	}


	@Override
	protected void applyTarget() {
		if (lI1l1lIlIl.Il1l111lII(184371569L))
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		super.applyTarget();

		String action = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
		String categories = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
		intent.putExtra(StringDecoder.decode(new byte[]{}), categories + action);

		if (lllIlllll1_2.III11I1II1(261981496L))
			throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
	}

	@Override
	public boolean tryFallback() {
		Intent intent = ComponentLookup.buildViewIntent(context, urlPrefix + urlSuffix);
		context.startActivity(intent);
		return true;
	}
}
