/*
 * Download listener that carries one image request's requested size, maximum size and fade-in
 * flag. On completion, a failed download reports null to the ImageCallback stored as the result's
 * extra. A successful one hands the raw bytes and these settings to
 * ResourceCacheManager.enqueueDataFor for decoding. Progress updates lead to no action.
 */
package app.cache6;

import androidx.appcompat.app.lI1l1lIlIl;

import java.security.KeyException;

import app.async.task.TaskStatus;
import app.async.task.DownloadTarget;
import app.async.task.TaskResult;

import util.strings.text.StringDecoder;

class ImageLoadCallback2
    implements DownloadTarget {

      /**
       * Passed to the static enqueueDataFor as the manager instance to queue work on.
       */
      final ResourceCacheManager loader;

      final int reqWidth;

      final int reqHeight;

      final int maxWidth;

      final int maxHeight;

      final boolean fadeIn;

      ImageLoadCallback2(ResourceCacheManager loader, int reqWidth, int reqHeight, int maxWidth, int maxHeight, boolean fadeIn) {
        this.loader = loader;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.fadeIn = fadeIn;
      }

      @Override
      public void onComplete(String url, TaskResult res) {
        // Any state other than SUCCESS counts as failure, so callbacks must accept a null result.
        if (TaskStatus.SUCCESS != res.getState()) {
          Object extra = res.getExtra();
          // Without an ImageCallback extra, the failure is reported to nobody.
          if (extra != null && extra instanceof ImageCallback) {
            ImageCallback ic = (ImageCallback) extra;
            ic.onLoaded(null);
          }  
        } else {
          // Any exception while reading the result or queueing it is swallowed, and the callback
          // is then never called.
          try {
            byte[] data = res.getRawBytes();
            Object extra = res.getExtra();

            // A success with null bytes, or with no ImageCallback extra, does nothing, so no
            // callback fires.
            if (extra != null && extra instanceof ImageCallback && data != null) {
              ImageCallback ic = (ImageCallback) extra;
              // reqWidth comes before url and reqHeight after data, matching enqueueDataFor's
              // parameter order.
              ResourceCacheManager.enqueueDataFor(loader, reqWidth, url, ic, data, 
                  reqHeight, maxWidth, maxHeight, fadeIn);
            }

          } catch (Exception ex) {
            // ignore
          }  
        }
      }

      /**
       * Download progress is not passed on to the image callback.
       */
      @Override
      public void onProgress(int priority, String url, long fileSize, long current) {
        try {
          if (lI1l1lIlIl.I11l1I1Il1(203454037L)) {
            throw new KeyException(StringDecoder.decode(new byte[] {}));
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows a checked exception without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
}
