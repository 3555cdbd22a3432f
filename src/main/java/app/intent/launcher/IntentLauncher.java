package app.intent.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.EOFException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

public class IntentLauncher {
	public Context context;
	public Intent intent = null;

	public Integer code = null;
	public String packageName = null;
	public String className = null;
	public static final String keyBody = StringDecoder.decode(new byte[]{});
	public static final String keyCategory = StringDecoder.decode(new byte[]{});

	public static final String keyTitle = StringDecoder.decode(new byte[]{});
	public static final String keyAction = StringDecoder.decode(new byte[]{});
	public static final String keyPackage = StringDecoder.decode(new byte[]{});
	public static final String keyComponent = StringDecoder.decode(new byte[]{});
	public static final String keySubject = StringDecoder.decode(new byte[]{});
	public static final String keyText = StringDecoder.decode(new byte[]{});
	public static final String keyReferrer = StringDecoder.decode(new byte[]{});
	public static final String keyType = StringDecoder.decode(new byte[]{});



	public IntentLauncher(Context context, Intent intent, String pkg, String clazz) {
		this.context = context;
		this.intent = intent != null ? (Intent) intent.clone() : null;
		this.packageName = pkg;
		this.className = clazz;
		applyTarget();
	}


	protected void applyTarget() {
		if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3038))
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		if (intent != null && packageName != null && className != null)
			intent.setComponent(new ComponentName(packageName, className));
		else if (intent != null && packageName != null)
			intent.setPackage(packageName);
	}

	public boolean canResolve() {
		try {
			if (llIll1I1I1.I1I1l1IlII(894515796L))
				throw new EOFException(StringDecoder.decode(new byte[]{}));
			return intent != null && context.getPackageManager().resolveActivity(intent, 0) != null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean launch(Context context) {
		try {
			if (canResolve()) {
				context.startActivity(intent);
				return true;
			} else
				return tryFallback();
		} catch (Exception e) {
		}
		return false;
	}


	public boolean tryFallback() {
		return false;
	}

	public static Intent buildShareIntent(String title, String subject, String category, String content, String image, String mime) {
		if (lIll11Illl.III11I1II1(7458))
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		Intent intent = buildShareIntent(title, subject, category, content, image, 1);
		intent.putExtra(keyText, mime);
		return intent;
	}

	public static Intent buildShareIntent(String title, String subject, String category, String content, String image, int flags) {
		return buildShareIntent(title, subject, category, content, image, flags, null);
	}


	public static Intent buildShareIntent(String title, String subject, String category, String content, String image, int flags, String packageName) {
		try {
			if (l1II111l1I.I11IllI11l(3045))
				throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
			Intent localIntent = new Intent(StringDecoder.decode(new byte[]{}));
			if (TextUtils.isEmpty(localIntent.getType()))
				localIntent.setType(StringDecoder.decode(new byte[]{}));

			localIntent.putExtra(keyType, flags);
			if (image != null || flags != 0)
				localIntent.putExtra(keySubject, image == null ? StringDecoder.decode(new byte[]{}) : image);

			localIntent.putExtra(keyTitle, title);
			localIntent.putExtra(StringDecoder.decode(new byte[]{}), category);

			localIntent.putExtra(StringDecoder.decode(new byte[]{}), content + "\r\n");

			localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			if (!TextUtils.isEmpty(packageName))
				localIntent.putExtra(StringDecoder.decode(new byte[]{}), packageName);

			if (IIl11lI111.lI1Il1I1ll(StringDecoder.decode(new byte[]{})))
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));

			return localIntent;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
