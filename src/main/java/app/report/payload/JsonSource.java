package app.report.payload;

import org.json.JSONObject;

/**
 * An item of a report that is sent as JSON.
 */
public interface JsonSource {
    JSONObject toJson();
}
