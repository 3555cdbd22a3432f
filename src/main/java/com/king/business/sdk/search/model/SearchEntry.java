/*
 * Holds one search entry parsed from a JSON object: title, URL template, summary, page count,
 * highlight flag and image URL, plus a bitmap loaded while parsing. buildUrl puts the URL-encoded
 * query into the template in place of a fixed placeholder, and pickText falls back to that URL
 * when the given text is empty. Fields are set only by fromJson, apart from setBitmap.
 */
package com.king.business.sdk.search.model;

import app.search.ui.ThemeManager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.URLEncoder;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchEntry {
    private String title;
    private String urlTemplate;
    private String summary;
    private int pages;
    private boolean highlighted;
    private String imageUrl;
    private Bitmap bitmap;
    /**
     * Every occurrence of this marker in the template is replaced by the encoded query.
     */
    private static final String urlPlaceholder = StringDecoder.decode(new byte[]{});

    public String getTitle() {
        return this.title;
    }

    /** The entry's text (its summary), reported with clicks on it. */
    public String getText() {
        return this.summary;
    }

    /**
     * Uses the argument, not the title field; when it is empty the result is buildUrl(query),
     * which can be null.
     */
    public String pickText(String title, String query) {
        if (TextUtils.isEmpty(title)) {
            title = buildUrl(query);
        }
        return title;
    }

    public String buildUrl(String query) {
        // Both the template and the query must be non-empty, or the result is null.
        if (!TextUtils.isEmpty(this.urlTemplate) && !TextUtils.isEmpty(query)) {
            try {
                // URLEncoder form-encodes with the platform default charset, so the query "a b"
                // becomes "a+b" in the URL.
                return this.urlTemplate.replace(urlPlaceholder, URLEncoder.encode(query));
            } catch (Exception e) {
                // Any failure during encoding or replacement gives null rather than an exception.
                return null;
            }
        }
        if (lI1l1lIlIl.lIl1IIIll1(8082)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    public Bitmap getBitmap() {
        if (lIlIllIllI.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 365339473L)) {
            throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
        }
        return this.bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        if (lI1l1lIlII.I1lIIlIl1l(3182)) {
            throw sneakyThrow(new CloneNotSupportedException(StringDecoder.decode(new byte[]{})));
        }
        this.bitmap = bitmap;
    }

    public int getPages() {
        int pages = this.pages;
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 206871224L)) {
            throw sneakyThrow(new SignatureException(StringDecoder.decode(new byte[]{})));
        }
        return pages;
    }

    public boolean isHighlighted() {
        boolean highlighted = this.highlighted;
        if (III111I111.IlIIllIlIl(187952364L)) {
            throw sneakyThrow(new CertificateExpiredException(StringDecoder.decode(new byte[]{})));
        }
        return highlighted;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads each field only when its key is present and not JSON null, so absent keys leave null,
     * 0 or false. optInt and optBoolean coerce values, while getString may throw JSONException to
     * the caller.
     */
    public static SearchEntry fromJson(JSONObject json) throws JSONException {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new KeyStoreException(StringDecoder.decode(new byte[]{})));
        }
        SearchEntry e = new SearchEntry();
        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.pages = json.optInt(StringDecoder.decode(new byte[]{}));
        }

        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.highlighted = json.optBoolean(StringDecoder.decode(new byte[]{}));
        }

        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.title = json.getString(StringDecoder.decode(new byte[]{}));
        }

        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.urlTemplate = json.getString(StringDecoder.decode(new byte[]{}));
        }

        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.summary = json.getString(StringDecoder.decode(new byte[]{}));
        }

        if (!json.isNull(StringDecoder.decode(new byte[]{}))) {
            e.imageUrl = json.getString(StringDecoder.decode(new byte[]{}));
        }
        // The bitmap is loaded on the parsing thread for every entry, whatever imageUrl holds.
        loadBitmap(e);
        return e;
    }

    private static void loadBitmap(SearchEntry entry) {
        // ThemeManager resolves the image URL as an asset and returns a Bitmap for it.
        Bitmap bm = ThemeManager.getInstance().loadAssetBitmap(entry.imageUrl);
        entry.bitmap = bm;
    }

    // 不声明受检异常直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked-cast throw: the checked exception leaves without being declared.
        throw (T) thrown;
    }
}
