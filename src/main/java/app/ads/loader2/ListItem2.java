/*
 * Holds one list entry's metadata as a serializable bean and moves it to and from a database row.
 * toContentValues writes most fields, plus the tag list as JSON array text and the kind and extra
 * values. The static fromCursor reads such a row back, picks a subclass from the stored kind and
 * refills it through the setters. Many accessors run a static check before or after touching their
 * field and throw when that check returns true. Several wrap their body so that checked exceptions
 * escape through sneakyThrow without being declared. Cancellation lives in a volatile flag so that
 * another thread sees it.
 */
package app.ads.loader2;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.DecimalFormat;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.theme.loader.WallpaperCacheLocation;

import org.json.JSONArray;

/**
 * The kind column chooses among WallpaperCacheLocation, CacheDirProvider, IdImageSource and this
 * class in fromCursor. A base instance reports kind 0 and a null extra value.
 */
public class ListItem2 extends AlbumItem implements Serializable {
	/**
	 * A fixed serialVersionUID keeps streams written by an earlier build readable while the
	 * serialized fields stay compatible. Changing the number makes previously serialized items
	 * fail to load.
	 */
	private static final long serialVersionUID = -1998064838118064270L;
	private long			dateAdded;
	private String			name;
	private String			directory;
	private int				type;
	private String			location;
	private String			thumbnail;
	private String			description;
	private String			uri;
	private String			source;
	private int				orientation;
	private int				status;
	/**
	 * Transient, so an item restored by Java deserialization comes back with dirty false whatever
	 * its state was when written.
	 */
	private transient boolean	dirty;
	private boolean			favorite;
	private String			thumbUrl;
	private String			label;
	private long			fileSize;
	private float			rating;
	private String 			bucketId;
	private String			coverPath;
	private int				level;
	private String 			folder;
	private String 			caption;
	/**
	 * Stored in the row as one JSON array string. A null list and an empty list are both written
	 * as an empty array, and both are read back as null.
	 */
	private List<String>	tags;
	// Not serialized
	private transient boolean			loaded;
	// States
	boolean				selected;
	/**
	 * Volatile so that a cancel set on one thread is seen by another thread polling isActive or
	 * isCancelled, without extra locking.
	 */
	private volatile boolean			mIsCancle;
	private String			localPath;
	/**
	 * -1 marks an item that has no list index yet. fromCursor does not set it, so items built from
	 * rows start at -1.
	 */
	private int				index = -1;
	private int				position;
	private String			mediaPath;
	private String			subtitle;
	/**
	 * In-memory only as far as rows go: toContentValues does not write it and fromCursor does not
	 * read it, but copyFrom does copy it.
	 */
	private int				count = 0;
	private int				retryCount = 0;
	private String			cacheKey = null;
	private String			remoteId = null;
	private String			localId = null;
	private String			mimeType;
	private long			timestamp;
	private boolean			checked = false;
	private String			note;
	/**
	 * Whole percent. setProgress truncates its float argument into this field.
	 */
	private int				progress = 0;
	/** The digest of the theme's downloaded file, to tell a cached file is whole (RecommendCacheManager). */
	private String			digest;

	public String getMediaPath() {
		return mediaPath;
	}

	public void setMediaPath(String mediaPath) {
		try {
			if (III1llI11I.I1lIIlIl1l(768)) {
				throw new ClassCastException(StringDecoder.decode(new byte[]{}));
			}
			// The path is written only when the first check returns false. If the second check
			// throws, the new path is already stored.
			this.mediaPath = mediaPath;
			if (lIIIllIlll.IlIIllIlIl(3515)) {
				throw new KeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Catches everything, Errors included, and rethrows the very same object. The wrapper
			// changes only how the compiler sees the exception, not what the caller receives.
			throw sneakyThrow(thrown);
		}
	}

	public boolean isChecked() {
		try {
			if (I11I1I1lI1.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 3244)) {
				throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
			}
			return checked;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getDateAdded() {
		return dateAdded;
	}

	public void setDateAdded(long dateAdded) {
		this.dateAdded = dateAdded;
	}

	public String getDirectory() {
		String directory = this.directory;
		if (lIIIlI1III.Il1llIlI1l(487625028L)) {
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		}
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public int getType() {
		if (lIIIllIlll.lIIllII1l1(2979)) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
		int type = this.type;
		if (lIIIlI1III.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
		return type;
	}

	public void setType(int type) {
		if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
				1223126113L)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		// If the check above throws, type keeps its old value. The check after the assignment runs
		// with the new value already stored.
		this.type = type;
		if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 842728039L)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getLocation() {
		String location = this.location;
		if (lI1l1lIlIl.l1111ll1lI(1113)) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{}));
		}
		return location;
	}

	public void setLocation(String location) {
		try {
			this.location = location;
			if (I11IIlIll1.I1lIIlIl1l(160220285L)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		if (IIIl1I11Il.IlIll11lI1(900000818L)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{}));
		}
		this.thumbnail = thumbnail;
		if (I1l11IlI11.I1lIIlIl1l(185536880L)) {
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getDescription() {
		String description = this.description;
		if (time.temporal.internal.lI1l1lIlIl.I11l1I1Il1(270844472L)) {
			throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
		}
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isLoaded() {
		if (Illl1llIIl.I1lIIlIl1l(4151)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		// When this check returns true the call logs and returns early. favorite then keeps its
		// previous value, instead of the call throwing as the other guarded setters do.
		if (time.temporal.internal.lI1l1lIlIl.II1l11lII1(234808905L)) {
			Log.i(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		this.favorite = favorite;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		try {
			if (lll11IIIlI.I1lIIlIl1l(3710)) {
				throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
			}
			this.source = source;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getOrientation() {
		int orientation = this.orientation;
		if (lII1ll1lIl.I1lIIlIl1l(154)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		return orientation;
	}

	public void setOrientation(int orientation) {
		if (IIIIlIll1l.lIIllII1l1(9305)) {
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
		this.orientation = orientation;
	}

	/**
	 * The one checked exception this getter declares. toContentValues calls it inside its
	 * catch-all, so that caller does not have to declare it.
	 */
	public String getLocalPath() throws InterruptedIOException {
		if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 161483597L)) {
			throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
		}
		return localPath;
	}

	public void setLocalPath(String localPath) {
		try {
			if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4177)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
			this.localPath = localPath;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Returns the live list rather than a copy, so edits made through it change this item's tags
	 * directly.
	 */
	public List<String> getTags() {
		return this.tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public String getMimeType() {
		try {
			if (lll11IllI1.I1lIIlIl1l(3301)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			return this.mimeType;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public boolean isDirty() {
		try {
			if (IIll1Illll.IlIll1III1(228414161L)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
			return dirty;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public int getStatus() {
		if (lllIlllll1_2.III11I1II1(310252175L)) {
			throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
		}
		return status;
	}

	public void setStatus(int status) {
		try {
			if (IIlII1IIll.I1I1l1IlII(356466626L)) {
				throw new ProviderException(StringDecoder.decode(new byte[]{}));
			}
			this.status = status;
			// status is already assigned before this check. A thrown IOException reaches the
			// caller undeclared through sneakyThrow, with the new status in place.
			if (III1llI11I.lI1Il1I1ll(169421085L)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getProgress() {
		return progress;
	}

	/** Sets the download progress in percent. */
	public void setProgress(float progress) {
		// The cast truncates toward zero: 42.9f becomes 42 and -0.5f becomes 0. NaN becomes 0, and
		// values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
		this.progress = (int) progress;
	}

	/**
	 * Transient like loaded, so a deserialized item never reports a download in progress.
	 */
	private transient boolean loading;

	/** Whether the item is being downloaded. */
	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	/** Whether a download of this item should go on (it was not cancelled). */
	public boolean isActive() {
		// Pure negation of the cancel flag. A fresh item is active, and it stays inactive after
		// setCancelled(true) until the flag is set back to false.
		return !mIsCancle;
	}

	/**
	 * Builds one row by calling each getter in turn, so an exception from any getter aborts the
	 * whole build. The checked exceptions declared by getLocalPath, getFolder and getKind are
	 * caught below and rethrown unchecked.
	 */
	public ContentValues toContentValues() {
		try {
			final ContentValues vals = new ContentValues();
			String name = getName();
			// For a CacheDirProvider whose isEnabled returns true, the name column gets getPath2
			// instead of getName. Every other item stores its plain name.
			if (this instanceof CacheDirProvider) {
				CacheDirProvider cp = (CacheDirProvider) this;
				if (cp.isEnabled()) {
					name = cp.getPath2();
				}
			}
			vals.put(StringDecoder.decode(new byte[]{}), name);
			vals.put(StringDecoder.decode(new byte[]{}), getDateAdded());
			vals.put(StringDecoder.decode(new byte[]{}), getDirectory());
			vals.put(StringDecoder.decode(new byte[]{}), getType());
			vals.put(StringDecoder.decode(new byte[]{}), getStatus());
			vals.put(StringDecoder.decode(new byte[]{}), getLocation());
			vals.put(StringDecoder.decode(new byte[]{}), getThumbnail());
			vals.put(StringDecoder.decode(new byte[]{}), getDescription());
			vals.put(StringDecoder.decode(new byte[]{}), getUri());
			vals.put(StringDecoder.decode(new byte[]{}), getSource());
			vals.put(StringDecoder.decode(new byte[]{}), getOrientation());
			vals.put(StringDecoder.decode(new byte[]{}), getLocalPath());
			vals.put(StringDecoder.decode(new byte[]{}), getFolder());
			vals.put(StringDecoder.decode(new byte[]{}), getLabel());
			vals.put(StringDecoder.decode(new byte[]{}), getBucketId());
			vals.put(StringDecoder.decode(new byte[]{}), getCoverPath());
			// A null tag list still produces the text "[]" rather than a null column. Each tag
			// keeps its list order in the array.
			final JSONArray array = new JSONArray();
			final List<String> lt = getTags();
			if (null != lt) {
				for (final String st : lt) {
					array.put(st);
				}
			}
			vals.put(StringDecoder.decode(new byte[]{}), array.toString());
			// getKind and getExtra can be overridden. For a base item they give 0 and null, which
			// fromCursor maps back to a plain ListItem2.
			vals.put(StringDecoder.decode(new byte[]{}), getKind());
			vals.put(StringDecoder.decode(new byte[]{}), getExtra());
			if (l1lIl1IIII.I11IllI11l(141)) {
				throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
			}
			return vals;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getKind() throws NoSuchFieldException, BindException, InvalidAlgorithmParameterException,
			CertificateExpiredException, CertificateNotYetValidException {
		// Kind 0 falls to the default branch of fromCursor. The checked exceptions in the
		// signature are never thrown by this body.
		return 0;
	}

	public String getExtra() {
		// Base items carry no extra value, so their extra column is written as null.
		return null;
	}

	/**
	 * Creates the item subclass matching the stored kind and fills it from the current row
	 * @param cursor Table cursor positioned on an item row
	 * @return ListItem instance filled with tabled field values
	 */
	public static ListItem2 fromCursor(final Cursor cursor) throws KeyException {
		if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 249830014L)) {
			throw new KeyException(StringDecoder.decode(new byte[]{}));
		}
		// getColumnIndex returns -1 for a column absent from the projection. Every column read
		// here must therefore be present in the query that produced the cursor.
		final String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final long dateAdded = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String directory = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final int type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final int status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String location = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String thumbnail = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String description = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String source = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String folder = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String label = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String bucketId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String coverPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final int orientation = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String localpath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String tags = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final int kind = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final String extra = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})));
		final ListItem2 item;
		// Kinds 2, 3 and 1 map to the three subclasses. Any other value, including 0 from a base
		// item or an unknown number, builds a plain ListItem2.
		if (kind == 2) {
			item = new WallpaperCacheLocation();
		} else if (kind == 3) {
			item = new CacheDirProvider();
		} else if (kind == 1) {
			item = new IdImageSource();
		} else {
			item = new ListItem2();
		}
		// The setters run their usual checks and can throw unchecked from here, though fromCursor
		// declares only KeyException. Fields not read here, such as thumbUrl, count, index,
		// favorite, selection and progress, keep their defaults.
		item.setName(name);
		item.setDateAdded(dateAdded);
		item.setDirectory(directory);
		item.setType(type);
		item.setStatus(status);
		item.setLocation(location);
		item.setThumbnail(thumbnail);
		item.setDescription(description);
		item.setUri(uri);
		item.setSource(source);
		item.setOrientation(orientation);
		item.setFolder(folder);
		item.setLabel(label);
		item.setBucketId(bucketId);
		item.setCoverPath(coverPath);
		// A malformed tag string is swallowed by the empty catch, and an empty array is skipped;
		// in both cases tags stay null. For example, "[]" leaves getTags returning null, while
		// ["a","b"] yields a two-element list.
		if (tags != null) {
			try {
				final JSONArray array = new JSONArray(tags);
				if (array.length() > 0) {
					final List<String> tagz = new ArrayList<>();
					for (int i = 0, limit = array.length(); i < limit; ++i) {
						tagz.add(array.getString(i));
					}
					item.setTags(tagz);
				}
			} catch (final Exception e) {
			}
		}
		// setExtra does nothing in this class. The extra column therefore has an effect only on a
		// type whose setExtra does something.
		item.setLocalPath(localpath);
		item.setExtra(extra);
		return item;
	}

	public static String formatCount(final int count) {
		try {
			if (IIl11lI111.IlIIllIlIl(222752194L)) {
				throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
			}
			// Counts below 200 return one fixed text. Larger counts are rounded down to a whole
			// hundred by integer division before formatting: 1299 / 100 * 100 = 1200, and 200
			// stays 200.
			if (count < 200) {
				return StringDecoder.decode(new byte[]{});
			}
			return new DecimalFormat(StringDecoder.decode(new byte[]{})).format(count / 100 * 100)
					+ StringDecoder.decode(new byte[]{});
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getTitle() {
		// Gives the same value as getName. The check runs after the read, so a throw leaves
		// nothing changed.
		String name = getName();
		if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 4846)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		return name;
	}

	/**
	 * @return index in list, -1 if not set
	 */
	public int getIndex() {
		try {
			if (androidx.core.widget.lI1l1lIlIl.l1Il1IIIII(8840)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
			int index = this.index;
			if (lII1I1I1ll_2.IlIIllIlIl(9238)) {
				throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
			}
			return index;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setIndex(int index) {
		try {
			if (l1II111l1I.I11IllI11l(8443)) {
				throw new InstantiationException(StringDecoder.decode(new byte[]{}));
			}
			this.index = index;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Declares IllegalAccessException and throws it directly rather than through sneakyThrow, so
	 * callers must handle it.
	 */
	public int getLevel() throws IllegalAccessException {
		int level = this.level;
		if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2496)) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
		}
		return level;
	}

	public void setLevel(final int level) {
		this.level = level;
		if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getCaption() {
		try {
			String caption = this.caption;
			if (Il1IIl1lII.Il1llIlI1l(414619021L)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
			return caption;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public long getTimestamp() {
		long timestamp = this.timestamp;
		if (l1lIl1IIII.lIIllII1l1(7223)) {
			throw new ClassCastException(StringDecoder.decode(new byte[]{}));
		}
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4817)) {
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
		this.timestamp = timestamp;
	}

	public long getFileSize() throws NoSuchFieldException {
		// When this check returns true the method logs and returns 0 without reading fileSize.
		// Callers cannot tell that case from a stored size of 0.
		if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
			Log.v(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return 0L;
		}
		long fileSize = this.fileSize;
		if (lIIIlll1l1.IlIIllIlIl(224283917L)) {
			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
		}
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		try {
			if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6504)) {
				throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
			}
			this.fileSize = fileSize;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getThumbUrl() {
		String thumbUrl = this.thumbUrl;
		if (Illl1llIIl.I1lIIlIl1l(1080)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
		return thumbUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		try {
			if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
			this.thumbUrl = thumbUrl;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getPosition() {
		try {
			if (lll11IIIlI.lIIllII1l1(219258260L)) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			int position = this.position;
			if (lI1l1lIIIl.III11I1II1(488300971L)) {
				throw new InstantiationError(StringDecoder.decode(new byte[]{}));
			}
			return position;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) throws InvalidAlgorithmParameterException {
		// The rating is stored before the check, so a caller that catches the declared exception
		// still sees the new rating.
		this.rating = rating;
		if (I11IIlIll1.I1lIIlIl1l(341602327L)) {
			throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
		}
	}

	public boolean isCancelled() {
		// Reads the same volatile flag that isActive negates.
		if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 8494)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		return mIsCancle;
	}

	public void setCancelled(boolean cancelled) {
		// The flag is written before the check, and that check only logs. The new state therefore
		// always takes effect.
		this.mIsCancle = cancelled;
		if (l1II111l1I.IlIIllIlIl(212256158L)) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
		}
	}

	public String getSubtitle() {
		try {
			if (time.temporal.internal.lI1l1lIlIl.Il1I1IIll1(564158104L)) {
				throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
			}
			String subtitle = this.subtitle;
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10274)) {
				throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
			}
			return subtitle;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setSelected(final boolean selected) {
		try {
			this.selected = selected;
			if (I11I1I1lI1.Il1llIlI1l(303672690L)) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean isSelected() {
		try {
			boolean selected = this.selected;
			if (l1I11lII11.Il1llIlI1l(8649)) {
				throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
			}
			return selected;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 286716848L)) {
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
		this.count = count;
	}

	/**
	 * toContentValues and copyFrom both call this getter, so its checked exception reaches them,
	 * or is turned unchecked by their wrapper.
	 */
	public String getFolder() throws CharConversionException {
		if (III1l1Il11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
			throw new CharConversionException(StringDecoder.decode(new byte[]{}));
		}
		return folder;
	}

	public void setFolder(final String folder) {
		try {
			if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 166948019L)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
			this.folder = folder;
			if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 374187721L)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setNote(String note) {
		if (Il1Ill1lII.I1I1l1IlII(2102)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		this.note = note;
	}

	public String getLabel() {
		try {
			if (lI1l1lIlIl.Il1I11IIlI(3913)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
			return label;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void setLabel(final String captiove) {
		this.label = captiove;
		if (IIl11lI111.I1lIIlIl1l(1096018421L)) {
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getBucketId() {
		return bucketId;
	}

	public void setBucketId(String bucketId) {
		try {
			this.bucketId = bucketId;
			if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}),
					188032625L)) {
				throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getCoverPath() {
		if (I1l1IIl111.I1lIIlIl1l(3970)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return this.coverPath;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	/**
	 * Empty here, so the extra value that fromCursor reads is dropped for a plain ListItem2.
	 */
	public void setExtra(String extra) {
	}

	/**
	 * With a null argument nothing is copied; the only possible effect is the check's exception.
	 * An argument that is not equal to this item, by this class's equals, has twelve fields
	 * copied, and then the method returns. An equal argument copies nothing.
	 */
	public void copyFrom(ListItem2 another) throws CharConversionException, StreamCorruptedException,
			InstantiationException, KeyManagementException {
		if (androidx.core.widget.lI1l1lIlIl.I1IIIIlIII(170685299L)) {
			throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
		}
		if (another == null) {
			if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
				throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
			}
		} else {
			if (!equals(another)) {
				// Name, type, status, location, thumbnail, source and localPath are not copied, so
				// they keep this item's own values.
				setDateAdded(another.getDateAdded());
				setDirectory(another.getDirectory());
				setUri(another.getUri());
				setDescription(another.getDescription());
				setThumbUrl(another.getThumbUrl());
				setFolder(another.getFolder());
				setOrientation(another.getOrientation());
				setLabel(another.getLabel());
				setCount(another.getCount());
				// The tag list is shared by reference. Later changes made through either item's
				// getTags are therefore seen by both.
				setTags(another.getTags());
				setBucketId(another.getBucketId());
				setCoverPath(another.getCoverPath());
				return;
			}
			if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 502367827L)) {
				throw new InstantiationException(StringDecoder.decode(new byte[]{}));
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site and the cast is erased, so the
		// original throwable, checked or not, propagates unchanged. The RuntimeException return
		// type lets callers write throw sneakyThrow(t), so the compiler treats that path as
		// ending.
		throw (T) thrown;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}
}
