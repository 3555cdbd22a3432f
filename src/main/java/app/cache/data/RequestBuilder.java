package app.cache.data;

import com.google.gson.annotations.SerializedName;

/**
 * One time-slot entry of the versioned push config as it comes in JSON, before {@link PushTimeSlot} parses its times:
 * id, type id, start and end time of day, begin and expire date, priority and extra JSON.
 */
public class RequestBuilder {

    @SerializedName("id")
    public int priority;

    @SerializedName("type_id")
    public int timeout;

    @SerializedName("st_time")
    public String title;

    @SerializedName("end_time")
    public String url;

    @SerializedName("begin_date")
    public String name;

    @SerializedName("expire_date")
    public String path;

    @SerializedName("prior")
    public int retries;

    @SerializedName("extra")
    public String tag;
}
