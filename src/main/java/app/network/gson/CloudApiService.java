package app.network.gson;

/**
 * The Retrofit service CloudApiClient creates on its base address. The code declares no calls on it; the news
 * calls are in NewsApi.
 */
public interface CloudApiService {
}
