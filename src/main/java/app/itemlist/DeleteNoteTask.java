/*
 * Removes the database row for the note being edited, matching on the activity's noteId, on
 * whatever thread runs it. NoteEditActivity posts it on leaving when a note that had text has been
 * cleared. Any throwable is rethrown unchanged through rethrow.
 */
package app.itemlist;

import android.database.sqlite.SQLiteDatabase;

import androidx.constraintlayout.widget.ConstraintWidgetCheck;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class DeleteNoteTask implements Runnable {
  final NoteEditActivity activity;

  DeleteNoteTask(NoteEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      SQLiteDatabase db = activity.mDbHelper.getWritableDatabase();
      String selection = StringDecoder.decode(new byte[]{});
      // noteId is the only selection argument, as its decimal string; for example, id 42 becomes
      // "42".
      String[] selectionArgs = {String.valueOf(activity.noteId)};
      db.delete(StringDecoder.decode(new byte[]{}), selection, selectionArgs);
      if (ConstraintWidgetCheck.isCorrupt(167631255L)) {

        throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
