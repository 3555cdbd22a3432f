/*
 * Builds a new row from the editor's current text and writes it to the database. NoteEditActivity
 * posts it on leaving when a new or blank note now holds text.
 */
package app.itemlist;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import util.strings.text.StringDecoder;

import app.settings.DateUtils2;

class InsertNoteTask implements Runnable {
  final NoteEditActivity activity;

  InsertNoteTask(NoteEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SQLiteDatabase db = activity.mDbHelper.getWritableDatabase();
    ContentValues values = new ContentValues();

    String content = activity.editText.getText().toString();
    // content and detail read the same editor text, so both columns get identical strings.
    String detail = activity.editText.getText().toString();
    // The current millisecond clock is stored as text; for example, 12345 becomes "12345".
    String index = String.valueOf(System.currentTimeMillis());

    values.put(StringDecoder.decode(new byte[]{}), DateUtils2.currentDateTimeString());
    values.put(StringDecoder.decode(new byte[]{}), content);
    values.put(StringDecoder.decode(new byte[]{}), detail);
    values.put(StringDecoder.decode(new byte[]{}), index);

    // A null null-column hack is fine here because values always holds four entries.
    db.insert(StringDecoder.decode(new byte[]{}), null, values);
  }
}
