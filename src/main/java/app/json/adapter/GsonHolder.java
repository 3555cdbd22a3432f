package app.json.adapter;

import jsonlib.mapper.core.JsonMapper;
import jsonlib.mapper.core.JsonMapperBuilder;

public final class GsonHolder {
    private static GsonHolder instance = new GsonHolder();

    private JsonMapper gson;

    private GsonHolder() {
        JsonMapperBuilder  builder = new JsonMapperBuilder();
         builder.registerAdapter(Boolean.class, new BooleanTypeAdapter());
        builder.registerAdapter(Boolean.TYPE, new BooleanTypeAdapter());
        this.gson = builder.build();
     }

    public static GsonHolder getInstance() {
        return instance;
    }

    public final JsonMapper getGson() {
        return this.gson;
    }
}
