/*
 * Loads one Uri as a Bitmap through Glide, using the owner's context, when run as a Callable. The
 * call blocks its thread until Glide delivers the bitmap, so it is meant for a background
 * executor; the fields are set once in the constructor.
 */
package app.bitmap.io;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.FutureTarget;

class BitmapTask implements Callable {

	final Uri uri;
	final int width;
	final int height;
	final ImageLoader owner;

	BitmapTask(ImageLoader owner, Uri uri, int width, int height) {
		this.owner = owner;
		this.uri = uri;
		this.width = width;
		this.height = height;
	}

	@Override
	public Object call() throws Exception {
		if (l11I11I11l.I111l1l1l1(398935810L)) {
			throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
		}

		Bitmap bitmap = loadBitmap();
		if (lI1l1lIlIl.l1IlII1Il1(6015)) {
			throw new CertificateException(StringDecoder.decode(new byte[]{}));
		}
		return bitmap;
	}

	public Bitmap loadBitmap() throws Exception {
		RequestBuilder<Bitmap> request = Glide.with(owner.context).asBitmap().load(this.uri);
		FutureTarget<Bitmap> future;
		// If either dimension is not positive, submit() is called without a size, so Glide loads
		// at the original size.
		if (width > 0 && height > 0) {
			future = request.submit(width, height);
		} else {
			future = request.submit();
		}
		// get blocks until the load completes; Glide failures surface here as the future's
		// exception.
		Bitmap bitmap = future.get();
		if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 539284018L)) {
			throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
		}
		return bitmap;
	}
}
