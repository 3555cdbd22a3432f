/*
 * List adapter for the add-item dialog that binds each workspace item icon through the dialog,
 * with a click listener tied to that item, and handles clicks by item type. Labeled items open a
 * launcher view, titled items turn on trending search, and badged items show a toast. Every other
 * item is placed in a free cell, on a new screen if needed, as a custom shortcut or widget view,
 * then saved to the database and announced with a toast.
 */
package com.king.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.Illl1llIIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import app.launcher.search.trending.TrendingSearchView;
import app.log2.AppLog;
import util.strings.text.StringDecoder;

import com.king.launcher.customitem.CustomAppWidgetInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.customitem.view.ClockBaseView;
import com.king.launcher.customitem.view.ClockUpgradeView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.NotSerializableException;
import java.util.List;

class ShortcutListAdapter extends BaseAdapter {
   final AddItemDialog owner;
   /**
    * Null until setItems runs. getCount treats null as empty, but getItemAt needs the list to be
    * set.
    */
   private List<WorkspaceItemIcon> items = null;

   ShortcutListAdapter(AddItemDialog dialog) {
      this.owner = dialog;
   }

   /**
    * Sets the list of items displayed by this adapter.
    *
    * @param newItems The list of items to be displayed.
    */
   public void setItems(List<WorkspaceItemIcon> newItems) {
      try {
         this.items = newItems;
         if (Illl1llIIl.I1lIIlIl1l(8586)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   /**
    * Returns the number of items in the adapter.
    *
    * @return the count of items, or 0 if the item list is null
    */
   public int getCount() {
      int count;
      if (this.items != null) {
         count = this.items.size();
      } else {
         count = 0;
      }

      if (lI1lII1Il1.III11I1II1(169551559L)) {
         throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
      }

      return count;
   }

   public Object getItem(int position) {
      return this.getItemAt(position);
   }

   public WorkspaceItemIcon getItemAt(int position) {
      return this.items.get(position);
   }

   /**
    * Row ids are the positions themselves, so an id names a different item after setItems replaces
    * the list.
    */
   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      WorkspaceItemIcon item = this.getItemAt(position);
      // A new listener is made on every bind, so each row reports its own item even when the row
      // view is reused.
      ItemClickListener listener = new ItemClickListener(this, item);
      return this.owner.bindItemView(convertView, item, listener, null);
   }

   public void onItemClicked(WorkspaceItemIcon item) {
      if (Illl1llIIl.I1lIIlIl1l(9007)) {
         throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
      }

      int index = item.index;
      ContentRecord info = item.info;
      // Labeled items close the dialog even when the dialog has no launcher.
      if (info instanceof LabeledDrawableItem) {
         if (this.owner.launcher != null) {
            this.owner.launcher.openLabeledItem();
         }

         this.owner.dismiss();
         return;
      } else {
         if (info instanceof TitledIconItem) {
            // When trending search is off it is enabled and the dialog closes. When it is already
            // on, the dialog stays open and shows the same toast used for badged items.
            if (!TrendingSearchView.isTrendingEnabled()) {
               if (this.owner.launcher != null) {
                  TrendingSearchView searchView = this.owner.launcher.getTrendingView();
                  if (searchView != null) {
                     searchView.setTrendingEnabled(true);
                  }
               }

               this.owner.dismiss();
               return;
            }

            Toast.makeText(this.owner.launcher, R.string.b1z, Toast.LENGTH_SHORT).show();
            return;
         }

         if (item.hasBadge) {
            Toast.makeText(this.owner.launcher, R.string.b1z, Toast.LENGTH_SHORT).show();
         } else {
            // Slots 0, 1 and 2 receive the cell x, the cell y and the screen id, as later read by
            // addInScreen and getScreenWithId.
            int[] cell = new int[3];
            int spanX = info.scaleX;
            int spanY = info.scaleY;
            boolean placed;
            // Existing screens are searched first. Only when no gap of spanX by spanY exists, for
            // example no free 2x2 area for a 2x2 widget, is a new screen inserted and searched,
            // and the screen order saved.
            if (AddItemDialog.findCell(this.owner.launcher, item, cell, spanX, spanY)) {
               placed = true;
            } else {
               long screenId = DesktopManager.getIdProvider().generateScreenId();
               this.owner.launcher.getWorkspace().insertScreen(screenId);
               placed = AddItemDialog.findCellOnScreen(this.owner.launcher, item, screenId, cell, spanX, spanY);
               this.owner.launcher.getWorkspace().saveScreenOrder();
            }

            if (placed) {
               // view stays null for types other than custom shortcuts and widgets, and when
               // createView returns null, so such items are neither added nor saved.
               GLView view = null;
               if (info instanceof CustomShortcutInfo) {
                  CustomShortcutInfo shortcutInfo = (CustomShortcutInfo)info;
                  view = shortcutInfo.createView(this.owner.launcher, DesktopManager.getInstance().getPrefs(), this.owner.launcher.getWorkspace().getScreenWithId((long)cell[2]));
                  if (view != null) {
                     view.setOnClickListener(this.owner.launcher);
                  }

                  shortcutInfo.onRecycle();
                  this.owner.launcher.getCustomItemRegistry().register(info);
               } else if (info instanceof CustomAppWidgetInfo) {
                  CustomAppWidgetInfo widgetInfo = (CustomAppWidgetInfo)info;
                  view = widgetInfo.createView(this.owner.launcher, DesktopManager.getInstance().getPrefs());
                  if (view != null) {
                     view.setOnClickListener(this.owner.launcher);
                     if (view instanceof ClockBaseView) {
                        ((ClockBaseView)view).setAttachListener(this.owner.launcher.getClockListener());
                     }

                     if (view instanceof ClockUpgradeView) {
                        this.owner.launcher.applyAmPm(((ClockUpgradeView)view).updateAmPm());
                        this.owner.launcher.refreshClockViews();
                     }
                  }

                  widgetInfo.refresh();
               }

               if (view != null) {
                  this.owner.launcher.getWorkspace().addInScreen(view, -100L, cell[2], cell[0], cell[1], spanX, spanY);
                  // When resolveItemInfo returns a record, it becomes the view's tag and the saved
                  // record. Otherwise the original info is saved and no tag is set.
                  ContentRecord tagInfo = AddItemDialog.resolveItemInfo(info);
                  if (tagInfo != null) {
                     view.setTag(tagInfo);
                  } else {
                     tagInfo = info;
                  }

                  // The same container value, -100L, and the same cell coordinates go to the
                  // workspace and the database, so the view and its stored record agree.
                  HostContainer.addItemToDatabase(this.owner.launcher, tagInfo, -100L, cell[2], cell[0], cell[1]);
                  // The snap runs 100 ms later, and only when the item landed on a screen other
                  // than the current one.
                  if (cell[2] != this.owner.launcher.getWorkspace().getCurrentScreen()) {
                     this.owner.launcher.getWorkspace().postDelayed(new SnapToScreenRunnable(this, cell), 100L);
                  }

                  this.owner.dismiss();
                  Toast.makeText(this.owner.launcher, R.string.aq, Toast.LENGTH_SHORT).show();
                  // Removable custom shortcuts are bound to the launcher only after they have been
                  // placed and saved.
                  if (tagInfo instanceof CustomShortcutInfo) {
                     CustomShortcutInfo shortcut = (CustomShortcutInfo)tagInfo;
                     if (shortcut.isRemovable()) {
                        shortcut.bindView(this.owner.launcher);
                     }
                  }
               }
            }
         }
      }

      // The warning is logged only for badged and placement clicks, because the labeled and titled
      // paths return early.
      if (AppLog.isEnabled()) {
         AppLog.warn("", StringDecoder.decode(new byte[]{}));
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
