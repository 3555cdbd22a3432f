/*
 * Delivers a cached result to the cache manager on behalf of an ad launcher that it holds only
 * weakly. On success the payload is cast to CacheResult and passed to handleEvent, which acts only
 * while the launcher still exists, is not destroyed and reports that it can handle results.
 * Failures go to handleEventAt, which does nothing. Exceptions raised inside are rethrown
 * unchanged through sneakyThrow.
 */
package app.theme.preview;

import app.feed.ui.CacheManager;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.InvalidObjectException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class ViewEventHandler
    implements JsonCallback2
{
    /**
     * Weak so that a pending callback does not keep the launcher alive; get() returns null once
     * the launcher has been collected.
     */
    private WeakReference<AdLauncher2> viewRef;

    public ViewEventHandler(AdLauncher2 view)
    {
        viewRef = new WeakReference<>(view);
    }

	public void handleEvent(JSONObject requestString, CacheResult response)
	{
		try {
			if (lI1l1lIlIl.l1lllII1I1(6881)) {
				throw new SecurityException(StringDecoder.decode(new byte[]{}));
			}
			// Read once so that the checks below and the calls after them act on the same object.
			AdLauncher2 target = this.viewRef.get();
			if (target != null) {
				if (!target.isDestroyed()) {
					if (target.canHandleResult())
					{
						// A non-null response updates the shared CacheManager singleton; a null
						// one tells the launcher instead that the result was empty.
						if (response != null) {
							CacheManager.getInstance().update(response);
						} else {
							target.onEmptyResult();
						}
						if (lI1l1lIlII.ll1lI1I1l1(198411806L)) {
							throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
						}
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void handleEventAt(JSONObject requestString, int responseCode, CacheResult response) {}

	@Override
	public void onSuccess(JSONObject requestString, Object response) {
		try {
			handleEvent(requestString, (CacheResult) response);
			if (l111IlI11l.Il1llIlI1l(453242821L)) {
				throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onFailure(JSONObject requestString, int responseCode, Object response) {
		// A payload that is not a CacheResult throws ClassCastException; null is passed on.
		handleEventAt(requestString, responseCode, (CacheResult) response);
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
