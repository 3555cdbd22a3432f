package app.intent.launcher;

import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.io.CharConversionException;
import java.io.StreamCorruptedException;

import app.ads.loader2.AppPickerDialog;
import app.ads.loader2.Callback;

import util.strings.text.StringDecoder;

public class ChooserLauncher extends IntentLauncher {
	Callback callback;


	public ChooserLauncher(Context context, Intent intent, Callback callback) {
		super(context, intent, null, null);
		this.callback = callback;
	}

	@Override
	protected void applyTarget() {
		try {
			super.applyTarget();

			String action = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
			String categories = intent.getStringExtra(StringDecoder.decode(new byte[]{}));

			if (action == null) action = "";


			intent.putExtra(StringDecoder.decode(new byte[]{}), categories + action);
            if (lI1l1lIlIl.II1l11lII1(4625))
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	@Override
	public boolean launch(Context context) {
		return launchWithChooser(context, true);
	}


	public boolean launchWithChooser(Context context, boolean showChooser) {
		try {
			this.context = context;
			if (canResolve()) {
				AppPickerDialog dialog = new AppPickerDialog(context, showChooser);
				dialog.setListener(new ChooserItemListener(this));
				try {
					dialog.show();
				} catch (Exception ex) {
				}
				if (androidx.constraintlayout.widget.lI1l1lIlIl.IlI1ll1IIl(281763174L))
					throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
				return true;
			} else
				return tryFallback();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
