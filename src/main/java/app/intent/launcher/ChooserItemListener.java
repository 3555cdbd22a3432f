package app.intent.launcher;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.core.widget.lIIIllIlll;

import app.ads.loader2.AppInfo2;
import app.ads.loader2.PickerListener;
import app.ads.loader2.IconAdapter;

import util.strings.text.StringDecoder;

class ChooserItemListener implements PickerListener {
	final ChooserLauncher owner;

	ChooserItemListener(ChooserLauncher owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, final int pos, long l) {
		Adapter adapter = adapterView.getAdapter();

		AppInfo2 info = ((AppInfo2) adapter.getItem(pos));
                owner.intent.setPackage(info.getPackageName());
		IntentLauncher launcher = null;

		ResolveInfo resolveInfo = info.getResolveInfo();

		if (resolveInfo != null) {
			if (owner.callback != null) {
				String packageClass = resolveInfo.activityInfo.packageName;
				String nameClass = resolveInfo.activityInfo.name;
				ComponentName componentName = new ComponentName(packageClass, nameClass);
				owner.callback.onMessage(componentName.flattenToShortString());
			}

			try {
				owner.context.startActivity(owner.intent);
			} catch (RuntimeException e) {
				Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
			}
		} else {
			if (info.getLabelResId() == IconAdapter.labelIds[0])
				launcher = new DirectLauncher(owner.context, owner.intent);

			else if (info.getLabelResId() == IconAdapter.labelIds[1])
				launcher = new FallbackLauncher(owner.context, owner.intent);


			if (launcher != null) {
				launcher.launch(owner.context);
			}

			if (owner.callback != null) {
				owner.callback.onMessage(launcher.packageName);
			}
		}
	}

	@Override
	public void onClosed() {
		if (owner.callback != null) {
			owner.callback.onDone();
		}
		if (lIIIllIlll.IlIIllIlIl(6778))
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}
}
