/*
 * Handles a tap on a contact row. With no phone number it shows a short toast through the
 * adapter's context. Otherwise it builds an intent from the number with IntentUtils and passes it
 * to verifyIntent along with the context from LauncherApp.getContext(). An analytics event is
 * tracked in both cases.
 */
package app.ui.adapter;

import app.contacts.Contact;

import app.service.IntentUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.arch.core.internal.lI1l1lIlIl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class LinkClickListener implements View.OnClickListener {
	final Contact contact;
	final BannerAdapter adapter;

	LinkClickListener(BannerAdapter adapter, Contact contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		if (lI1l1lIlIl.I1I1l1llIl(6103)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		String phoneNumber = contact.getPhone();
		// TextUtils.isEmpty treats both null and "" as having no number.
		if (TextUtils.isEmpty(phoneNumber)) {
			Toast.makeText(adapter.context, R.string.a5h, Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = IntentUtils.createIntent(phoneNumber);
			// setFlags replaces any flags createIntent put on the intent, leaving only
			// FLAG_ACTIVITY_NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			IntentUtils.verifyIntent(LauncherApp.getContext(), intent);
		}
		Analytics.getInstance().track(false,
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}
}
