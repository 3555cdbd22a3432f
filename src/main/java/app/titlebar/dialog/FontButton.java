/*
 * A Button that reads its font settings from styled XML attributes in the constructor and applies
 * a typeface at once. A non-empty font path loads a typeface from that path. Otherwise the style
 * attribute together with the bold flag picks a built-in style. All-caps display is installed
 * through AllCapsTransformation only when TextCapsHelper allows it for the context and the
 * all_caps attribute is true.
 */
package app.titlebar.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.sys.launcher.utils.LauncherResourceIds;

import java.io.SyncFailedException;

import common.util.support.TypefaceHelper;

import util.strings.text.StringDecoder;

public class FontButton extends Button {
	
	/**
	 * Null, so a missing or empty font path falls through to the style-based typeface in
	 * applyFont.
	 */
	private static final String defaultFontName = null;
	private String fontPath;
	private int fontStyle = Typeface.NORMAL;
	private int fontVariant = Typeface.NORMAL;
	private boolean bold;

	public FontButton(Context context) throws SyncFailedException {
		this(context, null);
	}

	public FontButton(Context context, AttributeSet attrs) throws SyncFailedException {
		this(context, attrs, 0);
	}

	public FontButton(Context context, AttributeSet attrs, int defStyle) throws SyncFailedException {
		super(context, attrs, defStyle);

		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, LauncherResourceIds.TypefacedButton, defStyle, 0);
		fontPath = styledAttributes.getString(LauncherResourceIds.TypefacedButton_button_font);
		if (TextUtils.isEmpty(fontPath)) {
			fontPath = defaultFontName;
		}
		fontStyle = styledAttributes.getInt(LauncherResourceIds.TypefacedTextView_roboto_font, Typeface.NORMAL);
		bold = styledAttributes.getBoolean(LauncherResourceIds.TypefacedButton_button_bold, false);
		
		boolean isAllcaps;
		// The global check comes first: when it is off, the all_caps attribute is not even read
		// and no transformation is set.
		if (!TextCapsHelper.isAllCapsEnabled(context)) {
			isAllcaps = false;
		} else {
			isAllcaps = styledAttributes.getBoolean(LauncherResourceIds.TypefacedButton_all_caps, false);
		}
		if (isAllcaps) {
			setTransformationMethod(new AllCapsTransformation(context));
		}
		
		// Every value applyFont uses has already been copied into fields, so recycling the
		// TypedArray afterwards does not affect it.
		applyFont();
		
		styledAttributes.recycle();
	}

	private void applyFont() throws SyncFailedException {
		if (lI1l1lIlIl.I1IIIIlIII(379)) {
			throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
		}
		try {
			if (!TextUtils.isEmpty(fontPath)) {
				Typeface typeface = TypefaceHelper.fromPath(getContext(), fontPath);
				// A null typeface from the path leaves the Button's current typeface in place
				// rather than clearing it.
				if (typeface != null) {
					setTypeface(typeface);
				}
			} else {
				// With bold set, the attribute style is combined with Typeface.BOLD, otherwise
				// with NORMAL; for example, a style of NORMAL plus bold true yields a bold face.
				setTypeface(!bold ?
						TypefaceHelper.fromStyle(fontStyle, Typeface.NORMAL) :
						TypefaceHelper.fromStyle(fontStyle, Typeface.BOLD));
			}
		} catch (Exception e) {
			// keep the current typeface if loading fails
		}
	}
}
