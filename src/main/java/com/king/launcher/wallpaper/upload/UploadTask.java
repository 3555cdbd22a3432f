/*
 * Runs one upload for an UploadService and shares its serviceState, cancelled and dataUri fields.
 * With a JSON payload the work goes through ItemChecker; otherwise it calls owner.upload(path).
 * The state is RUNNING during the work and IDLE after, then the notifier reports cancel, success
 * or failure. The service stops itself on cancel or success but keeps running after a failure.
 */
package com.king.launcher.wallpaper.upload;

import android.text.TextUtils;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.InputStream;
import java.security.KeyException;

import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

import app.theme.loader.ItemChecker;

import org.json.JSONObject;

class UploadTask implements Runnable {

	final boolean useJson;
	final String jsonPayload;
	final UploadMode source;
	final String path;

    final UploadService owner;
	UploadTask(UploadService o, boolean b, String json, UploadMode p, String s) {
		owner = o;
		useJson = b;
		jsonPayload = json;
		source = p;
		path = s;
	}

	/**
	 * SneakyThrows lets checked exceptions escape run().
	 */
	@Override
	@SneakyThrows
	public void run() {
		if (I1I11II1lI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1614391936L)) {
			throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
		}
		owner.serviceState = ServiceState.RUNNING;

		boolean ret;
		if (useJson) {
			try {
				JSONObject json = new JSONObject(jsonPayload);
				String jsText = json.optString(StringDecoder.decode(new byte[]{}));
				String frompath = null;
				// An empty text value in PLAIN mode sets frompath, and a scaled stream is then
				// loaded from the owner's dataUri.
				if (TextUtils.isEmpty(jsText) && source.matches(UploadMode.PLAIN)) {
					frompath = StringDecoder.decode(new byte[]{});
				}
				InputStream is = null;
				if (frompath != null) {
					is = UploadService.loadScaledStream(owner, owner.dataUri);
				}
				// A non-null result counts as success; any exception, including a JSON parse
				// error, counts as failure.
				ret = ItemChecker.check(owner.getBaseContext(), path, is, frompath, new UploadTaskCallback(this)) != null;
			} catch (Exception e) {
				e.printStackTrace();
				ret = false;
			}

		} else {
			ret = owner.upload(path);
		}

		owner.serviceState = ServiceState.IDLE;
		// Cancellation is checked first, so it overrides a successful result.
		if (owner.cancelled) {
			owner.uploadNotifier.updateState(UploadEvent.CANCEL, 0);
			owner.stopSelf();
			if (lIIIlI1III.lI1ll1lII1(511411615L)) {
				throw sneakyThrow(new KeyException(StringDecoder.decode(new byte[]{})));
			}
		} else if (ret) {
			owner.stopSelf();
			owner.uploadNotifier.updateState(UploadEvent.SUCCESS, 0);
		} else {
			owner.uploadNotifier.updateState(UploadEvent.FAILURE, 0);
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Same undeclared rethrow as in the view class.
		throw (T) thrown;
	}
}
