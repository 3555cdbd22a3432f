package app.shorts.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shorts server's answer to the listener: the video id it names (a string answer, or the first "videoId"/"id"
 * found in the answer's object or its "data"), else the HTTP code or failure as an error.
 */
public class ShortsResultCallback<T> implements Callback<T> {
    private final ShortsListener listener;

    public ShortsResultCallback(ShortsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful() || response.body() == null) {
            listener.retryShorts(response.code(), response.message());
            return;
        }
        String videoId = extractVideoId(response.body());
        if (videoId == null) {
            listener.retryShorts(response.code(), "no video id");
            return;
        }
        try {
            listener.onVideoId(videoId);
        } catch (Exception e) {
            listener.retryShorts(-2, String.valueOf(e));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        listener.retryShorts(-1, String.valueOf(t));
    }

    static String extractVideoId(Object body) {
        if (body instanceof String) {
            return (String) body;
        }
        try {
            return find(new Gson().toJsonTree(body));
        } catch (Exception e) {
            return null;
        }
    }

    private static String find(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        for (String key : new String[]{"videoId", "video_id", "id"}) {
            JsonElement value = object.get(key);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String found = find(entry.getValue());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
