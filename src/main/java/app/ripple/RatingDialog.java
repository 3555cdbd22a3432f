/*
 * Shows a star rating prompt and acts on the chosen rating. The rating value 4 sends the user to a
 * store or rate link, and any lower value records a low rating. The close button or a cancel
 * records a cancel. Each of these outcomes is recorded either in CachedPromptStore or in
 * LaunchPromptManager, depending on useCache. It is then logged through logRatingEvent with an
 * action code. onDismiss hands the dismissal on to a one-shot listener.
 */
package app.ripple;

import app.sync.task.Features;

import app.menu.overlay.StoreLauncher;

import app.ui.dialog2.BaseDialog;

import app.color.DeepLinkLauncher;

import app.ui.widget3.StarRatingBar;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.lIIIlll1l1;
import java.util.Locale;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class RatingDialog extends BaseDialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener,
		View.OnClickListener {

	private Context context;
	private TextView titleView;
	private TextView subtitleView;
	private StarRatingBar ratingBar;
	View submitButton;
	public int position;
	/**
	 * Chooses where outcomes are recorded: true uses CachedPromptStore and logs the position
	 * shifted by 10, false goes through LaunchPromptManager; it also picks which title text
	 * updateRatingText shows.
	 */
	private boolean useCache;
	/**
	 * Selected rating index, -1 while nothing is chosen; submit is ignored at -1, the value 4
	 * counts as the top rating, and rating + 1 is what gets logged on submit.
	 */
	int rating = -1;
	boolean submitted = false;
	/**
	 * Called once by onDismiss and then cleared, so each assignment fires at most once.
	 */
	public DialogInterface.OnDismissListener dismissListener;

	/**
	 * Fields are assigned before initView runs so that everything it sets up can rely on them.
	 */
	public RatingDialog(Context context, int position, boolean useCache) {
		super(context, 1006);
		this.context = context;
		this.position = position;
		this.useCache = useCache;
		initView();
	}

	/**
	 * Inflates the layout and wires the close (kk) and submit (km) buttons to onClick, and the
	 * rating bar to a BackgroundTinter that receives this dialog. Touching outside does not
	 * cancel, so only a regular cancel such as back press or the close button reaches onCancel.
	 */
	private void initView() {
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.q7, null);
		rootView.findViewById(R.id.kk).setOnClickListener(this);
		submitButton = rootView.findViewById(R.id.km);
		submitButton.setOnClickListener(this);
		ratingBar = rootView.findViewById(R.id.aog);

		ratingBar.setOnRatingBarChangeListener(new BackgroundTinter(this));

		titleView = rootView.findViewById(com.bytedance.R.id.text);
		subtitleView = rootView.findViewById(R.id.ol);

		setCanceledOnTouchOutside(false);
		setOnCancelListener(this);
		setOnDismissListener(this);
		setContentView(rootView);
		if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(new byte[] {}),
				StringDecoder.decode(new byte[] {}))) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Fills the title for a rating, then tries to show the dialog and returns tryShow's result.
	 * Without the cache, or with the feature on, the feedback text gets its first letter
	 * lowercased and is appended to the aj9 prefix, e.g. "Great" becomes prefix, separator,
	 * "great". Otherwise a title from getRatingTextRes is used.
	 */
	public boolean updateRatingText(int rating) {
		if (!useCache || Features.isEnabled()) {
			int textRes = getFeedbackTextRes(rating);
			if (textRes != -1 && getContext() != null) {
				String feedbackText = getContext().getString(textRes);
				// The length check keeps charAt(0) from throwing on an empty string.
				if (feedbackText.length() > 0 && Character.isUpperCase(feedbackText.charAt(0))) {
					feedbackText = Character.toLowerCase(feedbackText.charAt(0)) + feedbackText.substring(1);
				}
				String result = StringDecoder.decode(new byte[] {}).equals(Locale.getDefault().getLanguage())
						? getContext().getString(R.string.aj9) + StringDecoder.decode(new byte[] {}) + feedbackText
						: getContext().getString(R.string.aj9) + StringDecoder.decode(new byte[] {}) + feedbackText;
				if (titleView != null) {
					titleView.setText(result);
				}
			}
		} else {
			// Rating 1 gets aj4; every other value, including -1, gets a5s.
			int textRes = getRatingTextRes(rating);
			if (textRes != -1 && titleView != null) {
				titleView.setText(textRes);
			}
		}
		boolean shown = tryShow();
		if (llIIl1IIII.I1lIIlIl1l(6617)) {
			throw new InstantiationError(StringDecoder.decode(new byte[] {}));
		}
		return shown;
	}

	/**
	 * Switches title and subtitle between the top-rating pair (h7, h6) when rating is 4 and the
	 * pair (h9, h8) for any other value, including -1; each view is set only if it was found.
	 */
	final void updateSubtitle() {
		// The int field is widened to float here, so this matches only when rating is exactly 4.
		if (rating == 4.0F) {
			if (titleView != null) {
				titleView.setText(getContext().getString(R.string.h7));
			}
			if (subtitleView != null) {
				subtitleView.setText(getContext().getString(R.string.h6));
			}
		} else {
			if (titleView != null) {
				titleView.setText(getContext().getString(R.string.h9));
			}
			if (subtitleView != null) {
				subtitleView.setText(getContext().getString(R.string.h8));
			}
		}
	}

	/**
	 * The close button cancels and then dismisses. Submit with no rating returns early and leaves
	 * the dialog open. Otherwise the rating is logged as rating + 1 (e.g. 4 logs "5") and routed
	 * to the store or feedback path before dismissing. Any Throwable, including the checked
	 * exceptions the helpers declare, is rethrown unchanged through sneakyThrow.
	 */
	@Override
	public void onClick(View view) {
		try {
			int viewId = view.getId();
			if (viewId == R.id.kk) {
				onCancel((DialogInterface) null);
			} else if (viewId == R.id.km) {
				if (rating == -1) {
					if (lI1l1lIlIl.I11llII1Il(9923)) {
						throw new KeyManagementException(StringDecoder.decode(new byte[] {}));
					}
					return;
				}

				Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}),
						StringDecoder.decode(new byte[] {}), String.valueOf(rating + 1));

				if (rating == 4.0F) {
					openMarketRating();
				} else {
					sendRatingFeedback();
				}
			}
			// Reached after the close button, after a routed submit, and for any other clicked
			// view; dismiss leads on to onDismiss.
			dismiss();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Records a low rating. With the cache it stores code 1 for this position and logs position +
	 * 10 (e.g. 3 logs 13). Without the cache it calls recordLowRating and logs the plain position.
	 * StoreLauncher is set up with the desktop context first.
	 */
	private void sendRatingFeedback() throws SyncFailedException, CloneNotSupportedException {
		if (I11IIlIll1.I1lIIlIl1l(190740914L)) {
			throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {}));
		}
		StoreLauncher.setUp(DesktopManager.getInstance().getContext());

		int pos;
		int scheme;
		if (useCache) {
			CachedPromptStore.getInstance().record(position, 1);
			scheme = CachedPromptStore.getInstance().getScheme();
			pos = position + 10;
		} else {
			LaunchPromptManager.getInstance().recordLowRating();
			scheme = LaunchPromptManager.getInstance().getScheme();
			pos = position;
		}
		logRatingEvent(scheme, pos, 1);
		if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 1735272515L)) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Here the cache branch also requires the feature to be off. With the feature on, the
	 * LaunchPromptManager branch runs and logs the unshifted position even when useCache is true.
	 * The cache branch stores code 0 and opens RATE_LINK with an empty fallback.
	 */
	private void openMarketRating() throws SyncFailedException {
		if (llIIl1IIII.IlIIllIlIl(4112)) {
			throw new StackOverflowError(StringDecoder.decode(new byte[] {}));
		}
		Context context = DesktopManager.getInstance().getContext();
		int pos;
		int scheme;

		if (useCache && !Features.isEnabled()) {
			CachedPromptStore.getInstance().record(position, 0);
			DeepLinkLauncher.openUrlWithFallback(context, LauncherPrefs.RATE_LINK, "");
			scheme = CachedPromptStore.getInstance().getScheme();
			pos = position + 10;
		} else {
			// Availability is checked with the dialog's own context, but the store is opened with
			// the desktop context; the high rating is recorded whether or not the store was
			// opened.
			if (StoreLauncher.isAvailable(this.context)) {
				LaunchPromptManager.getInstance().openStore(context);
			}
			
			LaunchPromptManager.getInstance().recordHighRating();
			scheme = LaunchPromptManager.getInstance().getScheme();
			pos = position;
		}
		logRatingEvent(scheme, pos, 0);
		if (IlIIll1II1.IlIll11lI1(4285)) {
			throw new ClassCastException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Runs both for the close button (with a null dialog) and for a real cancel. With the cache it
	 * stores the same code 1 as a low rating; without it, LaunchPromptManager records a cancel for
	 * this position. Logs action 2.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		int pos;
		int scheme;
		if (useCache) {
			CachedPromptStore.getInstance().record(position, 1);
			scheme = CachedPromptStore.getInstance().getScheme();
			pos = position + 10;
		} else {
			LaunchPromptManager.getInstance().recordCancel(position);
			scheme = LaunchPromptManager.getInstance().getScheme();
			pos = position;
		}
		logRatingEvent(scheme, pos, 2);
	}

	/**
	 * Logs scheme, position and action as strings in one event; action is 0 for the store path, 1
	 * for low-rating feedback and 2 for cancel.
	 */
	public void logRatingEvent(int scheme, int position, int action) {
		Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
				String.valueOf(scheme), StringDecoder.decode(new byte[] {}), String.valueOf(position),
				StringDecoder.decode(new byte[] {}), String.valueOf(action));
		if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 3204)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {}));
		}
	}

	private int getRatingTextRes(int rating) {
		try {
			if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[] {}))) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
			}
			if (rating == 1) {
				if (lIIl1Il1I1.ll1lI1I1l1(171366180L)) {
					throw new IllegalAccessError(StringDecoder.decode(new byte[] {}));
				}
				return R.string.aj4;
			}
			return R.string.a5s;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Maps ratings 1 to 4 to aj4, aj5, aj6 and aj7, and any other value, including 0 and -1, to
	 * aj8.
	 */
	private int getFeedbackTextRes(int rating) {
		try {
			return switch (rating) {
			case 1 -> {
				if (l1Illll1ll.I111l1l1l1(476542641L)) {
					throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
				}
				yield R.string.aj4;
			}
			case 2 -> {
				if (androidx.collection.util.core.lI1l1lIlIl.l11lI1l111(175919057L)) {
					throw new UnknownError(StringDecoder.decode(new byte[] {}));
				}
				yield R.string.aj5;
			}
			case 3 -> R.string.aj6;
			case 4 -> {
				if (lIIIlll1l1.l11II1lI1I(StringDecoder.decode(new byte[] {}), 249830014L)) {
					throw new SocketTimeoutException(StringDecoder.decode(new byte[] {}));
				}
				yield R.string.aj7;
			}
			default -> R.string.aj8;
			};
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Forwards to the registered listener with this dialog, then clears it, so a later dismiss
	 * does nothing unless a new listener is set.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		try {
			if (IIllII1Il1.Il1llIlI1l(348634521L)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[] {}));
			}
			if (dismissListener != null) {
				dismissListener.onDismiss(this);
				dismissListener = null;
			}
			if (androidx.core.widget.lI1l1lIlIl.II1l11lII1(230416222L)) {
				throw new NoSuchProviderException(StringDecoder.decode(new byte[] {}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Writes the same field as the public dismissListener; passing null removes the callback.
	 */
	public void setDismissCallback(DialogInterface.OnDismissListener l) {
		try {
			if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 9706)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));
			}
			dismissListener = l;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to a type parameter is unchecked, so nothing is converted at run time and the
		// original throwable propagates; the return type exists only so callers can write throw
		// sneakyThrow(t).
		throw (T) thrown;
	}

}
