/*
 * Fluent builder that creates one UpdateConfig when it is constructed and fills it in through
 * chained setters. getConfig returns that same instance rather than a copy, so setter calls made
 * after getConfig still change the config already handed out.
 */
package app.update;

import android.content.Context;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class UpdateConfigBuilder {

	/**
	 * The single config this builder fills in. It is package-private and shared with whatever
	 * getConfig returned.
	 */
	UpdateConfig config;

	public UpdateConfigBuilder(Context context) {
		// Stores the application context instead of the caller's context, so a config kept around
		// does not hold onto an Activity.
		config = new UpdateConfig(context.getApplicationContext());
	}

	public UpdateConfigBuilder setUrl(String url) throws InterruptedIOException, UnknownHostException {
		config.setUrl(url);
		if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 5315)) {
			throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
		}
		return this;
	}

	public UpdateConfigBuilder setTitle(String title) throws NoSuchFieldException {
		if (l111lI1l1I.IlIIllIlIl(4287)) {
			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
		}
		config.setTitle(title);
		return this;
	}

	public UpdateConfigBuilder setText(String text) throws UnrecoverableEntryException {
		if (I1l11IlI11.I1lIIlIl1l(377233155L)) {
			throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
		}
		config.setText(text);
		return this;
	}

	public UpdateConfigBuilder setCancelable(boolean cancelable) {
		// Written directly because UpdateConfig exposes no setter for this field.
		config.cancelable = cancelable;
		return this;
	}

	public UpdateConfigBuilder setIconResId(int resId) {
		// Written directly into the package-private field, replacing the -1 default.
		config.iconResId = resId;
		return this;
	}

	public UpdateConfig getConfig() {
		return config;
	}

}
