package app.cache.data;

import com.google.gson.annotations.SerializedName;

/**
 * A config entry kept by {@link ConfigCache}: a time-slot entry with the condition under which it applies
 * (checked by {@link ConfigFilter}).
 */
public class ConfigItem extends RequestBuilder {

    @SerializedName("condition")
    public String condition;
}
