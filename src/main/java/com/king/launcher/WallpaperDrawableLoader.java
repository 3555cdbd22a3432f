/*
 * Supplies the wallpaper drawable. It uses the cached drawable from WallpaperColorCache unless
 * PermissionUtils2 reports a denial, and falls back to a bitmap from PreviewWallpaper when that
 * drawable is missing or recycled. It returns null rather than a drawable with a recycled bitmap.
 */
package com.king.launcher;

import app.log2.DebugLog;
import app.support.util.PermissionUtils2;
import app.theme.preview.PreviewWallpaper;
import app.wallpaper.WallpaperColorCache;
import app.wallpaper.WallpaperDrawableSource;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.lII111IIl1;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

class WallpaperDrawableLoader implements WallpaperDrawableSource {
	final LauncherApp context;

	WallpaperDrawableLoader(LauncherApp context) {
		this.context = context;
	}

	@Override
	public Drawable loadDrawable(WallpaperManager manager, boolean preview) {
		if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 6872))
			throw new CancellationException(StringDecoder.decode(new byte[] {}));
		DebugLog.logDebug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + preview);
		BitmapDrawable drawable;
		if (!PermissionUtils2.isDenied()) {
			drawable = WallpaperColorCache.getCachedDrawable(manager);
			DebugLog.logDebug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + drawable);
		} else
			drawable = null;

		// Fall back to a freshly loaded bitmap when the system drawable is unusable
		if (drawable == null || drawable.getBitmap() == null || drawable.getBitmap().isRecycled()) {
			Bitmap bitmap = PreviewWallpaper.loadBitmap(this.context, preview);
			if (bitmap != null && !bitmap.isRecycled()) {
				DebugLog.logDebug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + drawable);
				drawable = new BitmapDrawable(this.context.getResources(), bitmap);
			}
		}

		// This final check is needed because the kept drawable may still hold a recycled bitmap. A
		// drawable whose bitmap is null passes through unchanged.
		if (drawable != null && drawable.getBitmap() != null && drawable.getBitmap().isRecycled())
			drawable = null;

		DebugLog.logDebug(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}) + drawable);
		return drawable;
	}
}
