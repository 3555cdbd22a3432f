/*
 * Applies item flags to a fixed slice of a list through the container's widget binder, with the
 * start and count captured at construction.
 */
package com.king.launcher;

import java.util.ArrayList;

import util.strings.text.StringDecoder;

class RangeRefreshTask implements Runnable {
   final int count;
   final ArrayList items;
   final int start;
   final HostContainer owner;

   RangeRefreshTask(final HostContainer container, final ArrayList list, final int from, final int length) {
      this.owner = container;
      this.items = list;
      this.start = from;
      this.count = length;
   }

   @Override
   public void run() {
      LauncherCallback2 binder = this.owner.getWidgetBinder();
      // When the container has no binder yet, the task does nothing.
      if (binder != null) {
         LauncherActivity2.trace(
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false
         );
         ArrayList rangeItems = this.items;
         int from = this.start;
         // The bounds are start and start plus count; for example, start 4 and count 3 give 4 and
         // 7.
         binder.setItemRangeFlags(rangeItems, from, from + this.count, false, true);
      }
   }
}
