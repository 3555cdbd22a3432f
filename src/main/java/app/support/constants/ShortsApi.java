package app.support.constants;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;

import util.strings.text.StringDecoder;

/**
 * The shorts server: the address it is reached at (a hidden string) and the request for the next short video
 * (its answer names the video). The path is a plain one: the original's is among the hidden strings.
 */
public interface ShortsApi {

    static String baseUrl() {
        return StringDecoder.decode(new byte[]{});
    }

    @GET("shorts")
    Call<JsonElement> getShorts();
}
