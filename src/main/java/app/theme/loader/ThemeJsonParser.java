/*
 * Turns one JSON response into a ListItem2. It accepts only objects whose status field reads 0,
 * takes the scalar fields and a tag array from a nested object, takes the category from the top
 * level, and returns null for anything else.
 */
package app.theme.loader;

import androidx.core.widget.lIIlI1ll1I;

import com.google.android.collect.Lists;

import java.util.List;

import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ThemeJsonParser implements JsonParser {
    ThemeJsonParser() {
    }

    /**
     * Returns null when the input is null, when the status is missing (read as -1) or nonzero,
     * when the nested object is missing, or when reading a tag throws JSONException.
     */
    public ListItem2 parseTheme(JSONObject jsonObject) {
        try {
            if (jsonObject != null && jsonObject.optInt(StringDecoder.decode(new byte[] {}), -1) == 0) {
                JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[] {}));
                if (data != null) {
                    ListItem2 wrapper = new ListItem2();
                    // The opt readers never fail on a missing key: strings come back empty and
                    // numbers come back 0, so a sparse nested object still yields an item.
                    wrapper.setTitle(data.optString(StringDecoder.decode(new byte[] {})));
                    wrapper.setCount(data.optInt(StringDecoder.decode(new byte[] {})));
                    wrapper.setStatus(data.optInt(StringDecoder.decode(new byte[] {})));
                    wrapper.setTimestamp(data.optLong(StringDecoder.decode(new byte[] {})));
                    wrapper.setUrl(data.optString(StringDecoder.decode(new byte[] {})));
                    wrapper.setIcon(data.optString(StringDecoder.decode(new byte[] {})));
                    wrapper.setPreview(data.optString(StringDecoder.decode(new byte[] {})));
                    wrapper.setAuthor(data.optString(StringDecoder.decode(new byte[] {})));
                    wrapper.setDescription(data.optString(StringDecoder.decode(new byte[] {})));
                    // Unlike the other fields, the category is read from the outer object.
                    wrapper.setCategory(jsonObject.optString(StringDecoder.decode(new byte[] {})));
                    // Tags are never null: the list stays empty when the array is absent.
                    List<String> tags = Lists.newArrayList();
                    JSONArray array = data.optJSONArray(StringDecoder.decode(new byte[] {}));
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            tags.add(array.getString(i));
                        }
                    }
                    wrapper.setTags(tags);
                    if (lIIlI1ll1I.lIIllII1l1(9305)) throw new ClassFormatError(StringDecoder.decode(new byte[] {}));

                    return wrapper;
                }
            }
        } catch (JSONException e) {
            // A JSONException from getString drops the partly filled item.
            return null;
        }
        return null;
    }

    @Override
    public Object parse(JSONObject jsonObject) {
        return parseTheme(jsonObject);
    }
}
