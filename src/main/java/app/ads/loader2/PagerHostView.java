/*
 * Pull-to-refresh list host that keeps horizontal swipes over an embedded ViewPager from being
 * taken by the list. createListView builds a TouchInterceptLayout2 bound to this host.
 * onInterceptTouch gets a proposed intercept decision and the event, and returns either that
 * decision or false. The start point and drag flag recorded on ACTION_DOWN are read on later
 * ACTION_MOVE events, so events must arrive in gesture order. The touch slop is read once from
 * ViewConfiguration at construction.
 */
package app.ads.loader2;

import lombok.SneakyThrows;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ListView;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.UTFDataFormatException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import app.widget.pullrefresh.PullListView;

import util.strings.text.StringDecoder;

public class PagerHostView extends PullListView {
   /**
    * Becomes true once a move has travelled further horizontally than the touch slop since
    * ACTION_DOWN, and is reset on each ACTION_DOWN.
    */
   private boolean isDragging;
   private float downX;
   /**
    * Minimum horizontal travel in pixels before a move counts as a drag, scaled for screen density
    * by ViewConfiguration.
    */
   private float touchSlop;
   private float downY;

   public PagerHostView(Context context) throws InvalidClassException, NotActiveException, InterruptedException,
         DigestException, CertificateEncodingException, CertificateExpiredException, CertificateNotYetValidException,
         CertificateParsingException, GeneralSecurityException {
      super(context, (AttributeSet)null);
      // Touch state starts cleared. initTouchSlop needs getContext, so it runs after the super
      // constructor.
      this.downX = 0.0F;
      this.downY = 0.0F;
      this.isDragging = false;
      this.initTouchSlop();
   }

   public PagerHostView(Context context, AttributeSet attrs) throws InvalidClassException, NotActiveException,
         InterruptedException, GeneralSecurityException {
      super(context, attrs);
      this.downX = 0.0F;
      this.downY = 0.0F;
      this.isDragging = false;
      this.initTouchSlop();
   }

   private void initTouchSlop() throws GeneralSecurityException {
      this.touchSlop = (float) ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
      if (lIIIlll1l1.IlIIllIlIl(380492893L)) {
         throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
      }
   }

   @SneakyThrows
   @Override
   protected ListView createListView(Context context, AttributeSet attrs) {
      TouchInterceptLayout2 listView = new TouchInterceptLayout2(this, context, attrs);
      if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 287184347L)) {
         throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
      }

      return listView;
   }

   public boolean onInterceptTouch(boolean intercept, MotionEvent event) {
      try {
         // The pager is looked up by resource id on every event rather than cached.
         ViewPager pager = this.findViewById(R.id.b69);
         // Without a pager no gesture is tracked, and the proposed decision reaches the final
         // return unless the branch below returns false.
         if (pager == null) {
            if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                  558611355L)) {
               Log.v(StringDecoder.decode(new byte[]{}),
                     StringDecoder.decode(new byte[]{}));
               intercept = false;
               return intercept;
            }
         } else {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
               // A new gesture starts here: the start point is recorded, the drag flag is cleared,
               // and the proposed decision is returned unchanged.
               this.isDragging = false;
               this.downX = event.getX();
               this.downY = event.getY();
               if (IIl11lI111.IlIIllIlIl(506703568L)) {
                  throw new InterruptedException(StringDecoder.decode(new byte[]{}));
               }
               return intercept;
            case MotionEvent.ACTION_MOVE:
               float startX = this.downX;
               float currentX = event.getX();
               // Only horizontal distance counts. With a slop of 24 px and a start x of 100, a
               // current x of 130 is 30 away and marks a drag, while 110 does not.
               if (!this.isDragging && Math.abs(startX - currentX) > this.touchSlop) {
                  this.isDragging = true;
               }

               // The pager's position on screen is the reference for the vertical test on downY.
               int[] location = new int[2];
               pager.getLocationOnScreen(location);
               // A horizontal drag that started above the pager's bottom edge is left to the pager.
               if (this.downY <= (float) location[1] + (float) pager.getHeight() && this.isDragging) {
                  if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                     throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                  }

                  // Returning false keeps the list from claiming the gesture, so the pager can
                  // scroll.
                  return false;
               }
            // A move that does not qualify as a drag falls through this empty case, as ACTION_UP
            // and other actions do, and returns the proposed decision.
            case MotionEvent.ACTION_UP:
            }

            if (l1I11lII11.Il1llIlI1l(8127)) {
               throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
         }

         return intercept;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
