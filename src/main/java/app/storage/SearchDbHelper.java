/*
 * SQLite helper for the search history store at schema version 1. onCreate runs a single statement
 * to build the schema, and an upgrade leaves the database unchanged. A downgrade drops each listed
 * table through recreateTables and then rebuilds the schema by calling onCreate.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.loader.content.drawable.l111IlI11l;

import java.io.CharConversionException;
import java.net.PortUnreachableException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

/**
 * Def the basic operations in this SQLiteOpenHelper
 *
 */
public class SearchDbHelper extends SQLiteOpenHelper {

   private static final String TAG = StringDecoder.decode(new byte[]{});

   /**
    * Store that created this helper, kept for the helper's lifetime.
    */
   final SearchHistoryStore manager;

   protected SearchDbHelper(final SearchHistoryStore manager, final Context context) {
      // Version 1 with no cursor factory; SQLiteOpenHelper compares this number with the one
      // stored in the database file to choose between onCreate, onUpgrade and onDowngrade.
      super(context, StringDecoder.decode(new byte[]{}), null, 1);

      this.manager = manager;

   }

   /**
    * create db table
    */
   @Override
   public void onCreate(final SQLiteDatabase db) {
      db.execSQL(StringDecoder.decode(new byte[]{}));
   }

   @Override
   public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
      // An upgrade keeps the existing schema and rows as they are.
      try {
         if (I11I1ll1l1.I111l1l1l1(0x10DE0404L))
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
      }
      catch (final Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
      try {
         if (l111IlI11l.lIIllII1l1(0xE2F4F82L))
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));

         // Order matters: tables are dropped first so the statement in onCreate does not meet
         // tables that already exist.
         recreateTables(db);

         onCreate(db);

         if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 0xBBD))
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
      }
      catch (final Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Builds one drop statement per table name by formatting the name into a template and runs them
    * in turn; the array holds a single name.
    */
   private void recreateTables(final SQLiteDatabase db) {
      final String[] topics = { StringDecoder.decode(new byte[]{}) };
      for (int i = 0; i < topics.length; i++) {
         final String topic = topics[i];
         final String drop = String.format(StringDecoder.decode(new byte[]{}), topic);
         db.execSQL(drop);
      }
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
      throw (T) t;
   }
}
