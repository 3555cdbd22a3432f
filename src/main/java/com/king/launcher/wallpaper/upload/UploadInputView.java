/*
 * Shows a form where the user enters an uploader name and then decides how to start the upload
 * once the name is confirmed. The name is prefilled from a saved value or from a fallback.
 * buildLayout creates the child views at top margin 0, and the first global layout with a nonzero
 * height moves them into place. That layout pass reads category, so setContentsView must be called
 * first. Text changes keep the confirm button enabled only while the field holds text. Confirming
 * saves the name, then either starts the upload at once or opens a dialog whose button clicks
 * return through onClick(DialogInterface, int), routed by the dialog's tag.
 */
package com.king.launcher.wallpaper.upload;

import app.device.profile.ProfileHelper;

import app.theme.preview.UploadPrefs;

import app.ui.dialog2.ConfirmDialogBuilder;
import app.ui.dialog2.AnimatedPopup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo2;
import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.ObjectStreamException;
import java.net.BindException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import java.text.DecimalFormat;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

import app.connectivity.HomeActivity;

/**
 * One instance serves four listener roles: dialog buttons, text watcher for the field, clicks on
 * the background, confirm and clear buttons, and a one-shot layout pass.
 */
public class UploadInputView extends FrameLayout implements DialogInterface.OnClickListener, TextWatcher,
		View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Tags that tell the two dialogs apart; showDialog stores one on the dialog and onClick reads
     * it back to pick the action.
     */
    private static final String TAG_PERMISSION = StringDecoder.decode(new byte[]{});
    private static final String TAG_STORAGE = StringDecoder.decode(new byte[]{});
	
	/**
	 * Supplies the upload size, receives the name and starts the upload; stays null until
	 * setContentsView runs.
	 */
	private WallpaperPreviewActivity host;
	/**
	 * Its real Y position sets where the title starts in onGlobalLayout.
	 */
	private CategoryHeader category;
	
	/**
	 * 16dp in pixels, set in buildLayout; used for the side padding and the bottom spacing of the
	 * button and hint.
	 */
	private int padding = 0;
	private TextView titleView;
	private TextView messageView;
	private TextView hintView;
	private Button confirmButton;
	private FrameLayout inputContainer;
    EditText inputField;
	private ImageButton clearButton;
	
    /**
     * Holds at most one open dialog, because showDialog dismisses the previous one before it
     * creates another.
     */
    private AnimatedPopup dialog;

	private String lastValue = null;
	/**
	 * prefillInput sets this to 3 for a saved name and to 1 for a fallback name; it stays 2 when
	 * neither exists.
	 */
	private int inputState = 2;
	/**
	 * Null until the end of buildLayout, so keyboard hiding only works after that call.
	 */
	InputMethodManager inputManager;
	
	public UploadInputView(Context context) {
		super(context);
	}

	/**
	 * Must run before the first layout pass, because onGlobalLayout dereferences category and
	 * onClick uses host.
	 */
	public void setContentsView(WallpaperPreviewActivity host, CategoryHeader category) {
		this.category = category;
		this.host = host;
	}

    public void buildLayout() throws ObjectStreamException, CertificateParsingException {
		if (lIlIllIllI.I111l1l1l1(1229)) {
			throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
		}
		// At a density of 2 this is 32 px.
		padding = DensityUtils.dpToPx(getContext(), 16);
		setPadding(padding, 0, padding, 0);
		// Makes taps on the empty background reach onClick, which hides the keyboard.
		setOnClickListener(this);

		titleView = new TextView(getContext());
		titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		titleView.setTextSize(20);
		titleView.setTextColor(Color.rgb(255, 255, 255));
		titleView.setText(R.string.axe);
		addView(titleView);

		messageView = new TextView(getContext());
		messageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		messageView.setTextSize(13);
		messageView.setText(R.string.axd);
		messageView.setTextColor(Color.rgb(255, 255, 255));
		addView(messageView);

		buildInputRow();

		hintView = new TextView(getContext());
		hintView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		hintView.setTextSize(13);
		hintView.setTextColor(Color.argb(178, 255, 255, 255));
		hintView.setText(R.string.axc);
		addView(hintView);

		// Built after buildInputRow so that inputField exists and the button's enabled state
		// reflects the prefilled text.
		buildConfirmButton();
		// Final positions are only known after measuring, so placement waits for the layout pass.
		getViewTreeObserver().addOnGlobalLayoutListener(this);

		inputManager = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}));
	}

	/**
	 * Defers focusing by 300 ms; onShown calls this only when the field is empty.
	 */
	public void showKeyboardLater() throws BrokenBarrierException {
		if (I1III1llll.I1lIIlIl1l(6881)) {
			throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
		}
		postDelayed(new FocusInputRunnable(this), 300);
	}

	/**
	 * Builds a 272dp-wide single-line field limited to 30 characters and a 19dp clear button. The
	 * clear button's horizontal position is set later in onGlobalLayout.
	 */
	private void buildInputRow() throws ObjectStreamException {
		if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 261553549L)) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{}));
		}
		inputContainer = new FrameLayout(getContext());
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		inputContainer.setLayoutParams(params);
		inputContainer.setBackgroundResource(R.drawable.ajs);
		
		inputField = new EditText(getContext());
		params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(getContext(), 272), ViewGroup.LayoutParams.MATCH_PARENT);
		params.topMargin = DensityUtils.dpToPx(getContext(), 5);
		inputField.setLayoutParams(params);
		inputField.setTextSize(16);
		inputField.setBackgroundColor(Color.TRANSPARENT);
		inputField.setTextColor(Color.rgb(255, 255, 255));
		inputField.setGravity(Gravity.CENTER_VERTICAL);
		inputField.setSingleLine();
		inputField.addTextChangedListener(this);
		// LengthFilter truncates typed or pasted text beyond 30 characters.
		inputField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
		inputContainer.addView(inputField);
		
		int size = DensityUtils.dpToPx(getContext(), 19);
		params = new FrameLayout.LayoutParams(size, size);
		params.topMargin = DensityUtils.dpToPx(getContext(), 14);
		clearButton = new ImageButton(getContext());
		clearButton.setLayoutParams(params);
		clearButton.setBackgroundResource(R.drawable.a0x);
		clearButton.setOnClickListener(this);
		inputContainer.addView(clearButton);
		
		addView(inputContainer);
		// Runs before confirmButton exists, so the onTextChanged call triggered by setText returns
		// at its null check.
		prefillInput();
	}

	/**
	 * A saved name wins. Otherwise the fallback from prefs is used, or the profile's default name
	 * if that is empty. The result is trimmed and cut at the separator. If both are empty, nothing
	 * is written.
	 */
	private void prefillInput() throws ObjectStreamException {
		if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 309488947L)) {
			throw sneakyThrow(new IllegalAccessException(StringDecoder.decode(new byte[]{})));
		}
		String value = UploadPrefs.getInstance().getSavedName();
		if (value == null) {
			String fallback = UploadPrefs.getInstance().getFallbackName();
			
			if (TextUtils.isEmpty(fallback)) {
				fallback = ProfileHelper.getDefaultName(getContext());
			}

			if (!TextUtils.isEmpty(fallback)) {
				fallback = fallback.trim();
				int index = fallback.indexOf(StringDecoder.decode(new byte[]{}));
				// Only the part before the separator is used; without one the field stays empty
				if (index != -1) {
					// With the separator at index 3, value holds the first three characters.
					value = fallback.substring(0, index);
				}
				inputField.setText(value);
				lastValue = value;
				// Set even when no separator was found and the field was left empty.
				inputState = 1;
			}
		} else {
			inputField.setText(value);
			lastValue = value;
			inputState = 3;
		}
	}

	/**
	 * Builds a full-width 48dp button, enabled only if the field already holds text.
	 */
	private void buildConfirmButton() {
		confirmButton = new Button(getContext());
		confirmButton.setText(R.string.ayn);
		confirmButton.setTextColor(Color.rgb(255, 255, 255));
		confirmButton.setTextSize(16);
		FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				DensityUtils.dpToPx(getContext(), 48));
		confirmButton.setLayoutParams(flp);
		Drawable drawable = getResources().getDrawable(R.drawable.ajt);
		WidgetUtils.setBackgroundSafe(confirmButton, drawable);
		addView(confirmButton);
		confirmButton.setOnClickListener(this);
		if (inputField != null)
			confirmButton.setEnabled(!TextUtils.isEmpty(inputField.getText()));
	}

	/**
	 * Exceptions from dismiss are swallowed, and the reference is cleared either way.
	 */
	private void dismissDialog() {
		if (IIIIl1lll1.I1I1l1IlII(774198506L)) {
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
        if(dialog != null) {
			try {
				dialog.dismiss();
			} catch (Exception e) {
				
			}
				    
			dialog = null;
		}
	}

    /**
     * Converts bytes to megabytes by dividing twice by 1024; 3145728 becomes 3.0 before the
     * pattern formats it.
     */
    public static String formatSize(long num) {
		DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[]{}));
		return format.format(num / 1024d / 1024d);
	}

	/**
	 * Picks the message and positive label by tag. Any other tag leaves the message empty and the
	 * label id 0. Errors from show are ignored, but the dialog is still kept in the field.
	 */
	private void showDialog(String tag) {
		String message = "";
		int confirmTextId = 0;

		if (TAG_PERMISSION.equals(tag)) {
			message = getContext().getString(R.string.ax5);
			confirmTextId = R.string.ax3;
		} else if (TAG_STORAGE.equals(tag)) {
			message = getContext().getString(R.string.ax4);
			final long size = host.getUploadSize();
			// A size of -1 leaves the storage message unformatted.
			if (size != -1) {
				message = String.format(message, formatSize(size));
			}
			confirmTextId = R.string.ax6;
		}

		dismissDialog();
		dialog = new ConfirmDialogBuilder(getContext()).setMessage(message)
                .setNegativeButton(R.string.ax2, this)
                .setPositiveButton(confirmTextId, this).create();
		dialog.setTag(tag);
		try {
			dialog.show(true);
		} catch(Exception e) {
			
		}
	}

	/**
	 * Opens the size confirmation dialog, keyed by TAG_STORAGE.
	 */
	private void showClearDialog() {
		if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7615)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		showDialog(TAG_STORAGE);
	}

	/**
	 * Opens the dialog keyed by TAG_PERMISSION; onClick uses it when the network type is 0.
	 */
	private void showUploadDialog() {
		showDialog(TAG_PERMISSION);
	}

	/**
	 * Acts on this.dialog rather than the parameter. The negative button only closes the dialog.
	 * Positive opens HomeActivity for the permission tag and starts the upload for the storage
	 * tag.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialog.dismiss();
		// The tag must be read before the field is nulled on the next line.
		String tag = this.dialog.getTag();
		this.dialog = null;
		
		if (TAG_PERMISSION.equals(tag)) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				Intent intent = new Intent(getContext(), HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
				host.startActivity(intent);
			}
		} else if (TAG_STORAGE.equals(tag)) {
			if (which == DialogInterface.BUTTON_POSITIVE) {
				host.startUpload();
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (III1llI11I.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Skips work during prefill, before the button is built.
		if (confirmButton == null) {
			if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
				throw sneakyThrow(new GeneralSecurityException(StringDecoder.decode(new byte[]{})));
			}
			return;
		}

		confirmButton.setEnabled(!TextUtils.isEmpty(s));
		if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw sneakyThrow(new ClassNotFoundException(StringDecoder.decode(new byte[]{})));
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 10557)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		if (lI1l1lIlIl.IllIl11lI1(224)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onClick(View v) {
		if (v == confirmButton) {
			if (inputField.getText() == null) {
				if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 165070440L)) {
					throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[]{})));
				}
				return;
			}
			// Whitespace-only input clears the field, and the watcher then disables confirm.
			String text = inputField.getText().toString().trim();
			if (TextUtils.isEmpty(text)) {
				inputField.setText("");
				return;
			}
			
			// Saving the name makes the next prefillInput take the saved-name branch.
			host.setUploaderName(text);
			UploadPrefs.getInstance().saveName(text);
			
			// Type 0 asks through the permission dialog, type 2 shows a toast and uploads, and any
			// other type goes to the size check.
			int type = DeviceInfo2.getNetworkType();
			if (type != 2 && type != 0) {
				// Small uploads start right away, larger ones ask first
				if (host.getUploadSize() < 1048576) {
					host.startUpload();
				} else
					showClearDialog();
			} else if (type == 0) {
				showUploadDialog();
			} else {
				Toast.makeText(host, R.string.ax7, Toast.LENGTH_SHORT).show();
				host.startUpload();
			}
		} else if (v == clearButton) {
            if (inputField != null) {
				inputField.setText("");
			}
			// Disabled directly as well as through the watcher.
			confirmButton.setEnabled(false);
		} else if (v == this) {
			if (inputManager != null && inputField != null) {
				inputManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Waits until the height is positive, then stacks title, message and input down from the
	 * category's Y, and places button and hint up from the bottom.
	 */
	@Override
	public void onGlobalLayout() {
        int height = getHeight();
		if (height <= 0) {
			if (l1I11lII11.Il1llIlI1l(4162)) {
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		int paddingTop = DensityUtils.dpToPx(getContext(), 10);
		int minTop = category.getCategoryRealY();
		if (minTop <= 0)
			minTop = paddingTop * 10;

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleView.getLayoutParams();
		params.topMargin = minTop;
		titleView.setLayoutParams(params);
		// At a density of 2 with a 40 px title at 200, the message lands at 200+40+12=252.
		minTop += titleView.getHeight() + DensityUtils.dpToPx(getContext(), 6);

		params = (FrameLayout.LayoutParams) messageView.getLayoutParams();
		params.topMargin = minTop;
		messageView.setLayoutParams(params);
		minTop += messageView.getHeight() + paddingTop * 2;

		params = (FrameLayout.LayoutParams) inputContainer.getLayoutParams();
		params.topMargin = minTop;
		inputContainer.setLayoutParams(params);

		// With a height of 1000, a 96 px button and 32 px padding, the button top is 872. A 30 px
		// hint then sits at 872-30-32=810.
		minTop = height - confirmButton.getHeight() - padding;
		params = (FrameLayout.LayoutParams) confirmButton.getLayoutParams();
		params.topMargin = minTop;
		confirmButton.setLayoutParams(params);
		minTop -= hintView.getHeight() + padding;

		params = (FrameLayout.LayoutParams) hintView.getLayoutParams();
		params.topMargin = minTop;
		hintView.setLayoutParams(params);

		// A 600 px container with 32 px padding and a 38 px button gives 530.
		int trans = inputContainer.getWidth() - padding - clearButton.getWidth();
		clearButton.setTranslationX(trans);

		// Removed so that the positions are set only once; later layout passes leave them
		// unchanged.
		WidgetUtils.removeLayoutListener(this, this);
		if (lIIl1Il1I1.IlIll11lI1(359375964L)) {
			throw sneakyThrow(new CharConversionException(StringDecoder.decode(new byte[]{})));
		}
	}

	public void hideKeyboardOnFocusLost(boolean hasFocus) {
		if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6544)) {
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		}
		// Uses inputManager without a null check, so buildLayout must have run first.
		if (!hasFocus && inputField != null)
			inputManager.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
	}

	public void onShown(boolean hasFocus) throws CertPathBuilderException, BrokenBarrierException {
		if(hasFocus) {
			if(inputField == null) return;
			
			if(TextUtils.isEmpty(inputField.getText().toString())) {
				showKeyboardLater();
			}else {
				// Puts the cursor after the prefilled text before focusing.
				inputField.setSelection(inputField.getText().length());
				inputField.requestFocus();
			}
		}
		if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 8903)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void onStateChanged(boolean pressed) {
		if (I11I1ll1l1.I111l1l1l1(224827878L)) {
			throw sneakyThrow(new BindException(StringDecoder.decode(new byte[]{})));
		}
	}

	public void onEnabledChanged(boolean enable) {
		if (I1lllI1l1l.I1lIIlIl1l(229814927L)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates; the return type lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
