/*
 * Reacts to the three ThemeApplyListener callbacks on behalf of a BannerHost. Start and cancel
 * each post a runnable to the UI thread through AppLovinSdkUtils and pass this handler to it, so
 * the runnable can reach host and tag. Failure does its work on the calling thread instead: it
 * clears the host's loading flag and logs a message that ends in the current time in milliseconds.
 */
package chooser.dialog;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;

import app.theme.service.ThemeApplyListener;

import com.applovin.sdk.AppLovinSdkUtils;

import util.strings.text.StringDecoder;

class AdEventHandler implements ThemeApplyListener {
  final BannerHost host;
  final String tag;

  AdEventHandler(BannerHost host, String tag) {
    this.host = host;
    this.tag = tag;
  }

  @Override
  public void onStart() {
    if (IIIIlIll1l.I1lIIlIl1l(2223)) {
      throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
    }
    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    AppLovinSdkUtils.runOnUiThread(new StartUiRunnable(this));
  }

  @Override
  public void onCancel() {
    if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 438134727L)) {
      throw new LinkageError(StringDecoder.decode(new byte[]{}));
    }
    AppLovinSdkUtils.runOnUiThread(new CancelUiRunnable(this));
  }

  @Override
  public void onFailure() {
    // Clearing the flag here means the host no longer counts as loading, even though no UI
    // runnable is posted for a failure.
    host.loading.set(false);
    Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + System.currentTimeMillis());
  }
}
