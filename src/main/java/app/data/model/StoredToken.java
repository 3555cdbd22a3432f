package app.data.model;

/**
 * The access token of the data service as kept in the preferences (TokenManager writes it as JSON and reads it back
 * with Gson), with the time it was stored, from which its age is judged.
 */
public class StoredToken {

    private String accessToken;
    private String tokenType;
    private long storeTimes;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /** When the token was stored, in milliseconds since the epoch. */
    public long getStoreTimes() {
        return storeTimes;
    }

    public void setStoreTimes(long storeTimes) {
        this.storeTimes = storeTimes;
    }
}
