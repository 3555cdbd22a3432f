package app.weather.provider;

/** Which way a place's weather is asked for: DEFAULT tries the verified server when the main one fails. */
public enum ProviderType {
    DEFAULT,
    CACHE_ONLY
}
