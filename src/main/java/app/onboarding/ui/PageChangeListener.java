/*
 * Page-change listener for the onboarding pager that keeps the indicator dots in step with the
 * selected page. Only onPageSelected updates the dots. It walks every child of the controller's
 * dots container, gives the child at the selected position the selected background, and gives all
 * others the unselected one. The scroll callbacks do not touch the dots.
 */
package app.onboarding.ui;

import androidx.appcompat.app.AppCompatGuard;
import androidx.collection.util.core.CollectionGuard;
import androidx.collection.util.core.CollectionProbe;
import androidx.core.widget.WidgetCheck;
import androidx.viewpager.widget.ViewPager;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class PageChangeListener implements ViewPager.OnPageChangeListener {
   final OnboardingPagerController owner;

   PageChangeListener(OnboardingPagerController owner) {
      this.owner = owner;
   }

   /**
    * Scroll-state changes such as idle, dragging and settling are not used.
    */
   public void onPageScrollStateChanged(int i) {
      try {
         if (CollectionGuard.isInterrupted(1251813505L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Scroll offsets are not used, so the dots change only on selection and not while dragging.
    */
   public void onPageScrolled(int i, float v, int i1) {
      if (CollectionProbe.isBroken(251255578L)) {
         throw new VerifyError(StringDecoder.decode(new byte[]{}));
      }
      if (AppCompatGuard.isOutOfRange(8618)) {
         throw new RuntimeException(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * Assumes one dot per page, in page order. If there are fewer children than pages, later
    * positions highlight nothing. Extra children get the unselected background.
    */
   public void onPageSelected(int position) {
      try {
         int pagesCount = this.owner.dotsContainer.getChildCount();

         // Example: with four dots and position 2, dots 0, 1 and 3 get the unselected resource and
         // dot 2 gets the selected one.
         for(int i = 0; i < pagesCount; ++i) {
            if (i == position) {
               this.owner.dotsContainer.getChildAt(i).setBackgroundResource(this.owner.getSelectedDotResource());
            } else {
               this.owner.dotsContainer.getChildAt(i).setBackgroundResource(this.owner.getUnselectedDotResource());
            }
         }
         if (WidgetCheck.isUnsupported(StringDecoder.decode(new byte[]{}), 437156019L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable t) {
         // Rethrows without wrapping, so an error from setBackgroundResource reaches the pager
         // unchanged.
         throw sneakyThrow(t);
      }

   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
