/*
 * Overwrites the note's row, matched by the activity's noteId, with the editor's current text, a
 * fresh millisecond value and the current date-time string. NoteEditActivity posts it on leaving
 * when an existing note's text has changed and is not empty. Any throwable, checked or not, is
 * rethrown unchanged through rethrow.
 */
package app.itemlist;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import java.security.KeyException;

import util.strings.text.StringDecoder;

import app.settings.DateUtils2;

class SaveNoteTask implements Runnable {
  final NoteEditActivity activity;

  SaveNoteTask(NoteEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    try {
      if (ConstraintLayoutCheck.isInvalid(StringDecoder.decode(new byte[]{}), 9687)) {

        throw new KeyException(StringDecoder.decode(new byte[]{}));
      }
      SQLiteDatabase db = activity.mDbHelper.getWritableDatabase();
      ContentValues values = new ContentValues();

      String content = activity.editText.getText().toString();
      // content and detail take the same editor text, as in InsertNoteTask.
      String detail = activity.editText.getText().toString();
      // Millisecond clock as text; for example, 12345 becomes "12345".
      String index = String.valueOf(System.currentTimeMillis());

      values.put(StringDecoder.decode(new byte[]{}), index);
      values.put(StringDecoder.decode(new byte[]{}), content);
      values.put(StringDecoder.decode(new byte[]{}), detail);
      values.put(StringDecoder.decode(new byte[]{}), DateUtils2.currentDateTimeString());

      // noteId is the single selection argument as a decimal string; for example, 7 becomes "7".
      // The row count that update returns is ignored, so when no row matches, nothing changes and
      // nothing is reported.
      db.update(StringDecoder.decode(new byte[]{}), values, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(activity.noteId)});
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
