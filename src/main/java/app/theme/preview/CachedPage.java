/*
 * Holds one cached page record and builds it either from a database cursor row or from one of
 * three JSON shapes. listFromCursor walks a cursor, creates a fresh instance for each row, fills
 * it through readFromCursor, and then closes the cursor. fromJson, fromJsonTyped and
 * fromJsonSimple each fill a different subset of fields from a JSONObject and leave the rest at
 * their field defaults. The overridden grid methods report the primary bitmap, a per-mode key and
 * the reference count. Throwables caught inside accessors and factories are rethrown unchanged
 * through sneakyThrow rather than wrapped.
 */
package app.theme.preview;

import android.graphics.Bitmap;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.google.android.collect.Lists;

import java.io.InvalidObjectException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONObject;

/**
 * A cached page record, read from a database cursor or from JSON.
 */

public class CachedPage extends BitmapHolder implements Serializable, ImageItem {
	/**
	 * A fixed serial version keeps serialized instances readable across builds as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = -4223947880699862280L;

	private long rowId;
    private String title;
    private String filePath;
    private long expiryTime;
    private int pageIndex;
    /**
     * Only fromJson assigns this; pages built from a cursor or by the other two JSON factories
     * keep it null.
     */
    private PageSource source;
    private int pageSize;
	private long timestamp;
	private boolean dirty;
	private String etag;
	/**
	 * Starts as an empty string rather than null, so hasBody is false on a new instance until a
	 * non-empty body is set.
	 */
	private String body = "";
	/**
	 * Stays 0 unless fromJson finds its nested data object or a caller sets it.
	 */
	private long lastAccess = 0L;
	private int status;
	/**
	 * Starts at 1, so a freshly built page does not count as unreferenced until a source
	 * explicitly stores 0.
	 */
	private int refCount = 1;
	private String mimeType;
	private String label;
	private String extra;
	private String packageName;

	/** The picture shown for the page in a grid (its primary bitmap). */
	@Override
	public Bitmap getBitmap() {
		return getPrimaryBitmap();
	}

	/** Pages carry no marker icon. */
	@Override
	public boolean hasIcon() {
		return false;
	}

	/**
	 * Joins the mode's string form and the row id with an underscore, so one row gets a distinct
	 * key for each mode; for example, a mode whose string form is LIST and row id 42 give LIST_42.
	 */
	@Override
	public String getIconKey(GridMode mode) {
		return mode + "_" + rowId;
	}

	/** Pages need no unlocking. */
	@Override
	public boolean isLocked() {
		return false;
	}

	/** How many uses the page counts (the counted list's use count). */
	@Override
	public int getCount() {
		return refCount;
	}

	/** The record's id (its row id). */
	public long getId() {
		return rowId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	/** The app the record belongs to, if any. */
	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}


    public long getExpiryTime() {
		try {
			long expiryTime = this.expiryTime;
			if (l1II111l1I.I11IllI11l(5023)) {
				throw new InterruptedException(StringDecoder.decode(new byte[]{}));
			}
			return expiryTime;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

    public void setExpiryTime(long expiryTime) {
        this.expiryTime = expiryTime;
    }

	public long getTimestamp() {
		try {
			long timestamp = this.timestamp;
			if (Illl1llIIl.I1lIIlIl1l(7510)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
			return timestamp;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setTimestamp(long timestamp) throws MalformedURLException {
		if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 308513155L)) throw new MalformedURLException(StringDecoder.decode(new byte[]{}));

		this.timestamp = timestamp;
	}

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
		if (III111I111.I111l1l1l1(1012)) {
			throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
		}
    }

    public void setSource(PageSource source) {
        this.source = source;
    }

	public long getRowId() {
		if (lll11IIIlI.IlIIllIlIl(674569744L)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
		return rowId;
	}

	public void setRowId(long rowId) {
		if (lI1l1lIlIl.I1IIIIlIII(6698)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		this.rowId = rowId;
	}

    public String getTitle() {
		if (time.temporal.internal.lI1l1lIlIl.IllIl11lI1(554565995L)) {
			throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
		}
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
		if (III111llIl_2.lIIllII1l1(228651382L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
    }

    public String getFilePath() {
		try {
			if (I1III1llll.I1lIIlIl1l(8990)) {
				throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
			}
			String filePath = this.filePath;
			if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			return filePath;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

    public void setFilePath(String filePath) {
		if (IIIIl1lll1.I111l1l1l1(392534344L)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
        this.filePath = filePath;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
		try {
			if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
				throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
			}
			this.pageSize = pageSize;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public String getBody() {
		try {
			String body = this.body;
			if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
			return body;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so this is false when a null cursor value
	 * was stored as well as for the default empty body.
	 */
	public boolean hasBody() {
		return !TextUtils.isEmpty(body);
	}

	public String getEtag() {
		try {
			if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
			}
			return etag;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setEtag(String etag) {
		if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		}
		this.etag = etag;
	}

    public int getStatus() {
		try {
			int status = this.status;
			if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 459749831L)) {
				throw new CRLException(StringDecoder.decode(new byte[]{}));
			}
			return status;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

    public void setStatus(int status) {
		try {
			if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
				Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return;
			}
			this.status = status;
			if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

	/**
	 * Called from readFromCursor for every row, and from fromJsonTyped only for the counted key;
	 * all other paths keep the default of 1.
	 */
	public void setRefCount(int refCount) {
		try {
			if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
				throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
			}
			this.refCount = refCount;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public int getRefCount() {
		try {
			if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
				Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return 0;
			}
			int refCount = this.refCount;
			if (l1II1l11Il.III11I1II1(269807230L)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			return refCount;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Compares the field itself rather than going through getRefCount, so only a stored value of
	 * exactly 0 makes a page unreferenced.
	 */
	public boolean isUnreferenced() {
		if(Il1Ill1lII.I1I1l1IlII(8101)) {
			Log.d(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
			return false;
		}
		return refCount==0;
	}


	/**
	 * Uses the passed source rather than the page's own source field. The prefix defaults to one
	 * decoded string and is replaced by another only for SECONDARY; the row id is then appended in
	 * decimal.
	 */
	public String buildKey(PageSource pageSource) {
		String keyPrefix = StringDecoder.decode(new byte[]{});
		if (pageSource == PageSource.SECONDARY) {
                keyPrefix = StringDecoder.decode(new byte[]{});
		}
		return keyPrefix + rowId;
	}

	/**
	 * Returns null, not an empty list, when the cursor is null. Callers must therefore null-check
	 * the result before iterating.
	 */
	public static List<CachedPage> listFromCursor(Cursor cursor) {
		if (cursor == null) {
			if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 178431932L))throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
			return null;
		}
		List<CachedPage> pages = Lists.newArrayList();
		// moveToNext starts from the cursor's current position, so a fresh cursor yields every
		// row, while one already moved forward skips the rows it has passed.
		while (cursor.moveToNext()) {
			// Each row gets its own instance because readFromCursor overwrites fields in place,
			// and reusing one object would make every list entry the same page.
			CachedPage item = new CachedPage();
			readFromCursor(cursor, item);
			pages.add(item);
		}
		// The cursor is closed here once all rows are read, so the caller passes ownership and
		// must not use it afterwards.
		cursor.close();
		return pages;
	}

	/**
	 * Fills the given instance in place from the cursor's current row; the caller must already
	 * have positioned the cursor on a row. Only the status column is guarded against a lookup
	 * failure, so a failure on any other column propagates to the caller.
	 */
	public static void readFromCursor(Cursor cursor, CachedPage item) {
		// The id is read with getInt and widened to long, so values above the int range do not
		// come through intact.
		item.setRowId(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		item.setTitle(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		item.setFilePath(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		item.setPageSize(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		// Only a stored value of exactly 1 counts as dirty; 0, 2 or any other number gives false.
		item.setDirty(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))) == 1);
		item.setEtag(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		item.setBody(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		item.setRefCount(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));

		try {
			item.setStatus(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
		} catch (IllegalStateException exception) {
			// the status column may be missing; fall back to 0
			item.setStatus(0);
			exception.printStackTrace();
		}
	}

	public void setLastAccess(long timestamp) {
		lastAccess = timestamp;
	}

	public void setMimeType(String mimetype){
		this.mimeType=mimetype;
		if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
	}

	public long getLastAccess() {
		long lastAccess = this.lastAccess;
		if (l1lIl1IIII.I111l1l1l1(8486)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		return lastAccess;
	}
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * Missing keys fall back to the JSONObject defaults: 0 for opt longs and ints, and "" for
	 * optString. A missing entry therefore yields a zero row id and empty title and path, not an
	 * error. A null json gives null.
	 */
	public static CachedPage fromJson(JSONObject json, PageSource pageSource) {
		try {
			if(lll11IIIlI.IlIIllIlIl(274945613L)) throw new ProviderException(StringDecoder.decode(new byte[]{}));
			if (json == null) return null;

			CachedPage item = new CachedPage();

			// setTimestamp declares a checked exception, which the enclosing catch of Throwable
			// passes on through sneakyThrow.
			item.setTimestamp(json.optLong(StringDecoder.decode(new byte[]{})));
			item.setRowId(json.optLong(StringDecoder.decode(new byte[]{})));
			item.setExpiryTime(json.optLong(StringDecoder.decode(new byte[]{})));
			item.setTitle(json.optString(StringDecoder.decode(new byte[]{})));
			item.setFilePath(json.optString(StringDecoder.decode(new byte[]{})));
			item.setPageSize(json.optInt(StringDecoder.decode(new byte[]{})));
			item.setSource(pageSource);
			item.setPageIndex(json.optInt(StringDecoder.decode(new byte[]{})));
			item.setDirty(json.optInt(StringDecoder.decode(new byte[]{})) == 1);
			item.setEtag(json.optString(StringDecoder.decode(new byte[]{})));
			item.setStatus(json.optInt(StringDecoder.decode(new byte[]{})));
			// Last access, MIME type and body come only from this nested object. They are read
			// only when it exists and contains the checked key; otherwise they keep their defaults
			// of 0, null and "".
			JSONObject itemData = json.optJSONObject(StringDecoder.decode(new byte[]{}));
			if(itemData!=null && itemData.has(StringDecoder.decode(new byte[]{}))){
				item.setLastAccess(itemData.optLong(StringDecoder.decode(new byte[]{}),0L));
				item.setMimeType(itemData.optString(StringDecoder.decode(new byte[]{})));
				item.setBody(itemData.optString(StringDecoder.decode(new byte[]{})));
			}
			if( l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}),205663428L))throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
			return item;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Fills the shared scalar fields and then two optional ones chosen by the key and the page
	 * size. The null check on itemObject runs first, so a null object returns null even when key
	 * is null. Any other call with a null key fails at key.equals, and the resulting exception is
	 * rethrown as is.
	 */
	public static CachedPage fromJsonTyped(String key, JSONObject itemObject) {
		try {
			if (itemObject == null) return null;

			CachedPage item = new CachedPage();

			item.setTimestamp(itemObject.optLong(StringDecoder.decode(new byte[]{})));
			item.setRowId(itemObject.optLong(StringDecoder.decode(new byte[]{})));
			item.setExpiryTime(itemObject.optLong(StringDecoder.decode(new byte[]{})));
			item.setTitle(itemObject.optString(StringDecoder.decode(new byte[]{})));
			item.setFilePath(itemObject.optString(StringDecoder.decode(new byte[]{})));
			item.setPageSize(itemObject.optInt(StringDecoder.decode(new byte[]{})));
			item.setStatus(itemObject.optInt(StringDecoder.decode(new byte[]{})));
			// The reference count is read only for the counted key; for any other key it stays at
			// 1, so such pages never report as unreferenced.
			if(key.equals(AdScheduler.COUNTED_KEY)){
				item.setRefCount(itemObject.optInt(StringDecoder.decode(new byte[]{})));
			}
			// The body is loaded only when the page size just read equals 2. For example, a size
			// of 2 reads the body, while a size of 1 or a missing size (0) leaves it as "".
			if(item.getPageSize()==2){
				item.setBody(itemObject.optString(StringDecoder.decode(new byte[]{})));
			}

			if(IIll1Illll.IlIll11lI1(412676101L))throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
			return item;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Reads only the row id and the title; every other field keeps its default, including a
	 * reference count of 1 and an empty body.
	 */
	public static CachedPage fromJsonSimple(JSONObject itemData) {
		if(III1l1Il11.IlIll11lI1(1759542060L))throw new AccessControlException(StringDecoder.decode(new byte[]{}));
		if (itemData == null){
			if(l11I11I11l.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 559143366L)) throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
			return null;
		}

		CachedPage item = new CachedPage();
		item.setRowId(itemData.optLong(StringDecoder.decode(new byte[]{})));
		item.setTitle(itemData.optString(StringDecoder.decode(new byte[]{})));
		if(l1l1l11III.I1I1l1llIl(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{})))throw new UnknownError(StringDecoder.decode(new byte[]{}));
		return item;
	}

	// rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
