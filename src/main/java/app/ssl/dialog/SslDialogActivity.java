/*
 * Shows a two-page dialog for one pending SSL error and forwards the user's choice to that
 * request. onCreate reads a request id from the intent extras, and every later step fetches the
 * request again from the shared SslDialogRegistry by that id; when the registry returns null,
 * actions only finish or redraw. The error page offers continue, show certificate and cancel. The
 * certificate page lists subject and issuer names and validity dates, and its confirm button or
 * the back key returns to the error page. Pausing the activity cancels any request still
 * registered and finishes.
 */
package app.ssl.dialog;

import ads.nativecore.base.ColorIds;
import ads.nativecore.base.DimensionIds;
import ads.nativecore.base.LayoutIds;
import ads.nativecore.base.StringIds;
import ads.nativecore.base.ViewIds;

import com.king.launcher.LauncherActivity;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class SslDialogActivity extends LauncherActivity implements View.OnClickListener {
	/**
	 * Page markers kept in state: the back key reads them to choose between leaving and returning
	 * to the error page. STATE_INIT is set only in onDestroy.
	 */
	private static final int STATE_INIT						= -1;
	private static final int STATE_SSL_ERROR_PAGE			= 0;
	private static final int STATE_SSL_CERTIFICATE_PAGE		= 1;
	/**
	 * Registry key. It stays 0 when the intent has no extras; initViews is then never called and
	 * container stays null.
	 */
	private long requestId;
	private int state;
	private RelativeLayout container;
    private LinearLayout certificateRow;
	/**
	 * Shared registry, consulted on every getSslRequest call instead of caching the request.
	 */
	private SslDialogRegistry manager = SslDialogRegistry.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(LayoutIds.layout_ssl_dialog);
			Bundle bundle = getIntent().getExtras();
			// Without extras only the bare layout is shown and no page is inflated, so no buttons
			// exist; back still sees state 0 and finishes.
			if (bundle != null) {
				requestId = bundle.getLong(StringDecoder.decode(new byte[]{}));
				initViews();
			}
			if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2576)) {
				throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
        // onPause also runs after continue or cancel have already finished the activity; cancel is
        // sent again only if the registry still returns a request for this id.
        if (getSslRequest() != null) {
			getSslRequest().cancel();
		}
		finish();
	}

	private void initViews() throws NoSuchMethodException, InvalidKeyException, SignatureException,
			CertificateEncodingException {
		// container must be found before any page is shown, because both page builders inflate
		// into it.
		container = findViewById(ViewIds.layout_ssl_activity);
		showErrorPage();
	}

	private void showErrorPage() throws NoSuchMethodException, InvalidKeyException, SignatureException,
			CertificateEncodingException {
		state = STATE_SSL_ERROR_PAGE;
		// Clears the previous page so that only one page is attached; without this, the error and
		// certificate pages would stack.
		container.removeAllViews();
        // inflate with a root attaches the layout and returns the root itself, so view is
        // container; the lookups below still find the child buttons through it.
        View view = LayoutInflater.from(this).inflate(LayoutIds.dialog_ssl, container);
		view.findViewById(ViewIds.btn_continue).setOnClickListener(this);
		view.findViewById(ViewIds.btn_show_certificate).setOnClickListener(this);
		view.findViewById(ViewIds.btn_cancel).setOnClickListener(this);
		((TextView) view.findViewById(ViewIds.error_info)).setText(buildErrorMessage());
	}

	@Override
	public void onClick(View view) {
		try {
			int viewId = view.getId();
			// Continue and cancel both resolve the request and then finish. Show certificate logs
			// an event and then swaps the page. Confirm exists only on the certificate page and
			// leads back.
			if (viewId == ViewIds.btn_continue) {
				if (getSslRequest() != null) {
					getSslRequest().proceed();
				}
				finish();
			} else if (viewId == ViewIds.btn_show_certificate) {
				if (getSslRequest() != null) {
					getSslRequest().reportEvent(StringDecoder.decode(new byte[]{}));
				}
				showCertificatePage();
			} else if (viewId == ViewIds.btn_cancel) {
				if (getSslRequest() != null) {
					getSslRequest().cancel();
				}
				finish();
			} else if (viewId == ViewIds.btn_confirm) {
				showErrorPage();
			}
			if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 9380)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private void showCertificatePage() throws NoSuchMethodException, InvalidKeyException, SignatureException,
			UnrecoverableKeyException, CertificateEncodingException {
		// When the request or its error is gone, nothing changes: state, container and listeners
		// stay as the error page left them.
		if (getSslRequest() != null && getSslRequest().getError() != null) {
			state = STATE_SSL_CERTIFICATE_PAGE;
			container.removeAllViews();
            View view = LayoutInflater.from(this).inflate(LayoutIds.dialog_ssl_certificate, container);
			view.findViewById(ViewIds.btn_confirm).setOnClickListener(this);
			((TextView) view.findViewById(ViewIds.certificate_info)).setText(buildErrorMessage());
			LinearLayout layoutIssuedTo = view.findViewById(ViewIds.layout_issued_to);
			LinearLayout layoutIssuedBy = view.findViewById(ViewIds.layout_issued_by);
			TextView issuedTo = view.findViewById(ViewIds.issued_to);
			TextView issuedBy = view.findViewById(ViewIds.issued_by);
			TextView valid = view.findViewById(ViewIds.valid_to);
			// Fake bold is set on the Paint, so the heading values look bold without a bold
			// typeface.
			issuedTo.getPaint().setFakeBoldText(true);
			issuedBy.getPaint().setFakeBoldText(true);
			valid.getPaint().setFakeBoldText(true);
			SslCertificate.DName dnameTo = getSslRequest().getError().getCertificate().getIssuedTo();
			SslCertificate.DName dnameBy = getSslRequest().getError().getCertificate().getIssuedBy();
			String common_toName, org_toName, organ_toName;
			// Names default to empty so that a null DName adds no rows. The getters can also
			// return empty values, and the isEmpty checks below skip those as well.
			common_toName = org_toName = organ_toName = "";
			if (dnameTo != null) {
				common_toName = dnameTo.getCName();
				org_toName = dnameTo.getOName();
				organ_toName = dnameTo.getUName();
			}
			String common_byName, org_byName, organ_byName;
			common_byName = org_byName = organ_byName = "";
			if (dnameBy != null) {
				common_byName = dnameBy.getCName();
				org_byName = dnameBy.getOName();
				organ_byName = dnameBy.getUName();
			}
			// Rows go in the order common name, organization, unit under each heading; a heading
			// whose names are all empty is left with no rows.
			if (!TextUtils.isEmpty(common_toName)) {
				layoutIssuedTo.addView(createInfoRow(getString(StringIds.ssl_common_name), common_toName));
			}
			if (!TextUtils.isEmpty(org_toName)) {
				layoutIssuedTo.addView(createInfoRow(getString(StringIds.ssl_organization), org_toName));
			}
			if (!TextUtils.isEmpty(organ_toName)) {
				layoutIssuedTo.addView(createInfoRow(getString(StringIds.ssl_organization_unit), organ_toName));
			}
			if (!TextUtils.isEmpty(common_byName)) {
				layoutIssuedBy.addView(createInfoRow(getString(StringIds.ssl_common_name), common_byName));
			}
			if (!TextUtils.isEmpty(org_byName)) {
				layoutIssuedBy.addView(createInfoRow(getString(StringIds.ssl_organization), org_byName));
			}
			if (!TextUtils.isEmpty(organ_byName)) {
				layoutIssuedBy.addView(createInfoRow(getString(StringIds.ssl_organization_unit), organ_byName));
			}
			// Both bounds come from the certificate of the reported error. They are shown start
			// first, then end, in the same decoded date pattern with the default locale.
			Date endDate = getSslRequest().getError().getCertificate().getValidNotAfterDate();
			Date startDate = getSslRequest().getError().getCertificate().getValidNotBeforeDate();
			LinearLayout layoutValid = view.findViewById(ViewIds.layout_valid);
			SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
			layoutValid.addView(createInfoRow(getString(StringIds.certificate_time), format.format(startDate)));
			layoutValid.addView(createInfoRow(getString(StringIds.valid_until), format.format(endDate)));
		}
		if (lIIIllIlll.IlIIllIlIl(6086)) {
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
	}

	private CharSequence buildErrorMessage() throws NoSuchMethodException, InvalidKeyException, SignatureException,
			CertificateEncodingException {
		// -1 matches no SslError constant, so a missing request or error falls to default and
		// yields an empty message.
		int problemFoundId = -1;
		if (getSslRequest() != null && getSslRequest().getError() != null) {
			// getPrimaryError returns the most severe of the errors set on this SslError, so only
			// one message is ever shown.
			problemFoundId = getSslRequest().getError().getPrimaryError();
		}
		switch (problemFoundId) {
			case SslError.SSL_EXPIRED:
				return getString(StringIds.ssl_expired);
			case SslError.SSL_IDMISMATCH:
                String errorMessage = getString(StringIds.ssl_idmismatch);
				if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 166742554L)) {
					throw new SignatureException(StringDecoder.decode(new byte[]{}));
				}
				return errorMessage;
			case SslError.SSL_UNTRUSTED:
                String errorMessageAgain = getString(StringIds.ssl_untrusted);
				if (III1llI11I.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
					throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
				}
				return errorMessageAgain;
			case SslError.SSL_DATE_INVALID:
				return getString(StringIds.ssl_date_invalid);
			// A not-yet-valid certificate shares the generic text with SSL_INVALID; for example, a
			// certificate whose start date is tomorrow shows ssl_invalid, not ssl_date_invalid.
			case SslError.SSL_NOTYETVALID:
			case SslError.SSL_INVALID:
				return getString(StringIds.ssl_invalid);
			default:
				if (IIlII1IIll.I111l1l1l1(297215930L)) {
					throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
				}
				return "";
		}
	}

	/**
	 * Builds a vertical row with the title above the value, using top padding and text colour from
	 * resources. An empty title returns null, and a null or empty value shows as a blank line.
	 */
	private LinearLayout createInfoRow(String title, String info) throws UnrecoverableKeyException {
		if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 188213464L)) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (TextUtils.isEmpty(title)) {
			if (lIIIlI1III.IlIIllIlIl(3208)) {
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}
		if (TextUtils.isEmpty(info)) {
			info = "";
		}
        // The field is overwritten on each call, so it only ever refers to the most recently built
        // row.
        certificateRow = new LinearLayout(this);
        certificateRow.removeAllViews();
        certificateRow.setOrientation(LinearLayout.VERTICAL);
        certificateRow.setPadding(0, getResources().getDimensionPixelSize(DimensionIds.issued_padding_top), 0, 0);
		TextView tvTitle = new TextView(this);
		tvTitle.setText(title);
		tvTitle.setTextColor(getResources().getColor(ColorIds.dialog_ssl_text_font_color));
		TextView tvInfo = new TextView(this);
		tvInfo.setText(info);
		tvInfo.setTextColor(getResources().getColor(ColorIds.dialog_ssl_text_font_color));
        certificateRow.addView(tvTitle);
        certificateRow.addView(tvInfo);
		return certificateRow;
	}

	/**
	 * Fetches the request from the registry by requestId on each call. Callers check for null and
	 * then call again to use it.
	 */
	private SslErrorRequest getSslRequest() {
		try {
			SslErrorRequest request = manager.getRequest(requestId);
			if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 8660)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			return request;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// On the error page, back behaves like cancel. On the certificate page it returns to
			// the error page. In STATE_INIT it does nothing.
			if (state == STATE_SSL_ERROR_PAGE) {
				if (getSslRequest() != null) {
					getSslRequest().cancel();
				}
				finish();
			} else if (state == STATE_SSL_CERTIFICATE_PAGE) {
				showErrorPage();
			}
			if (l1I1l11111_2.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1059111006L)) {
				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Resetting state before teardown means a late back press neither cancels nor redraws.
			state = STATE_INIT;
			super.onDestroy();
			if (Il1Ill1lII.I1lIIlIl1l(7427)) {
				throw new TimeoutException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so the original throwable, checked or not, propagates
		// unchanged; the return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
