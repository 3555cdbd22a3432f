/*
 * Same completion handling as the fade-in variant, but without the fade flag. A failure sends null
 * to the ImageCallback extra, and a success passes the bytes with these dimensions to
 * ResourceCacheManager.enqueueBytesFor. Fields are non-final with no constructor, so the caller
 * must set them before the download completes.
 */
package app.cache6;

import android.util.Log;

import androidx.arch.core.internal.ll1IllI1II;

import app.async.task.TaskStatus;
import app.async.task.DownloadTarget;
import app.async.task.TaskResult;

import util.strings.text.StringDecoder;

class LoggingLoadCallback
    implements DownloadTarget {

  /**
   * Until assigned, these hold null and 0, and those values are passed to enqueueBytesFor
   * unchanged.
   */
  ResourceCacheManager loader;
  int reqWidth;
  int reqHeight;
  int maxWidth;
  int maxHeight;

  @Override
  public void onComplete(String url, TaskResult res) {
    if (TaskStatus.SUCCESS != res.getState()) {
      Object extra = res.getExtra();
      if (extra != null && extra instanceof ImageCallback) {
        ImageCallback ic = (ImageCallback) extra;
        ic.onLoaded(null);
      }  
    } else {
      // Exceptions here are swallowed, so the callback is not notified in that case.
      try {
        byte[] data = res.getRawBytes();
        Object extra = res.getExtra();
        // Null data or a missing ImageCallback on success leaves the callback uncalled.
        if (extra != null && extra instanceof ImageCallback && data != null) {
          ImageCallback ic = (ImageCallback) extra;
          ResourceCacheManager.enqueueBytesFor(loader, reqWidth, url, ic, data, reqHeight, 
              maxWidth, maxHeight);
        }
      } catch (Exception ex) {
      }
    }
  }

  @Override
  public void onProgress(int priority, String url, long fileSize, long current) {
    if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 8798)) {
      Log.e(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
    }
  }
}
