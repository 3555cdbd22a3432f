/*
 * Handles a click on a checkable TrackedItem row. Outside selection mode it reports the item to
 * the host's listener and logs an analytics event. In selection mode it flips the item's enabled
 * flag and the checkbox together.
 */
package app.ui.adapter;

import app.model.TrackedItem;

import android.view.View;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class CheckToggleListener implements View.OnClickListener {
	final TrackedItem item;
	final CheckBinding binding;
	final ItemListHost host;

	CheckToggleListener(ItemListHost host, TrackedItem item, CheckBinding binding) {
		this.host = host;
		this.item = item;
		this.binding = binding;
	}

	@Override
	public void onClick(View v) {
		if (!host.selectionMode) {
			host.listener.onItemSelected(item);
			Analytics.getInstance().track(false,
					StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		// Both the model and the checkbox are set from the same old state, so they stay in step.
		// The active count taken from TrackedItem afterwards already includes this change.
		boolean state = item.isEnabled();
		item.setEnabled(!state);
		binding.checkBox.setChecked(!state);
		host.listener.onSelectionCountChanged(TrackedItem.getActiveCount());
	}
}
