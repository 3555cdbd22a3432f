/*
 * One step of a timed page sequence: it selects a page on the activity's indicator, then posts the
 * next runnable on that indicator 500 ms later.
 */
package com.king.launcher;

import androidx.core.widget.lIIIllIlll;

import util.strings.text.StringDecoder;

class DelayedTask implements Runnable {
   final Runnable next;
   final LauncherActivity2 activity;
   final int index;

   DelayedTask(LauncherActivity2 activity, int index, Runnable next) {
      this.activity = activity;
      this.index = index;
      this.next = next;
   }

   public void run() {
      // If the indicator is gone, no page is selected and the next step is never posted, which
      // ends the sequence.
      if (this.activity.pageIndicator != null) {
         this.activity.pageIndicator.selectPage(this.index);
         this.activity.pageIndicator.postDelayed(this.next, 500L);
      }

      if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
         throw new LinkageError(StringDecoder.decode(new byte[]{}));
      }
   }
}
