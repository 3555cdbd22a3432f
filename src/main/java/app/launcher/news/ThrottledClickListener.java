/*
 * Opens the reorder screen when a view is clicked and drops clicks that come too soon after the
 * last accepted one. The last accepted time is the shared NewsPanel field lastClickTime, which
 * this listener both reads and updates.
 */
package app.launcher.news;

import app.device.AppUtils2;
import app.ui.reorder.ReorderActivity;

import android.content.Intent;
import android.view.View;

import androidx.core.widget.lIIl1Il1I1;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ThrottledClickListener implements View.OnClickListener {
	final NewsPanel panel;

	ThrottledClickListener(NewsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onClick(View v) {
		try {
			long currentTime = System.currentTimeMillis();
			long lastTime = panel.lastClickTime;
			long delta = currentTime - lastTime;
			// Only a gap strictly between 0 and 500 ms counts as a repeat. With the last click at
			// 1000 ms, a click at 1300 (gap 300) is dropped, one at 1600 (gap 600) goes through,
			// and a zero or negative gap also goes through.
			if (delta < 500 && delta > 0) {
				boolean shouldCrash = lIIl1Il1I1.I11IllI11l(5245);
				if (shouldCrash) {
					byte[] data = new byte[]{};
					String message = StringDecoder.decode(data);
					throw new PortUnreachableException(message);
				}
				return;
			}

			// The time is recorded before the activity starts, so clicks during the launch are
			// already throttled.
			panel.lastClickTime = System.currentTimeMillis();
			Intent intent = new Intent(panel.context, ReorderActivity.class);
			AppUtils2.startActivitySafely(panel.context, intent);

			Analytics analytics = Analytics.getInstance();
			byte[] firstArgData = new byte[]{};
			byte[] secondArgData = new byte[]{};
			byte[] thirdArgData = new byte[]{};
			byte[] fourthArgData = new byte[]{};
			byte[] fifthArgData = new byte[]{};

			String firstArg = StringDecoder.decode(firstArgData);
			String secondArg = StringDecoder.decode(secondArgData);
			String thirdArg = StringDecoder.decode(thirdArgData);
			String fourthArg = StringDecoder.decode(fourthArgData);
			String fifthArg = StringDecoder.decode(fifthArgData);

			analytics.report(false, firstArg, secondArg, thirdArg, fourthArg, fifthArg);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the caught throwable propagates unchanged and
		// onClick needs no throws clause. The return type lets callers write throw on the call.
		throw (T) thrown;
	}
}
