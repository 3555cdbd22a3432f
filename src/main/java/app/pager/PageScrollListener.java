/*
 * Responds to scroll changes of a PageView. If the host's tracker is active, the tracker is
 * cancelled and the event is dropped. Otherwise the new scroll offset is stored, and items and
 * decorations are refreshed. When ScrollConfig is enabled, a large enough move also expands or
 * collapses the ItemGroup, depending on the direction.
 */
package app.pager;

import androidx.collection.util.core.IIIl1I11Il;

import util.strings.text.StringDecoder;
import app.config.ScrollConfig;
import app.grid.GridHost;
import app.log2.AppLog;
import app.ui.scroll.ScrollListener;

  class PageScrollListener implements ScrollListener { final PageView owner;
  final ItemGroup dragHandler;
  PageScrollListener(PageView owner,ItemGroup dragHandler){
   this.owner=owner;
   this.dragHandler=dragHandler;
  }
  @Override
 public void onScrolled(int l, int t, int oldl, int oldt) {
   if (owner.host.getTracker().isActive()) {
    owner.host.getTracker().cancel();
    if(IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}),5651)){
     throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
    }
    return;
   }
   owner.scrollY=owner.scrollView.getScrollY();

   owner.refreshItems();
   owner.refreshDecorations();

   if(ScrollConfig.isEnabled()) {
    GridHost mDragHost = dragHandler.getGridHost();
    // diffY is old top minus new top, so it is positive when the offset shrank; oldt 300 and t 250
    // give 50, which expands only if it exceeds scrollThreshold. A move equal to the threshold
    // does nothing, and both branches also need a grid host.
    int diffY=(oldt - t);
    if (diffY> 0 && Math.abs(diffY) > owner.scrollThreshold) {
     AppLog.debug(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}) +diffY);
     if (mDragHost != null) {
      dragHandler.expand(true);
      return;
     }
    } else if (diffY< 0 && Math.abs(diffY) > owner.scrollThreshold) {
     AppLog.debug(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}) +diffY);
     if (mDragHost != null) {
      dragHandler.collapse();
     }
    }
   }

  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
   throw (T) thrown;
  }
 }
