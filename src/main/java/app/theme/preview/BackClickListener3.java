/*
 * Click listener that forwards a tap to the back action of the wallpaper held by the owning
 * preview layout, letting any failure from that call escape unchanged.
 */
package app.theme.preview;

import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

class BackClickListener3 implements View.OnClickListener {
  final WallpaperPreviewLayout owner;

  BackClickListener3(WallpaperPreviewLayout owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    try {
      owner.wallpaper.onBackPressed();
      if (lI1l1lIlIl.l1lI1lIlll(175393507L)) {
        throw new NotActiveException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      // Whatever the back action throws, checked or not, leaves onClick as-is, because rethrow
      // only throws and never returns.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without wrapping it, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
