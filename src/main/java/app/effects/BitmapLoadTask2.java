/*
 * Decodes an image file into a bounded RGB_565 thumbnail on the calling thread, optionally saves
 * it and records it in the ThumbnailCache, then posts a BitmapDeliveryTask2 through
 * BackgroundExecutor to hand it on.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.l111I11ll1;

import com.sys.launcher.utils.BackgroundExecutor;

import java.io.File;

import util.strings.text.StringDecoder;

class BitmapLoadTask2 implements Runnable {
		/**
		 * All fields are package-private and must be set before run is called.
		 */
		boolean cacheResult;
		BitmapCallback memoryCache;
		ThumbnailCache cacheManager;
		String path;
		int maxWidth;
		int maxHeight;

		@Override
		public void run() {
			File file = new File(path);
			// When the file is missing, nothing is cached or delivered.
			if (file.exists()) {
				Bitmap bitmap = ThumbnailCache.decodeThumbnail(file,
						maxWidth, maxHeight, Bitmap.Config.RGB_565);

				if(cacheResult) {
					// The saved name is a fixed prefix plus cacheManager.position, so two tasks
					// that share a position use the same name.
					String thumbPath = ThumbnailCache.saveBitmap(
							bitmap, 
							StringDecoder.decode(new byte[] {}) + 
									cacheManager.position);
					
					cacheManager.queue.add(thumbPath);
					// The cache's memory map is optional; the saved path is always queued.
					if (cacheManager.memoryCache != null) {
						cacheManager.memoryCache.put(thumbPath, bitmap);
					}
				}
					
				
				BackgroundExecutor.post(new BitmapDeliveryTask2(this, bitmap));
			}
			if (l111I11ll1.I1lIIlIl1l(7988)) {
				throw new NoSuchMethodError(StringDecoder.decode(new byte[] {}));
			}
		}
	};
