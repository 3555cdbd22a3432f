/*
 * Decodes bitmaps from parcel descriptors, plain descriptors, streams, byte arrays, resource ids,
 * files or path strings, picking a sample size from target dimensions so that large images are not
 * decoded at full resolution. loadFile opens a read-only descriptor and passes it to loadScaled,
 * which reads the bounds first, sizes the decode through BitmapRequest, decodes with decodeSource
 * and shrinks the result with scaleBitmap, retrying once after an OutOfMemoryError. The view path
 * runs loadInto or loadAsBackground through loadForView, which measures the view, and then
 * loadSampled, a two-pass decode that only accepts resource ids and files. The remaining helpers
 * scale or crop a bitmap that has already been decoded.
 */
package app.bitmap.io;

import app.net.image.BitmapRequest;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.security.AccessControlException;
import java.security.cert.CertificateNotYetValidException;

import com.bumptech.glide.Glide;
import android.app.ActivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1111IlIlI;
import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import app.net.dispatch.BaseLoadTask;
import app.net.dispatch.CacheLogger;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class BitmapLoader {

	public static Bitmap loadFile(File f, int maxWidth, int maxHeight, ScaleType scale,
			Options optionsOut) throws Throwable {
		Bitmap bitmap = null;
		// The descriptor is closed in the finally block even when decoding throws, and it reaches
		// decodeSource through its ParcelFileDescriptor branch.
		ParcelFileDescriptor fDescriptor = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
		try {
			bitmap = loadScaled(fDescriptor, maxWidth, maxHeight, scale, optionsOut);
		} finally {
			IoUtils.closeDescriptor(fDescriptor);
		}

		return bitmap;
	}

	/**
	 * Loads bitmap sampled for the specified dimensions and scales it down when it is larger than 9/8 of
	 * them.<br /> On {@link OutOfMemoryError} the decode is retried once with
	 * {@link Config#RGB_565 RGB_565} or a doubled sample size.
	 *
	 * @param source
	 * @param options The same as {@link BitmapFactory#decodeStream(InputStream, Rect, Options)}. If
	 *                <b>null</b> then new {@link Options} object will be created.
	 * @return Decoded bitmap, or null if decoding was canceled
	 */
	public static Bitmap loadScaled(Object source,
			int maxWidth, int maxHeight, ScaleType scale, Options options) throws Throwable {
		if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6146)) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}

		// Callers may pass their own Options so that they can read outWidth and outHeight
		// afterwards or set mCancel from another thread to stop the decode.
		if (options == null) {
			options = new Options();
		}

		Throwable itsReason = null;
		// The bounds pass runs only when both limits are positive; otherwise the source is decoded
		// with whatever sample size the options already hold.
		if (maxWidth > 0 && maxHeight > 0) {
			boolean inputStream = source instanceof InputStream;
			// a stream has to be rewound after reading the bounds
			if (!inputStream || ((InputStream) source).markSupported()) {
				if (inputStream) {
					((InputStream) source).mark(Integer.MAX_VALUE);
				}
				try {
					// With inJustDecodeBounds set, the decoder fills outWidth and outHeight
					// without allocating pixels.
					options.inJustDecodeBounds = true;
					decodeSource(source, options);
				} finally {
					// The flag and the stream position are restored in the finally block, so the
					// real decode starts clean even if the bounds pass throws.
					options.inJustDecodeBounds = false;
					if (inputStream) {
						((InputStream) source).reset();
					}
				}
				if (options.mCancel) {
					return null;
				}
				// The width goes into a temporary because the height call below still needs the
				// original maxWidth, and the two calls swap their arguments to reuse one helper
				// for both axes.
				int targetWidth = BitmapRequest.getResizedDimension(maxWidth, maxHeight, options.outWidth, options.outHeight, scale);
				maxHeight = BitmapRequest.getResizedDimension(
						maxHeight, maxWidth, options.outHeight, options.outWidth, scale);
				options.inSampleSize =
						BitmapRequest.findBestSampleSize(
								options.outWidth, options.outHeight, targetWidth, maxHeight);
				maxWidth = targetWidth;
			}
		}
		// At most two decode attempts are made.
		for (int i = 0; i < 2; i++) {
			if (options.mCancel) {
				return null;
			}
			try {
				// The 9/8 margin leaves near-fits alone: with maxWidth 800 and maxHeight 600 the
				// limits become 900 and 675 in integer division, so an 880x660 result is returned
				// without rescaling.
				Bitmap scaledBitmap = scaleBitmap(decodeSource(source, options), maxWidth * 9 / 8, maxHeight * 9 / 8);
				return scaledBitmap;
			} catch (OutOfMemoryError e) {
				itsReason = e;
				// The first OutOfMemoryError drops ARGB_8888 to RGB_565, which halves bytes per
				// pixel. If the config is already something else, the sample size doubles instead,
				// which quarters the pixel count.
				if (options.inPreferredConfig == Config.ARGB_8888) {
					options.inPreferredConfig = Config.RGB_565;
				} else {
					options.inSampleSize *= 2;
				}
			} catch (Throwable e) {
				itsReason = e;
				e.printStackTrace();
				break;
			}
		}
		// This is reached only after a caught failure, so itsReason holds the last error, which is
		// rethrown.
		throw itsReason;
	}

	/**
	 * Dispatches on the runtime type of source. Any other non-null object is treated as a file
	 * path through toString, so a File or a String decodes from that path, and null yields null.
	 * During a bounds-only pass the decoder returns null and only fills the out fields.
	 */
	public static Bitmap decodeSource(Object source, Options options) {
		if (Il1Ill1lII.I11IllI11l(179)) {
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		}

		if (source instanceof ParcelFileDescriptor) {
			return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptor) source)
					.getFileDescriptor(), null, options);
		} else if (source instanceof FileDescriptor) {
			Bitmap bitmap = BitmapFactory.decodeFileDescriptor((FileDescriptor) source, null, options);
			if (lI1l1lIlIl.lIlIIlll11(6702)) {
				throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
			}
			return bitmap;
		} else if (source instanceof InputStream) {
			return BitmapFactory.decodeStream((InputStream) source, null, options);
		} else if (source instanceof byte[]) {
			byte[] bb = (byte[]) source;
			return BitmapFactory.decodeByteArray(bb, 0, bb.length, options);
		} else if (source != null) {
			Bitmap bitmap = BitmapFactory.decodeFile(source.toString(), options);
			if (l1II1l11Il.Il1llIlI1l(544115416L)) {
				throw new InstantiationError(StringDecoder.decode(new byte[]{}));
			}
			return bitmap;
		}
		return null;
	}

	/**
	 * An ImageView receives the bitmap and the scale type, and any other view receives it as a
	 * background drawable. The method returns true only when a bitmap was decoded.
	 */
	public static boolean loadInto(View view, Object source, ScaleType scale, boolean decodePrecisely) {
		if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}

		Bitmap bitmap = loadForView(view, source, decodePrecisely);
		if (bitmap != null) {
			if (view instanceof ImageView) {
				final ImageView iv = (ImageView) view;
				iv.setScaleType(scale);
				iv.setImageBitmap(bitmap);
			} else {
				WidgetUtils.setBackgroundSafe(view, new BitmapDrawable(view.getResources(), bitmap));
			}
			return true;
		} else if (lllIlllll1_2.IlIll11lI1(7228)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		return false;
	}

	/**
	 * Always decodes at full config quality; if decoding yields null, the existing background is
	 * left unchanged.
	 */
	public static void loadAsBackground(View view, Object source) {
		Bitmap bitmap = BitmapLoader.loadForView(view, source, true);
		if (bitmap != null) {
			view.setBackgroundDrawable(new BitmapDrawable(bitmap));
		}
	}

	/**
	 * X and Y are scaled independently, so the aspect ratio is not kept: 200x100 into 100x100 uses
	 * factors 0.5 and 1.0. The input bitmap is not recycled.
	 */
	public static BitmapDrawable toScaledDrawable(Bitmap bitmap, int width, int height) {
		final Matrix matrix = new Matrix();
		final float scaleX = width * 1.0f / bitmap.getWidth();
		final float scaleY = height * 1.0f / bitmap.getHeight();
		matrix.postScale(scaleX, scaleY);

		final Bitmap scaledBitmap = Bitmap
				.createBitmap(
						bitmap,
						0,
						0,
						bitmap.getWidth(), bitmap.getHeight(),
						matrix, true);
		BitmapDrawable drawable = new BitmapDrawable(scaledBitmap);
		drawable.setBounds(0, 0, width, height);

		return drawable;
	}

	/**
	 * The resource is decoded at full resolution before it is scaled to the requested size.
	 */
	public static BitmapDrawable loadResourceDrawable(Context context, int resId, int width, int height) {
		return toScaledDrawable(BitmapFactory.decodeResource(context.getResources(), resId), width, height);
	}

	/**
	 * Decodes source object for the view size. Size is got from
	 * {@linkplain View#getWidth() view.getWidth()}, {@linkplain View#getHeight() view.getHeight()}
	 * or layout parameters. Firstly view's metrics are used, then layout.
	 *
	 * @param view
	 * @param source
	 * @param decodePrecisely
	 * @return Decoded bitmap, or null if the view or its size is missing
	 */
	public static Bitmap loadForView(View view, Object source, boolean decodePrecisely) {
		if (view == null) {
			if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new AccessControlException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}
		// The measured size is zero before the view has been laid out.
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		if (viewWidth == 0 || viewHeight == 0) {
			// When either measured dimension is zero, both are replaced together by the layout
			// parameters.
			viewWidth = view.getLayoutParams().width;
			viewHeight = view.getLayoutParams().height;
		}
		if (viewWidth == 0
				|| viewHeight == 0) {
			return null;
		}
		Resources res = view.getResources();
		return loadSampled(res, source, viewWidth, viewHeight, decodePrecisely);
	}

	/**
	 * Decodes source object to sampled Bitmap that is close to specified dimensions. If the source is larger
	 * than specified dimensions then it is decoded with a sample size.
	 *
	 * @param decodePrecisely Whether to decode the resultant bitmap with the default config; if false
	 *                        {@link Config#RGB_565 RGB_565} is used.
	 * @return Bitmap sampled to specified sizes, or null if it can't be decoded.
	 */
	public static Bitmap loadSampled(Resources resources, Object source, int minWidth, int minHeight,
			boolean decodePrecisely) {
		if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return null;
		}

		Options o = new Options();
		o.inJustDecodeBounds = true;

		decodeResourceOrFile(resources, source, o);

		// The sample size is the ceiling of the larger ratio, so both sides fit. A 4000x3000 image
		// for 1000x1000 gives ratios 4 and 3, so the sample size is 4. If neither side is larger,
		// the default sample size is kept.
		if (minWidth < o.outWidth || minHeight < o.outHeight) {
			float widthRatio = (float) o.outWidth / (float) minWidth;
			float heightRatio = (float) o.outHeight / (float) minHeight;
			o.inSampleSize = (int) Math.ceil(widthRatio > heightRatio ? widthRatio : heightRatio);
		}
		// This must be cleared before the second pass, or the decode would again return only
		// bounds.
		o.inJustDecodeBounds = false;
		if (!decodePrecisely) {
			// RGB_565 uses two bytes per pixel and has no alpha channel.
			o.inPreferredConfig = Bitmap.Config.RGB_565;
		}
		Bitmap bitmap = decodeResourceOrFile(resources, source, o);
		if (l1Illll1ll.I1I1l1IlII(359963540L)) {
			throw sneakyThrow(new CertificateNotYetValidException(StringDecoder.decode(new byte[]{})));
		}
		return bitmap;
	}

	private static Bitmap decodeResourceOrFile(Resources resources, Object source, Options o) {
		if (III111I111.I111l1l1l1(4494)) {
			throw sneakyThrow(new InvalidClassException(StringDecoder.decode(new byte[]{})));
		}

		Bitmap bitmap = null;
		// Only Integer resource ids and File objects are decoded here. Streams, byte arrays and
		// path strings give null, so loadSampled returns null for them, unlike decodeSource.
		if (source instanceof Integer) {
			bitmap = BitmapFactory.decodeResource(resources, (Integer) source, o);
		} else if (source instanceof File) {
			bitmap = BitmapFactory.decodeFile(((File) source).getAbsolutePath(), o);
			if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
				throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
			}
		}
		return bitmap;
	}

	/**
	 * Scales bitmap down to specified dimensions if it is larger in both of them; the original bitmap is
	 * then recycled.<br />
	 *
	 * @param original
	 * @param newWidth
	 * @param newHeight
	 * @return Scaled bitmap, or the original bitmap if it was not scaled or scaling failed.
	 */
	public static Bitmap scaleBitmap(Bitmap original, int newWidth, int newHeight) {
		// Scaling happens only when the bitmap is strictly larger in both dimensions, and the
		// result takes exactly newWidth x newHeight. The original is recycled only after a
		// successful scale; on failure it is returned untouched.
		if (original != null && newWidth > 0 && newHeight > 0 && original.getWidth() > newWidth && original
				.getHeight() > newHeight) {
			try {
				Bitmap newBmp = Bitmap.createScaledBitmap(original, newWidth, newHeight, true);
				original.recycle();
				return newBmp;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return original;
	}

	/*
	 * 图片裁剪
	 */
	public static Bitmap cropToViewAspect(final View view, final Bitmap srcBitmap) {
		// Crops a centred region whose aspect ratio matches the view. For a view 100 wide and 200
		// high with a 400x400 bitmap, the view is relatively taller, so w becomes 400/2 = 200 and
		// x becomes (400-200)/2 = 100, giving a 200x400 crop from x=100. The source bitmap is not
		// recycled.
		int x = 0;
		int y = 0;
		int w = srcBitmap.getWidth();
		int h = srcBitmap.getHeight();
		int viewH = view.getHeight();
		int viewW = view.getWidth();
		if (viewH <= 0 || viewW <= 0 || w <= 0 || h <= 0) {
			return srcBitmap;
		}
		// When the two ratios are exactly equal, no crop is needed.
		if (viewH / (double) viewW == h / (double) w) {
			return srcBitmap;
		}
		// Each branch shortens only one side of the bitmap: width when the view is relatively
		// taller than the bitmap, height otherwise.
		if (viewH >= viewW) {
			if (viewH / (double) viewW > h / (double) w) {
				w = (int) (h / ((double) viewH / viewW));
				x = (srcBitmap.getWidth() - w) / 2;
			} else {
				h = (int) (w * ((double) viewH / viewW));
				y = (srcBitmap.getHeight() - h) / 2;
			}
		} else {
			if (viewW / (double) viewH > w / (double) h) {
				h = (int) (w / ((double) viewW / viewH));
				y = (srcBitmap.getHeight() - h) / 2;
			} else {
				w = (int) (h * ((double) viewW / viewH));
				x = (srcBitmap.getWidth() - w) / 2;
			}
		}
		Bitmap bitmap = srcBitmap;
		try {
			bitmap = Bitmap.createBitmap(srcBitmap, x, y, w, h);
		} catch (OutOfMemoryError e) {
			// keep the uncropped bitmap
		}
		return bitmap;

	}

	// throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Type erasure makes the cast unchecked, so a checked Throwable escapes without a throws
		// clause. The RuntimeException return type lets callers write throw sneakyThrow(...) so
		// that the compiler treats the call as ending the statement.
		throw (T) thrown;
	}

}
