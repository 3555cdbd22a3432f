package app.cache.data;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads config entries from a JSON array.
 */
public final class CachedItemParser {

    private static final Gson GSON = new Gson();
    private static final Type LIST_TYPE = new TypeToken<List<ConfigItem>>() {}.getType();

    private CachedItemParser() {
    }

    /** The entries of {@code array}; an array that cannot be read gives none. */
    public static List<ConfigItem> parse(JSONArray array) {
        if (array == null || array.length() == 0) {
            return new ArrayList<>();
        }
        try {
            List<ConfigItem> items = GSON.fromJson(array.toString(), LIST_TYPE);
            return items != null ? items : new ArrayList<ConfigItem>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    public static List<ConfigItem> parseItems(JSONArray array) {
        return parse(array);
    }
}
