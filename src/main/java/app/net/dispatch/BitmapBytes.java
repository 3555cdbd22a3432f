package app.net.dispatch;

import java.util.Collections;
import java.util.Map;

/** One cached response: its body, validators and the times after which it must be refreshed or dropped. */
public class BitmapBytes {

    /** The response body. */
    public byte[] data;
    /** ETag for cache coherency. */
    public String etag;
    /** Date of the response as the server reported it. */
    public long serverDate;
    /** Last-Modified of the requested object. */
    public long lastModified;
    /** Hard expiry (ms since epoch): past it the entry is not used. */
    public long ttl;
    /** Soft expiry (ms since epoch): past it the entry is used but refreshed. */
    public long softTtl;
    /** The response headers that came with the entry. */
    public Map<String, String> responseHeaders = Collections.emptyMap();

    /** True when the entry has passed its hard expiry. */
    public boolean isExpired() {
        return this.ttl < System.currentTimeMillis();
    }

    /** True when the entry should be refreshed from the network. */
    public boolean refreshNeeded() {
        return this.softTtl < System.currentTimeMillis();
    }
}
