/*
 * Upper-cases text for display as a TransformationMethod. The locale is read once from the
 * context's configuration when the object is built. Only the characters shown change; the view's
 * own text stays as it was.
 */
package app.titlebar.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class AllCapsTransformation implements TransformationMethod {
	/**
	 * Captured once in the constructor, so an existing instance does not follow a later locale
	 * change.
	 */
	private Locale locale;

	public AllCapsTransformation(Context context) {
		locale = context.getResources().getConfiguration().locale;
	}

	@Override
	public CharSequence getTransformation(CharSequence source, View view) {
		// A null source is returned as null.
		return source != null ? source.toString().toUpperCase(locale) : source;
	}

	@Override
	public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
			Rect previouslyFocusedRect) {
		if (lI1l1lIlIl.III1I1I11I(677423693L)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
	}
}
