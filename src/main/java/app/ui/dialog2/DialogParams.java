/*
 * Mutable holder of dialog settings that apply copies onto an AnimatedPopup. A custom view takes
 * the place of the title, icon drawable and icon resource. The message, list, both buttons and the
 * two extra panel views are applied on their own rules. The cancel, dismiss and key listeners,
 * cancelable flag, context and theme are stored here but not read by apply.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

class DialogParams {
	public CharSequence message;
	public CharSequence negativeText;
	public int negativeTextColor;
	public CharSequence positiveText;
	public int positiveTextColor;
	public CharSequence title;
	public boolean cancelable = true;
	public View buttonPanelView;
	public DialogInterface.OnCancelListener cancelListener;
	public Context context;
	public View customView;
	public DialogInterface.OnDismissListener dismissListener;
	public View footerView;
	public Drawable icon;
	public int iconId;
	public DialogInterface.OnKeyListener keyListener;
	public ListParams listParams;
	public DialogInterface.OnClickListener negativeListener;
	public DialogInterface.OnClickListener positiveListener;
	public int themeResId;

	public DialogParams(Context context, int themeResId) {
		this.context = context;
		this.themeResId = themeResId;
		// listParams is created here, so apply can read its enabled flag without a null check
		// unless the field is later set to null.
		this.listParams = new ListParams();
	}

	public void apply(AnimatedPopup dialog) {
		if (this.customView != null) {
			dialog.setCustomView(this.customView);
		} else {
			if (this.title != null) {
				dialog.setTitle(this.title);
			}
			if (this.icon != null) {
				dialog.setIconDrawable(this.icon);
			}
			// Any non-negative iconId, including the default 0, is passed on after the drawable.
			// Only a negative value skips this call.
			if (this.iconId >= 0) {
				dialog.setIconResource(this.iconId);
			}
		}
		if (this.message != null) {
			dialog.setMessage(this.message);
		}
		// List settings reach the dialog only when enabled is true.
		if (this.listParams.enabled) {
			dialog.setListParams(this.listParams);
		}
		// -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. A null text hides
		// that button instead of leaving it unchanged.
		if (this.positiveText != null) {
			dialog.setButton(-1, this.positiveText, this.positiveListener, this.positiveTextColor);
		} else {
			dialog.hideButton(-1);
		}
		if (this.negativeText != null) {
			dialog.setButton(-2, this.negativeText, this.negativeListener, this.negativeTextColor);
		} else {
			dialog.hideButton(-2);
		}
		if (this.buttonPanelView != null) {
			dialog.setCustomContainerView(this.buttonPanelView);
		}
		if (this.footerView != null) {
			dialog.setCustomPanelView(this.footerView);
		}
	}
}
