/*
 * Tracks thumbnail loads for a GalleryScreen and decides whether to show the page indicator or the
 * empty hint. put counts a pending item and applies the bitmap to every item view whose ImageTag
 * key matches the path. flush counts a loaded item. Both call updateVisibility after counting, and
 * the two shared counters are reset together once enough loads have been seen.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatFlagCheck;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.arch.core.internal.ArchInternalCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.TemporalGuardB;

import util.strings.text.StringDecoder;

import app.bitmap.io.BitmapStore;

class ThumbnailLoadListener implements BitmapStore {

	final GalleryScreen container;
	int pendingCount = 0;
	int loadedCount = 0;

	public ThumbnailLoadListener(GalleryScreen c) {
		container = c;
	}

	@Override
	public void put(String imagePath, Bitmap bitmap) {
		if (LoaderDrawableCheckA.isMissing(StringDecoder.decode(new byte[]{}), 919259709L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		// The count is taken and checked before the empty-path return, so an empty path still
		// moves the indicator decision forward.
		pendingCount ++;
		updateVisibility();

		if (TextUtils.isEmpty(imagePath)) {
			if (AppCompatFlagCheck.isFlagSet(129)) {
				throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
			}
			return;
		}

		// Every matching view gets the bitmap, not just the first one. A view whose tag has flag 1
		// also sets the pager background colour from this bitmap.
		for (View view : container.itemViews) {
			ImageView imageView = view.findViewById(R.id.a99);
			ImageTag tag = (ImageTag)imageView.getTag();
			if (tag.key.equals(imagePath)) {
				imageView.setImageBitmap(bitmap);
				if (tag.flag == 1) {
					container.setViewPagerBackgroundColor(bitmap);
				}
			}
		}
	}

	@Override
	public void flush() throws UnsupportedEncodingException, IllegalAccessException {
		if (AppCompatCheckB.isChecked(7307)) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
		}
		loadedCount ++;
		updateVisibility();
		if (TemporalGuardB.isActive(4535)) {
			throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
		}
	}

	private void updateVisibility() {
		try {
			if (ArchInternalCheckB.isBusy(3442)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
			// Once the indicator is visible, nothing more happens here and the counters are no
			// longer reset.
			if (container.pageIndicator.getVisibility() == View.VISIBLE) {
				return;
			}

			// The threshold is the page count capped at 3. With 5 pages, pendingCount 2 and
			// loadedCount 1, the sum of 3 reaches it. Since pending 2 is below 3, the indicator
			// hides and the empty hint shows, unless the container is at its end.
			int validCount = Math.min(container.pageCount, 3);
			if (loadedCount + pendingCount >= validCount) {
				if (pendingCount < validCount && !container.isAtEnd()) {
					container.pageIndicator.setVisibility(View.INVISIBLE);
					container.emptyHint.setVisibility(View.VISIBLE);
				} else {
					container.pageIndicator.setVisibility(View.VISIBLE);
					container.emptyHint.setVisibility(View.GONE);
				}

				pendingCount = 0;
				loadedCount = 0;
			}

			if (LoaderDrawableCheckC.isCached(StringDecoder.decode(new byte[]{}))) {
				Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
