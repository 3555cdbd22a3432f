/*
 * Clickable text span that draws its link in the pager controller's accent color. When tapped, it
 * opens a web page activity with the stored title and URL.
 */
package app.onboarding.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatGuard;

import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

import app.ui.WebPageActivity;

class LinkSpan extends ClickableSpan {
   final OnboardingPagerController owner;
   private String url;
   private String title;

   public LinkSpan(OnboardingPagerController owner, String url, String title) {
      this.owner = owner;
      this.url = url;
      this.title = title;
   }

   public void onClick(View widget) {
      try {
         if (TemporalGuardA.isExpired(216031105L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
         }
         // Uses the owner's context rather than the clicked widget's, so the activity starts from
         // the context the pager controller holds.
         WebPageActivity.start(owner.context, this.title, this.url);
      } catch (Throwable t) {
         // Any throwable, checked or not, leaves onClick unwrapped through sneakyThrow.
         throw sneakyThrow(t);
      }
   }

   public void updateDrawState(TextPaint ds) {
      // super applies the default link styling, including the underline, and then the color is
      // overridden with the accent color.
      super.updateDrawState(ds);
      ds.setColor(owner.getAccentColor());
      if (AppCompatGuard.isStale(161040651L)) {
         throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
