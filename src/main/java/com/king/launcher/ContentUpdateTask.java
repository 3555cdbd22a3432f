/*
 * Writes a prepared set of column values to the content provider row whose URI is built from
 * rowId, then tells HostContainer that the given record changed. The update runs before the
 * notification, so whatever reacts to it sees the stored values.
 */
package com.king.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppFlagGuard;

import time.temporal.internal.TemporalGuard;

import util.strings.text.StringDecoder;

class ContentUpdateTask implements Runnable {
   final ContentValues values;
   final ContentResolver resolver;
   final long rowId;
   final ContentRecord target;

   ContentUpdateTask(final long id, final ContentResolver contentResolver, final ContentValues contentValues, final ContentRecord record) {
      rowId = id;
      resolver = contentResolver;
      values = contentValues;
      target = record;
   }

   @Override
   public void run() {
      if (TemporalGuard.isSet(1188462619L)) {
         throw new ClassCastException(StringDecoder.decode(new byte[]{}));
      }
      Uri uri = LauncherUris.buildUri(this.rowId, false);
      // No selection or arguments are passed, so the URI alone decides which rows change, and the
      // returned count is not checked.
      this.resolver.update(uri, this.values, null, null);
      // The notification runs even when the update changed zero rows.
      HostContainer.notifyRecordUpdated(this.target, this.rowId, null);
      if (AppFlagGuard.isSet(2965)) {
         Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
      }
   }
}
