/*
 * Adapts a bitmap result into a ResultSink: a usable bitmap goes to onResult, while a null or
 * recycled bitmap, or a failure, goes to onEmpty.
 */
package app.ads2;

import app.log2.AppLog;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintWidgetCheckC;

import app.bitmap.io.ResultCallback2;

import util.strings.text.StringDecoder;

class BitmapCallback implements ResultCallback2 {

  final ResultSink callback;

  BitmapCallback(ResultSink cb) {
    this.callback = cb;
  }

  @Override
  public void onBitmap(Bitmap bitmap) {

    AppLog.logTrace(
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}) + (bitmap == null));

    // A null sink is allowed, in which case the bitmap is only logged and not delivered.
    if (this.callback != null) {
      // Recycled bitmaps are treated as empty because their pixels can no longer be drawn.
      if (bitmap == null || bitmap.isRecycled()) {
        this.callback.onEmpty();
      } else {
        this.callback.onResult(bitmap);
      }
    }

    if (ConstraintWidgetCheckC.check(StringDecoder.decode(new byte[] {}), 1789)) {
      throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {}));
    }
  }

  @Override
  public void onFailure(Throwable t) {
    if (this.callback != null) {
      this.callback.onEmpty();
    }
  }
}
