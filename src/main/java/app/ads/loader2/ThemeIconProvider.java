/*
 * Serves icon images to other processes through content provider queries. The caller passes a
 * lookup key as the selection and gets back a one-row cursor holding the key, PNG-encoded icon
 * bytes and a component string. query picks the image source from the key and from modes reported
 * by the shared AppConfigStore singleton. Prefixed keys map to four config-store bitmaps. Launcher
 * icon mode renders the IconCache icon of a resolved component, theme mode reads the active
 * theme's icon table, and otherwise the bundled drawable from the static icons table is decoded.
 * The helpers keep no instance state and read only the AppConfigStore and DesktopManager
 * singletons.
 */
package app.ads.loader2;

import app.collection.map.LookupMap;
import app.render.scene.AppConfigStore;
import app.device.state.ComponentLookup;

import app.icon.mask.IconComponentTable;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.IconCache;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.lorledex.parser.lib.theme.ThemeIcon;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * ContentProvider that answers queries with icon bitmaps encoded as PNG bytes,
 * looked up by the key passed as the selection.
 */
public class ThemeIconProvider extends ContentProvider {

    // Keys answered with the config store's special bitmaps
    public static final String FIRST_SPECIAL_KEY = StringDecoder.decode(new byte[]{});
    /**
     * query compares a selection against these four keys only after hasKnownPrefix has accepted
     * it, so a key lacking both prefixes never reaches these comparisons.
     */
    public static final String SECOND_SPECIAL_KEY = StringDecoder.decode(new byte[]{});
    public static final String THIRD_SPECIAL_KEY = StringDecoder.decode(new byte[]{});
    public static final String FOURTH_SPECIAL_KEY = StringDecoder.decode(new byte[]{});

    // ---------------------------------------------------------------
    // Icon lookup table — key → icon info
    // ---------------------------------------------------------------

    private static Map<String, IconEntry> icons;

    static {
        // Filled once at class load and afterwards only read through findEntry. Each entry
        // supplies a bundled drawable id, a theme bucket index (0 or 2 in these rows), an icon
        // name looked up inside that bucket, and the componentName returned as the cursor's third
        // column.
        icons = new LookupMap<>();
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.zn, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ama, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.agd, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.le, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.m2, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.m3, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.m4, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.mk, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.nj, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.p8, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.pb, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.rb, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.rd, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.a0g, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.a4c, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.a83, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ps, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.a6q, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ab2, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ac8, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.amc, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.aej, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.a6n, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.aho, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ajx, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{})));
        icons.put(StringDecoder.decode(new byte[]{}), new IconEntry(R.drawable.ak5, StringDecoder.decode(new byte[]{}), 2, StringDecoder.decode(new byte[]{})));
    }

    /**
     * Does no setup, because every lookup reads the singletons at query time and nothing in this
     * provider needs initializing before the first query.
     */
    @Override
    public boolean onCreate() {
        if (IIllII1Il1.I1I1l1IlII(6042)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /** Compress a Bitmap to PNG byte array. Returns null if input is null. */
    private static byte[] encodePng(Bitmap b) {
        try {
            if (b == null) {
                if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                // A null bitmap becomes a null blob in the cursor rather than an error, so a
                // config-store bitmap that was never set simply yields an empty image column.
                return null;
            }
            // The stream is in memory, so nothing needs closing, and PNG is lossless, so the
            // quality argument 100 does not change the output bytes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Returns true if the key starts with one of the special prefixes. */
    private static boolean hasKnownPrefix(String query) {
        // The two prefixes are tested in order and the first match ends the loop. A null query
        // throws from startsWith, and query's catch rethrows that exception to the caller.
        for (String prefix : new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})}) {
            if (query.startsWith(prefix)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------
    // ContentProvider operations
    // ---------------------------------------------------------------

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] args, String sortOrder) {
        // Any throwable raised in this body, checked ones included, reaches the caller unchanged
        // through sneakyThrow, even though query declares no exceptions.
        try {
            if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 615839721L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            // Info query
            if (StringDecoder.decode(new byte[]{}).equals(selection)) {
                // The info key bypasses all icon logic and returns a two-column row of the
                // selection and the store's info string. A null string is replaced by an empty
                // one, so that column never holds null.
                AppConfigStore s = AppConfigStore.getInstance();
                String val = s.getInfoString();
                MatrixCursor cur = new MatrixCursor(new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})});
                cur.addRow(new Object[]{selection, val != null ? val : ""});
                return cur;
            }

            // The prefix test decides the whole source family. Prefixed keys can only reach the
            // four config-store bitmaps, while all other keys go through the mode checks and the
            // icons table.
            boolean hasCoverBitmap = hasKnownPrefix(selection);
            byte[] pngData = null;
            if (hasCoverBitmap) {
                // Each of the four constants selects its own store bitmap. A prefixed key equal to
                // none of them leaves pngData null, and unlike the unprefixed branch it gets no
                // bundled-drawable fallback.
                if (FIRST_SPECIAL_KEY.equals(selection)) {
                    pngData = encodePng(AppConfigStore.getInstance().getFirstSpecialBitmap());
                } else if (SECOND_SPECIAL_KEY.equals(selection)) {
                    pngData = encodePng(AppConfigStore.getInstance().getSecondSpecialBitmap());
                } else if (THIRD_SPECIAL_KEY.equals(selection)) {
                    pngData = encodePng(AppConfigStore.getInstance().getThirdSpecialBitmap());
                } else if (FOURTH_SPECIAL_KEY.equals(selection)) {
                    pngData = encodePng(AppConfigStore.getInstance().getFourthSpecialBitmap());
                }
            } else {
                // Launcher icon mode → return the component's launcher icon
                if (AppConfigStore.getInstance().isLauncherIconMode()) {
                    // Any failure here is swallowed so that the bundled-drawable fallback below
                    // still runs. The same applies to the theme branch.
                    try {
                        pngData = loadLauncherIcon(selection);
                    } catch (Throwable t) {
                        // ignored; falls back to the bundled drawable below
                    }
                } else if (AppConfigStore.getInstance().isPrimaryThemeMode() || AppConfigStore.getInstance().isSecondaryThemeMode()) {
                    // Theme mode — serve the selected theme's icons
                    try {
                        pngData = loadThemeIcon(selection);
                    } catch (Throwable t) {
                        // ignored; falls back to the bundled drawable below
                    }
                }
                // This is also reached when no mode is active, which makes the bundled drawable
                // the default source for unprefixed keys.
                if (pngData == null) {
                    pngData = loadResourceIcon(selection);
                }
            }

            // Falls back to the key itself when no entry exists
            IconEntry info = findEntry(selection);
            // The third column holds the entry's componentName, or the raw selection for keys
            // missing from the table. For example, an unknown key x yields the row (x, null, x),
            // because loadResourceIcon also finds no entry.
            String typeStr = info != null ? info.componentName : selection;

            MatrixCursor cursor = new MatrixCursor(new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})});
            // Every non-info query that gets this far returns exactly one row, even when pngData
            // is null, so readers must check the blob column for null rather than count rows.
            cursor.addRow(new Object[]{selection, pngData, typeStr});
            if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 5180)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return cursor;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * No MIME type is reported for any URI.
     */
    @Override
    public String getType(Uri uri) {
        try {
            if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10377)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes are not supported: insert returns no URI, and delete and update report zero affected
     * rows.
     */
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2875)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (lll11IIIlI.I1lIIlIl1l(8633)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    // ---------------------------------------------------------------
    // Core lookup
    // ---------------------------------------------------------------

    private IconEntry findEntry(String keyword) {
        // Exact-match lookup shared by query, loadThemeIcon and loadResourceIcon, so all three
        // agree on which keys are known.
        return icons.get(keyword);
    }

    /** Look up the entry's icon in the active theme's icon table and encode it as PNG. */
    private byte[] loadThemeIcon(String keyword) throws Throwable {
        if (IIll1Illll.ll1lI1I1l1(160351566L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // Each missing level ends in null: no theme pack, no table entry, no bucket for the
        // entry's iconType, or no bitmap. query then falls back to the bundled drawable.
        SparseArray<HashMap<String, ThemeIcon>> pack = AppConfigStore.getInstance().getThemeIcons();
        if (pack == null) return null;
        IconEntry info = findEntry(keyword);
        if (info == null) return null;
        // The entry's iconType indexes the SparseArray, and the bucket inside it is keyed by the
        // entry's iconName.
        HashMap<String, ThemeIcon> bucket = pack.get(info.iconType);
        if (bucket == null) return null;
        // A theme bucket without this icon name passes null into loadIconBitmap. Any exception it
        // raises is swallowed by query's inner catch, and the bundled drawable is used instead.
        Bitmap bm = AppConfigStore.getInstance().loadIconBitmap(bucket.get(info.iconName), 0);
        if (bm == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /** Decode the entry's bundled drawable and encode it as PNG. */
    private byte[] loadResourceIcon(String keyword) {
        // Unlike the theme and launcher loaders, query calls this method outside any inner catch,
        // so an exception here fails the whole query instead of producing a null blob.
        try {
            IconEntry info = findEntry(keyword);
            if (info == null) {
                if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6594)) {
                    throw new TimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }

            // The context comes from the DesktopManager singleton, not from the provider itself.
            // When that singleton holds no context, the result is no bytes rather than an
            // exception.
            Context appCtx = DesktopManager.getInstance().getContext();
            if (appCtx == null) {
                if (lI1l1lIlIl.lIlIIlll11(9270)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }

            // decodeResource returns null for resources it cannot decode as a raster image, such
            // as vector or other XML drawables. Such entries therefore produce a null blob.
            Bitmap bmp = BitmapFactory.decodeResource(appCtx.getResources(), info.drawableId);
            if (bmp == null) {
                return null;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] data = baos.toByteArray();
            if (lI1l1lIIIl.IlIIllIlIl(2063)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return data;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Convert a Drawable to a Bitmap. */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // Rasterizes any drawable at its intrinsic size and is used by renderComponentIcon for
        // IconCache icons. Exceptions, including those from createBitmap, pass through sneakyThrow
        // unchanged.
        try {
            if (l1l1l11III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 389323961L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if (drawable == null) {
                return null;
            }
            // A drawable without an intrinsic size reports -1 here, and createBitmap then throws.
            // RGB_565 is chosen only when the drawable reports OPAQUE, halving the memory per
            // pixel from 4 bytes to 2; all other opacities keep alpha with ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != android.graphics.PixelFormat.OPAQUE
                            ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            // The bounds must be set before draw, otherwise the drawable paints into whatever
            // bounds it had before instead of filling the new bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2345)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return bitmap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Extract the flattened component name between the two markers and parse it. */
    private ComponentName parseComponent(String compStr) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 183411600L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            }
            // start is one past the first marker. If the first marker sits at index 3, start is 4;
            // if that marker is missing, indexOf gives -1, so start becomes 0 and the substring
            // begins at the string's start.
            int start = compStr.indexOf(StringDecoder.decode(new byte[]{})) + 1;
            int end = compStr.indexOf(StringDecoder.decode(new byte[]{}));
            // Only a missing second marker, which gives end -1, is rejected here. If end comes
            // before start, substring throws, and sneakyThrow passes that exception on.
            if (start < 0 || start > compStr.length() || end < 0 || end > compStr.length()) {
                return null;
            }
            // unflattenFromString returns null when the text has no slash between package and
            // class, so a malformed candidate can yield a null component without throwing.
            ComponentName name = ComponentName.unflattenFromString(compStr.substring(start, end));
            if (I11I1ll1l1.I1lIIlIl1l(180129024L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return name;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // ---------------------------------------------------------------
    // Launcher icon mode
    // ---------------------------------------------------------------

    private Bitmap renderComponentIcon(IconCache prefs, ComponentName component) {
        // The IconCache drawable for the component is rasterized through drawableToBitmap. A null
        // drawable gives a null bitmap, which lets loadLauncherIcon move on to its next candidate.
        Bitmap bitmap = drawableToBitmap(prefs.getIcon(true, component));
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 185185743L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Fetch the launcher's icon (from IconCache) for the component(s) behind
     * the given key and encode it as PNG.
     */
    private byte[] loadLauncherIcon(String keyword) throws Throwable {
        // Launcher mode depends on the launcher's IconCache; without one this returns null and
        // query falls back to the bundled drawable.
        IconCache prefs = DesktopManager.getInstance().getPrefs();
        if (prefs == null) {
            if (IIlII1IIll.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        Context ctx = DesktopManager.getInstance().getContext();
        Bitmap bitmap = null;

        // Seven fixed keys each resolve a single component through ComponentLookup from the
        // current context. Every other key goes to the candidate list below.
        if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentByUri(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentWithExtra(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentWithUri(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentByUriStrict(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentFromPackageNames(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveComponentByAction(ctx));
        } else if (StringDecoder.decode(new byte[]{}).equals(keyword)) {
            bitmap = renderComponentIcon(prefs, ComponentLookup.resolveBrowser(ctx));
        } else {
            // Try each candidate component until one yields an icon
            for (String compStr : IconComponentTable.componentsFor(keyword)) {
                bitmap = renderComponentIcon(prefs, parseComponent(compStr));
                if (bitmap != null) break;
            }
        }

        // When no candidate or fixed key produced an icon, the null return lets query fall back to
        // the bundled drawable.
        if (bitmap == null) {
            if (I11I1ll1l1.I1lIIlIl1l(278158812L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // Uses the same lossless PNG encoding as the other loaders, so every source puts the same
        // byte format into the cursor's blob column.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] result = baos.toByteArray();
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so that the compiler sees the path end; the method never returns
        // normally.
        throw (T) thrown;
    }
}
