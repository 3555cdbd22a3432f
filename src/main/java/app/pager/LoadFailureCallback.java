/*
 * Handles a PermissionChecker2 query for a CarouselView by tearing the carousel down. It resets
 * the GridHost of the current LauncherActivity2 when both exist, clears the carousel's items and
 * hides it with View.GONE, then answers false. The key argument is not read.
 */
package app.pager;

import ads.nativecore.PermissionChecker2;

import android.view.View;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;
import app.grid.GridHost;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import java.security.cert.CertificateEncodingException;
import java.util.List;

class LoadFailureCallback implements PermissionChecker2 { final CarouselView host;
 LoadFailureCallback(CarouselView host){
  this.host=host;
 }
 @Override
 public boolean isEnabledFor(String key) throws CertificateEncodingException {
  if(I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}),216402703L)){
   throw new SecurityException(StringDecoder.decode(new byte[]{}));
  }
  // The activity and its grid host may each be null; in either case only the reset is skipped, and
  // the carousel is still cleared and hidden.
  LauncherActivity2 lActivity = DesktopManager.getInstance().getActivity();
  if (lActivity != null) {
   GridHost grid = lActivity.getGridHost();
   if (grid != null) {
    grid.reset();
   }
  }
  host.setItems((List<AppItem>)null);
  host.setVisibility(View.GONE);
  if(Il1IIl1lII.lIIllII1l1(10003)){
   throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
  }
  // Every path that does not throw reports false.
  return false;
 }
}
