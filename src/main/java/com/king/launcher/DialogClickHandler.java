/*
 * Handles a button click on a dialog shown for a pending drop. It reads the drag object's info as
 * a ContentRecord. When the view is in state 2 and ItemCheck is active, it may drop through the
 * controller, resets the tracker, and then either starts a state transition or shows a named
 * state. In every other case it completes the drop with the stored controller, drag object and
 * callback.
 */
package com.king.launcher;

import com.king.launcher.TransitionDirection;

import app.sync.task.ItemCheck;

import android.content.DialogInterface;

import util.strings.text.StringDecoder;

class DialogClickHandler implements DialogInterface.OnClickListener {
   final DragController action;
   final BaseLauncherView owner;
   final IndicatorCallback callback;
   final DragObject holder;

   DialogClickHandler(final BaseLauncherView view, final DragObject dragObject, final DragController dragController, final IndicatorCallback indicatorCallback) {
      owner = view;
      holder = dragObject;
      action = dragController;
      callback = indicatorCallback;
   }

   @Override
   public void onClick(final DialogInterface dialog, final int which) {
      // The cast runs before any branch, so drag info that is not a ContentRecord throws before
      // anything changes.
      ContentRecord record = (ContentRecord)this.holder.dragInfo;
      if (2 == this.owner.getState()) {
         if (ItemCheck.isActive()) {
            // The direct drop only happens when the view's mode is also 2; the tracker is reset
            // either way.
            if (2 == this.owner.mode) {
               this.action.drop();
            }

            this.owner.tracker.reset();
            // With ItemSource mode 2, the transition's completion is handed to
            // TransitionDoneCallback, and the early return skips showState.
            if (ItemSource.getInstance().getMode() == 2) {
               AppController controller = this.owner.controller;
               controller.getStateController().startTransition(false, false, TransitionDirection.DEFAULT, new TransitionDoneCallback(this), null);
               return;
            }

            AppController controller = this.owner.controller;
            controller.getStateController().showState(StringDecoder.decode(new byte[]{82}), true);
         } else {
            this.owner.completeDrop(this.action, this.holder, this.callback);
         }
      } else {
         this.owner.completeDrop(this.action, this.holder, this.callback);
      }
   }
}
