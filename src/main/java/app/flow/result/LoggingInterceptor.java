package app.flow.result;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request of the media client with its answer's code and how long it took. */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "MediaClient";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000L;
        Log.d(TAG, response.code() + " " + request.url() + " (" + tookMs + " ms)");
        return response;
    }
}
