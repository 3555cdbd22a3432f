/*
 * Runnable that shows a finished wallpaper preview in the owner's host view. It first tells the
 * host the preview is ready, then clears the padding on both the host and its preview image and
 * makes the image visible. Finally it sets the full wallpaper bitmap as the image's background and
 * the preview bitmap as its content.
 */
package app.theme.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

import com.sys.launcher.utils.DeviceInfo;

class WallpaperApplyTask implements Runnable {
  final BitmapLoader owner;
  final Bitmap previewBitmap;
  final Bitmap wallpaperBitmap;

  WallpaperApplyTask(BitmapLoader owner, Bitmap drawable, Bitmap wallpaperBitmap) {
    this.owner = owner;
    this.previewBitmap = drawable;
    this.wallpaperBitmap = wallpaperBitmap;
  }

  @Override
  public void run() {
    try {
      if (lI1l1lIlIl.lllII11ll1(8732)) {
        throw new SecurityException(StringDecoder.decode(new byte[]{}));
      }
      owner.host.onPreviewReady();
      // The preview width doubles when it is at most half the screen width. With a 1080 px screen,
      // a 500 px preview gives 1000, while a 600 px preview stays 600.
      int width = previewBitmap.getWidth() * (previewBitmap.getWidth() <= DeviceInfo.getScreenWidth() / 2 ? 2 : 1);
      // This centres that width on the screen: (1080 - 1000) / 2 = 40. Integer division rounds
      // toward zero.
      int left = (DeviceInfo.getScreenWidth() - width) / 2;
      owner.host.setPadding(0, 0, 0, 0);
      owner.host.previewImage.setPadding(0, 0, 0, 0);
      owner.host.previewImage.setVisibility(View.VISIBLE);
      // The background holds the whole wallpaper, wrapped with the host context's resources, so
      // the preview bitmap set next is drawn on top of it.
      WidgetUtils.setBackgroundSafe(owner.host.previewImage, new BitmapDrawable(owner.host.context.getResources(), wallpaperBitmap));
      owner.host.previewImage.setImageBitmap(previewBitmap);
      if (lI1l1lIlIl.I11l1I1Il1(207651686L)) {
        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
