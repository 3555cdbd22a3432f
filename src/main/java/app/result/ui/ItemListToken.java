package app.result.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Gson's type of a stored list of package names. */
public class ItemListToken extends TypeToken<List<String>> {
    public ItemListToken() {
    }
}
