package app.intent.launcher;

import app.device.state.ComponentLookup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.arch.core.internal.Ill11l1I1I;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

public class DirectLauncher extends IntentLauncher {
	private static final String hiddenKey = StringDecoder.decode(new byte[]{});
	public static final String dataKey = StringDecoder.decode(new byte[]{});
	public static final String flagKey = StringDecoder.decode(new byte[]{});
	public static final String extraKey = StringDecoder.decode(new byte[]{});
	private static String urlPrefix = StringDecoder.decode(new byte[]{});
	private static String urlSuffix = StringDecoder.decode(new byte[]{});

	public DirectLauncher(Context context, Intent intent) {
		super(context, intent, StringDecoder.decode(new byte[]{}) , null);
	}

	@Override
	protected void applyTarget() {
        try {
            if (Ill11l1I1I.IlIIllIlIl(6232))
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            super.applyTarget();

            String dataStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
            boolean flag = intent.getBooleanExtra(flagKey, false);

            if (!TextUtils.isEmpty(dataStr) && flag) {
                intent.setType(StringDecoder.decode(new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}), "");
                return;
            }

            String categories = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}), categories);
        } catch (Throwable thrown) {
			throw sneakyThrow(thrown);
        }
	}

	@Override
	public boolean tryFallback() {
		Intent intent = ComponentLookup.buildViewIntent(context, urlPrefix + urlSuffix);

		context.startActivity(intent);
		return true;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
