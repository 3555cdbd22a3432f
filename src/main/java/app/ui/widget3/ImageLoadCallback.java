/*
 * Delivers loaded GIF bytes to a GifView, but only while the view still exists and its R.id.dn tag
 * equals the tag given at construction. A view reused for another item therefore ignores stale
 * results. onNext hands non-null bytes to the view and fires onPageStart. onError fires onPageEnd
 * and logs the message. onCompleted clears the view's bitmap.
 */
package app.ui.widget3;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;

import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import rx.Subscriber;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ImageLoadCallback extends Subscriber<byte[]> {

	private String expectedTag;
	/**
	 * The view is held weakly, so a pending load does not keep it reachable. Once it is collected,
	 * get() returns null and every callback leaves it alone.
	 */
	private WeakReference<GifView> imageViewRef;
	
	public ImageLoadCallback(GifView imageView, String tag) {
		this.imageViewRef = new WeakReference<GifView>(imageView);
		this.expectedTag = tag;
	}

	@Override
	public void onCompleted() {
		GifView imageView = this.imageViewRef.get();
		// equals is called on the view's tag, so a view whose R.id.dn tag is null throws
		// NullPointerException here.
		if (imageView != null && imageView.getTag(R.id.dn).equals(expectedTag)) {
			imageView.setImageBitmap(null);
		}
	}

	@Override
	@SneakyThrows
	public void onError(Throwable e) {
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5412)) {
			throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
		}
		GifView imageView = this.imageViewRef.get();
		if (imageView != null && imageView.getTag(R.id.dn).equals(expectedTag)) {
			PageStateListener callback = imageView.getCallback();
			if(callback != null) {
				callback.onPageEnd();
			}
		}

		// This log line runs even when the view is gone or its tag no longer matches.
		Log.i(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}) + e.getMessage());
		if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 6737)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	@SneakyThrows
	public void onNext(byte[] gifBytes) {
		if (lI1lII1Il1.I11IllI11l(331757695L)) {
			throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
		}
		GifView imageView = this.imageViewRef.get();
		if (imageView != null && imageView.getTag(R.id.dn).equals(expectedTag)) {
			// Null bytes, such as the single null that ImageCache.download emits for an empty key,
			// leave the view unchanged and do not fire onPageStart.
			if(gifBytes != null){
				imageView.setGifBytes(gifBytes);

				PageStateListener callback = imageView.getCallback();
				if(callback != null) {
					callback.onPageStart();
				}
			}
		}
	}
}
