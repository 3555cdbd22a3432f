package app.report.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report item of a named kind: its JSON holds the kind and the time it was made; subclasses add their fields.
 */
public abstract class JsonPayload implements JsonSource {

    private final String type;
    private final long time;

    protected JsonPayload(String type) {
        this.type = type;
        this.time = System.currentTimeMillis();
    }

    public String getType() {
        return type;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
