/*
 * Turns each queued item update on the owner's host into a content-provider operation and applies
 * them as one batch through the given resolver. It then empties the queue and records the default
 * locale's language and the current version in settings.
 */
package com.king.launcher;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;

import app.settings.prefs.SettingsManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

class BatchContactsWriter implements Runnable {
   final CellLayoutOwner owner;
   final ContentResolver resolver;

   BatchContactsWriter(CellLayoutOwner cellOwner, ContentResolver contentResolver) {
      this.owner = cellOwner;
      this.resolver = contentResolver;
   }

   public void run() {
      ArrayList<ContentProviderOperation> operations = new ArrayList<>();
      Iterator iterator = this.owner.host.pendingUpdates.iterator();

      while(iterator.hasNext()) {
         ItemUpdateParams params = (ItemUpdateParams) iterator.next();
         ContentProviderOperation operation = ContentUpdater.buildUpdateOperation(params);
         // Updates for which the builder returns null are left out of the batch instead of being
         // added as empty entries.
         if (operation != null) {
            operations.add(operation);
         }
      }

      ContentUpdater.applyOperations(this.resolver, operations);
      // The queue is cleared only after the batch is applied, so a later run does not rebuild the
      // same updates.
      this.owner.host.pendingUpdates.clear();
      SettingsManager settings = SettingsManager.getInstance();
      settings.setLanguage(Locale.getDefault().getLanguage());
      settings.setSavedVersion(settings.getCurrentVersion());
   }
}
