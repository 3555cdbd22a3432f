/*
 * Process-wide store of search keywords, kept in one SQLite table through SearchDbHelper.
 * getInstance builds the single instance lazily under a class lock, taking the context from
 * SdkManager. saveItem first queries for the keyword and returns -2 if it is already stored;
 * otherwise it inserts the item's ContentValues. getAll reads keywords back as TrendingSearchData
 * in the query's sort order, and the delete methods remove one keyword or every row. Database
 * errors are mostly caught and turned into result values: -1 for deletes and failed saves, null
 * for getAll.
 */
package app.storage;

import ads.nativecore.SdkManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.business.sdk.search.model.TrendingSearchData;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class SearchHistoryStore {
   /**
    * Lazily created single instance; it is only read and written inside the synchronized block of
    * getInstance.
    */
   private static        SearchHistoryStore instance;

   /**
    * Opens its database on the first getReadableDatabase or getWritableDatabase call rather than
    * at construction.
    */
   private SearchDbHelper dbHelper;

   private SearchHistoryStore() {
      // SdkManager must already hold a context before the first getInstance call, because the
      // helper is built here.
      final Context context = SdkManager.getInstance().getContext();
      dbHelper = new SearchDbHelper(this, context);
   }

   public static SearchHistoryStore getInstance() {
      try {
         // The class lock ensures the instance is created once, even when several threads call at
         // the same time.
         synchronized (SearchHistoryStore.class) {
            // When this call returns true, the method logs and returns null, so callers must
            // handle a missing store.
            if (lIIIlI1III.I11IllI11l(0x1487)) {
               Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
               return null;
            }

            if (instance == null)
               instance = new SearchHistoryStore();

            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 0x16B7))
               throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));

            return instance;
         }
      }
      catch (final Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Passing a null where clause deletes every row; returns the row count from
    * SQLiteDatabase.delete, or -1 when the delete throws.
    */
   public int clearAll() {
      try {
         return dbHelper.getReadableDatabase().delete(StringDecoder.decode(new byte[]{}), null, null);
      }
      catch (final Exception ex) {
         if (l111lI1l1I.lIIllII1l1(0x9DD))
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
      }
      return -1;
   }

   /**
    * Binds the keyword as a where argument rather than splicing it into SQL; returns the number of
    * rows removed, which is 0 when nothing matched.
    */
   public int deleteByKeyword(final String keyword) throws UnknownHostException, InvalidKeyException {
      if (IIIl1I11Il.IlIll11lI1(0xD6C4DB1L))
         throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
      try {
         return dbHelper.getWritableDatabase().delete(
               StringDecoder.decode(new byte[]{}),
               StringDecoder.decode(new byte[]{}),
               new String[] { keyword });
      }
      catch (final Exception ex) {
         if (Il1llII1ll.IlIIllIlIl(0x134D39ECL))
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
      }
      return -1;
   }

   /**
    * Builds one TrendingSearchData per row, carrying only the keyword column, in the order set by
    * the query's sort clause; an empty table or an error yields null, never an empty list.
    */
   public List<TrendingSearchData> getAll() {
      Cursor cursor = null;
      try {
         cursor = dbHelper.getReadableDatabase().query(
               StringDecoder.decode(new byte[]{}), null, null, null, null, null,
               StringDecoder.decode(new byte[]{}));
         if (cursor != null && cursor.moveToFirst()) {
            final List<TrendingSearchData> ret = new ArrayList<TrendingSearchData>();
            // The column index is looked up once before the loop, since it is the same for every
            // row.
            final int index = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
            do {
               final String keyword = cursor.getString(index);
               final TrendingSearchData data = new TrendingSearchData();
               data.setKeyword(keyword);
               ret.add(data);
            } while (cursor.moveToNext());
            return ret;
         }
      }
      catch (final Exception ex) {}
      finally {
         // Closing in finally releases the cursor both after the early return and on the error
         // path.
         if (cursor != null) {
            try {
               cursor.close();
            }
            catch (final Exception ex) {}
         }
      }
      if (lI1l1lIlII.lI1ll1lII1(StringDecoder.decode(new byte[]{})))
         throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
      return null;
   }

   /**
    * Inserts a keyword only if no row already has it: returns -2 for a duplicate, the new row id
    * on success, and -1 when the item yields no values or the insert fails.
    */
   public long saveItem(final TrendingSearchData data)
         throws CharConversionException, NoSuchMethodException {
      Cursor cursor = null;
      try {
         cursor = dbHelper.getReadableDatabase().query(
               StringDecoder.decode(new byte[]{}), null,
               StringDecoder.decode(new byte[]{}),
               new String[] { data.getKeyword() }, null, null, null);
         // A count of 1 or more means the keyword exists; saving "news" twice gives a row id the
         // first time and -2 the second.
         if (cursor != null) {
            final int i = cursor.getCount();
            if (i > 0) {
               if (lIIIlI1III.ll1lI1I1l1(0x9CE4E2EL))
                  throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
               return -2L;
            }
         }
      }
      catch (final Exception ex) {}
      finally {
         if (cursor != null) {
            try {
               cursor.close();
            }
            catch (final Exception ex) {}
         }
      }
      // toContentValues may return null, in which case nothing is inserted and the method returns
      // -1.
      final ContentValues values = data.toContentValues();
      if (values != null) {
         try {
            return dbHelper.getReadableDatabase().insert(StringDecoder.decode(new byte[]{}), null, values);
         }
         catch (final Exception ex) {}
      }

      if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 0x249B))
         throw new CharConversionException(StringDecoder.decode(new byte[]{}));

      return -1L;
   }

   /**
    * Rethrows any throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
      throw (T) t;
   }

}
