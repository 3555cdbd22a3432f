/*
 * Handles a Boolean result for one list item: the owner's dialog is dismissed first, and on true
 * the item's key is stored as 2 in MmkvStore, the anchor row is refreshed when both anchor and
 * adapter exist, and the item is added as a tab.
 */
package app.feed.ui2;

import android.view.View;

import com.king.launcher.ViewCallback;

import time.temporal.internal.IIIIl1lll1;

import app.ads.loader2.ListItem2;
import app.mmkv.MmkvStore;

import util.strings.text.StringDecoder;

class ActionCallback implements ViewCallback<Boolean> {
     final  ItemListView owner;
     final  ListItem2 item;
     final  View anchor;
    ActionCallback(ItemListView owner, ListItem2 item, View anchor) {
             this.owner = owner; this.item = item; this.anchor = anchor;
         }
         @Override
         public void onResult(Boolean returnValue) {
             if (IIIIl1lll1.lIIllII1l1(6230)) {
                 throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
             }
             owner.dismissDialog();
             // returnValue is unboxed here, so a null result throws NullPointerException after the
             // dialog has already been dismissed.
             if (returnValue) {
                 MmkvStore.INSTANCE.storeInt(item.getKey(), 2);
                 if (anchor != null && owner.adapter != null) {
                     owner.adapter.refreshItem(anchor);
                 }
                 owner.addTabItem(item);
             }
         }
    }
