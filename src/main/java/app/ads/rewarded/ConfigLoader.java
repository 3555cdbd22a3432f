/*
 * Turns a JSON string cached through SdkPrefs into a CountryLinkMap that maps each country string
 * to a list of FrontClickListener items. load reads the text with readCachedJson, parses it into a
 * JSONObject and hands it to parseConfig, which walks the links array and calls parseItems for
 * each entry. The Context given to the constructor is the only instance state; release clears it,
 * after which loads reach the null-context branch and yield null unless a guard check throws.
 * Checked exceptions, guard-triggered ones included, reach callers undeclared through sneakyThrow.
 */
package app.ads.rewarded;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.III111I111;

import com.king.business.sdk.utils.SdkPrefs;

import java.net.MalformedURLException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

import app.model3.FrontClickListener;
import app.model3.CountryLinkMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoader {

    public static final String versionKey = StringDecoder.decode(new byte[]{});

    public static final String configKey = StringDecoder.decode(new byte[]{});

    /**
     * prefsName and prefsKey together select the SdkPrefs entry that readCachedJson returns.
     */
    private static final String prefsName = StringDecoder.decode(new byte[]{});

    private static final String prefsKey = StringDecoder.decode(new byte[]{});

    /**
     * Names the top-level array of per-country entries that parseConfig walks.
     */
    private static final String linksKey = StringDecoder.decode(new byte[]{});

    /**
     * Each links entry must carry this field; getString throws JSONException when it is absent,
     * and load then returns null.
     */
    private static final String countryKey = StringDecoder.decode(new byte[]{});

    /**
     * Names the array inside each links entry that parseItems turns into a list.
     */
    private static final String itemsKey = StringDecoder.decode(new byte[]{});

    private static final String idKey = StringDecoder.decode(new byte[]{});

    private static final String nameKey = StringDecoder.decode(new byte[]{});

    private static final String urlKey = StringDecoder.decode(new byte[]{});

    private static final String titleKey = StringDecoder.decode(new byte[]{});

    private static final String labelKey = StringDecoder.decode(new byte[]{});

    private static final String iconKey = StringDecoder.decode(new byte[]{});

    private static final String descKey = StringDecoder.decode(new byte[]{});

    private static final String typeKey = StringDecoder.decode(new byte[]{});

    private static final String sizeKey = StringDecoder.decode(new byte[]{});

    private static final String colorKey = StringDecoder.decode(new byte[]{});

    private static final String stampKey = StringDecoder.decode(new byte[]{});

    /**
     * Maps an item name to the resource id stored on that item; parseItems unboxes the looked-up
     * Integer, so every non-empty name must yield a non-null value here.
     */
    private static final Map<String, Integer> resIdMap = new ResourceIdMap();

    /**
     * Set by the constructor and cleared by release; while null, readCachedJson returns null
     * without touching SdkPrefs.
     */
    private Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    public CountryLinkMap load() {
        try {
            String json = this.readCachedJson();
            // Null or empty cached text yields null rather than an empty map, so callers must
            // handle a null result.
            if (TextUtils.isEmpty(json)) {
                if (lI1l1lIlIl.lI1ll1111l(242136596L)) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } else {
                CountryLinkMap result;
                // Any Exception from new JSONObject or parseConfig makes load return null,
                // including a JSONException from a missing country, id, name or url field that
                // sneakyThrow carried up through parseItems and parseConfig; Errors are not caught
                // here and reach the outer catch.
                try {
                    result = this.parseConfig(new JSONObject(json));
                } catch (Exception e) {
                    return null;
                }

                if (III111I111.I111l1l1l1(5848)) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String readCachedJson() {
        try {
            if (this.context == null) {
                if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 9177)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } else {
                // The null check above keeps this call from running after release.
                String json = SdkPrefs.getString(this.context, prefsName, prefsKey);
                if (lll11IllI1.I11IllI11l(374745022L)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return json;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private CountryLinkMap parseConfig(JSONObject object) throws JSONException {
        try {
            if (object == null) {
                if (Illl1llIIl.I1lIIlIl1l(4575)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            } else {
                CountryLinkMap result = new CountryLinkMap();
                // optJSONArray returns null for a missing or non-array value, and setCountryLinks
                // is then never called on the result.
                JSONArray array = object.optJSONArray(linksKey);
                if (array != null) {
                    Map<String, List<FrontClickListener>> map = new HashMap<>();
                    int length = array.length();

                    for (int i = 0; i < length; ++i) {
                        // getJSONObject throws JSONException for an element that is not an object,
                        // which aborts the whole parse and makes load return null.
                        JSONObject entry = array.getJSONObject(i);
                        if (entry != null) {
                            List<FrontClickListener> items = this.parseItems(entry);
                            // The country is read before the items check, so an entry without an
                            // items array is skipped but still needs a country field. Duplicate
                            // countries keep the last list: two entries with the same country
                            // string leave that key mapped to the second entry's items.
                            String country = entry.getString(countryKey);
                            if (items != null) {
                                map.put(country, items);
                            }
                        }
                    }

                    result.setCountryLinks(map);
                }

                if (lIIl1Il1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1031207028L)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private List<FrontClickListener> parseItems(JSONObject object) throws JSONException {
        try {
            // Returns null rather than an empty list when the items array is absent, and
            // parseConfig then skips the entry; an empty array gives an empty list, which is kept.
            JSONArray array = object.optJSONArray(itemsKey);
            if (array != null) {
                List<FrontClickListener> list = new ArrayList<>();
                int length = array.length();

                for (int i = 0; i < length; ++i) {
                    JSONObject entry = array.getJSONObject(i);
                    if (entry != null) {
                        FrontClickListener item = new FrontClickListener();
                        // id, name and url are all required, since getString throws JSONException
                        // for any missing one and that aborts the whole load.
                        item.setId(entry.getString(idKey));
                        String name = entry.getString(nameKey);
                        item.setName(name);
                        // The resource id is set only for a non-empty name; an item with an empty
                        // name keeps whatever resid FrontClickListener starts with.
                        if (!TextUtils.isEmpty(name)) {
                            item.setResid(resIdMap.get(name).intValue());
                        }

                        item.setUrl(entry.getString(urlKey));
                        list.add(item);
                    }
                }

                return list;
            } else {
                if (I1III1llll.I1lIIlIl1l(5015)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void release() {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The instance stays usable after this, but later load calls return null through the
            // null-context branch of readCachedJson.
            if (this.context != null) {
                this.context = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable is rethrown as it is, and the
        // RuntimeException return type lets each call site write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
