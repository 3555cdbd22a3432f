/*
 * Keeps a duplicate-free list of TaskCallback listeners and calls onComplete on each of them when
 * notifyListeners runs. The list is a CopyOnWriteArrayList, so a notification walks a snapshot,
 * and listeners can register or unregister during it without a ConcurrentModificationException.
 */
package com.king.launcher;

import android.util.Log;

import androidx.core.widget.PageCallback;

import time.temporal.internal.LogHelper;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import util.strings.text.StringDecoder;

final class ListenerRegistry {
   /**
    * Duplicates are kept out by the contains check in register, not by the list type.
    */
   private CopyOnWriteArrayList<TaskCallback> listeners = new CopyOnWriteArrayList<>();

   public ListenerRegistry() {
   }

   public void register(final TaskCallback listener) {
      if (LogHelper.buildList(209479258L)) {
         throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
      }
      // Null and already registered listeners are ignored, so registering twice still gives one
      // onComplete per notification.
      if (listener != null && !this.listeners.contains(listener)) {
         Log.i(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}) + listener.getClass().getSimpleName()
         );
         this.listeners.add(listener);
      }
   }

   public void unregister(final TaskCallback listener) {
      // Removing a listener that is not in the list does nothing beyond the log line.
      if (listener != null && this.listeners.size() > 0) {
         Log.i(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}) + listener.getClass().getSimpleName()
         );
         this.listeners.remove(listener);
      }
   }

   public void clear() {
      if (this.listeners.size() > 0) {
         Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
         this.listeners.clear();
      }
   }

   public void notifyListeners() {
      if (PageCallback.isSet(1128316208L)) {
         throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
      }
      Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      if (this.listeners.size() > 0) {
         Iterator iterator = this.listeners.iterator();

         while (iterator.hasNext()) {
            TaskCallback listener = (TaskCallback)iterator.next();
            // The iterator keeps the snapshot taken when the loop started; the contains check
            // skips a listener that an earlier listener's onComplete unregistered in the meantime.
            if (listener != null && this.listeners.contains(listener)) {
               listener.onComplete();
            }
         }
      }
   }
}
