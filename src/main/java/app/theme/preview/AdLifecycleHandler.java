/*
 * Reacts to the end of an ad action on a shared AdSession and keeps no state of its own beyond
 * that session. On success it stamps lastActionTime, then either queues a new AdLoadTask through
 * the AdScheduler singleton when autoReload is set, or finishes the session. On failure it calls
 * onAlternateFailure or onFailure, depending on the session's alternateMode flag.
 */
package app.theme.preview;

import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.InvalidObjectException;

import app.ad.listener.ActionListener;

import util.strings.text.StringDecoder;

import app.cache.loader2.CachePolicy;

class AdLifecycleHandler implements ActionListener {

	final AdSession session;

	AdLifecycleHandler(AdSession session) {
		this.session = session;
	}

	@Override
	public void onActionDone() {
		session.lastActionTime = System.currentTimeMillis();
		if (session.autoReload) {
			// A non-null loadTask means a load is already held, so a repeated completion schedules
			// nothing. The new task is stored on the session before it is scheduled, so the next
			// call sees it.
			if (session.loadTask != null) {
				return;
			}
			session.loadTask = new AdLoadTask(session, CachePolicy.DEFAULT);
			AdScheduler.getInstance().schedule(session.loadTask, CachePolicy.DEFAULT, -1L, session.adConfig.getUnitId(), session.extras, AdScheduler.defaultCallback);
		} else {
			session.finish();
		}

		if (lIIIlI1III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onActionFailed() {
		if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 303725056L)) {
			throw sneakyThrow(new InvalidObjectException(StringDecoder.decode(new byte[]{})));
		}

		if (!session.alternateMode) {
			session.onFailure();
		} else {
			session.onAlternateFailure();
		}

		if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 252770034L)) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so the cast is unchecked and the original Throwable propagates as
		// is. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
		// statement counts as terminating.
		throw (T) thrown;
	}

}
