/*
 * Builds one shared Gson eagerly, when the class loads, and routes both boxed and primitive
 * boolean handling through BooleanTypeAdapter.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonHolder {
    private static GsonHolder instance = new GsonHolder();

    private Gson gson;

    private GsonHolder() {
        GsonBuilder  builder = new GsonBuilder();
         builder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        // Boolean.TYPE covers primitive boolean fields, which the Boolean.class registration does
        // not reach.
        builder.registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter());
        this.gson = builder.create();
     }

    public static GsonHolder getInstance() {
        return instance;
    }

    public final Gson getGson() {
        return this.gson;
    }
}
